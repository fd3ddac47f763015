/*
 * Coroutine-style task that passes its arguments through block.changeFlow and hands the result to
 * a ValueCollector, suspending if the collector does. flow and arguments must be set before the
 * first invokeSuspend, and the factory branch creates a task, sets both and starts it. label and
 * the saved fields carry state across a suspension. The companion also returns the smaller of two
 * comparables.
 */
package app.core

@Keep2
class SuspendTask5(p: Dispatchable124<*>, val block: CompositeFlow) :
    CoroutineContinuation3(3, p), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    private var result: Any? = null
    /**
     * label moves from 0 to 1 before the collector call, so a resume after suspension takes branch
     * 1 instead of running the change again.
     */
    private var label = 0
    private var savedArguments: Any? = null
    private var savedFlow: Any? = null

    var flow: ValueCollector<*>? = null
    var arguments: Array<Any?>? = null

    private fun suspendBody(a: Int, vararg b: Any?): Any? {
        val code = a % (0x4f9f5f50 xor Constants3.key())
        return when (code) {
            3 -> {
                val result = b[0]
                val suspended = SuspendMarker.SUSPENDED
                // label 0: first run, label 1: resumed after the flow call suspended
                when (label) {
                    0 -> {
                        // A failed result is rethrown before any work is done.
                        ResultChecks.throwOnFailure(result)
                        val localFlow = flow
                        val localArguments = arguments
                        val changed = block.changeFlow.invoke(localArguments, this)
                        savedFlow = localFlow
                        savedArguments = localArguments
                        label = 1
                        // When the collector suspends, the task returns the marker and stays at
                        // label 1, and otherwise it falls through to return Unit.
                        if (localFlow!!.dispatch(172519, changed, this) === suspended) return suspended
                    }
                    1 -> {
                        val restoredArguments = savedArguments as Array<Any?>
                        val restoredFlow = savedFlow as ValueCollector<*>
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException(
                        MessageDecoder.decode("", KeyMix.mix(DecodeKey.value(), 3110).toShort())
                    )
                }
                UnitValue.INSTANCE
            }
            // Runs the same change and collector call without labels or a suspension check, and
            // ignores the collector's return value.
            5 -> {
                val result = b[0]
                val local = flow
                val localArguments = arguments
                val changed = block.changeFlow.invoke(localArguments, this)
                local!!.dispatch(180193, changed, this)
                UnitValue.INSTANCE
            }
            513 -> {
                val target = b[0] as ValueCollector<*>
                val values = b[1] as Array<Any?>
                val continuation = b[2] as Dispatchable124<*>
                // Each call builds a fresh task, so separate invocations never share label or
                // saved state.
                val task = SuspendTask5(continuation, block)
                task.flow = target
                task.arguments = values
                task.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> return super.dispatch(code, *b)
        }
    }

    @Keep2
    override fun invokeSuspend(p0: Any?): Any? {
        return this.dispatch(372192, p0)
    }

    override fun dispatch(a: Int, vararg b: Any?): Any? = suspendBody(a, *b)

    companion object {
        @JvmStatic
        fun dispatchStatic(a: Int, vararg b: Any?): Any? {
            return when (a % (0x4f9f5f50 xor Constants3.key())) {
                12 -> {
                    val first = b[0] as Comparable<Any?>
                    val second = b[1] as Comparable<Any?>
                    // Ties return the first argument because a comparison of 0 is not greater than
                    // 0, so (3, 3) gives the first and (5, 2) gives 2.
                    if (first.compareTo(second) > 0) second else first
                }
                else -> null
            }
        }
    }

}
