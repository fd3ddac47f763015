/*
 * Runs a list of transforms over a ValueCollector as a resumable continuation. Case 1 builds a
 * fresh runner that shares the transforms and scope, and stores the given value as its source.
 * Case 3 is the step function: in state 0 it records the source in pending, moves to state 1 and
 * starts TaskHolder.popOrStart with a factory and fetcher bound to this runner. It returns the
 * SUSPENDED marker if that call pauses. When resumed in state 1, it only rethrows a failed outcome
 * and then returns Unit. Case 2259 creates a runner and drives it once from Unit.
 */
package app.core

@KeepMarker4
internal class SuspendRunner2(
    @JvmField val transforms: Array<Dispatcher146<*>>,
    completion: Dispatchable124<Any?>,
    @JvmField val scope: Dispatchable84,
) : CoroutineContinuation3(2, completion),
    BinaryOp<Any?, Any?, Any?> {

    @JvmField
    var source: ValueCollector<*>? = null

    @JvmField
    var pending: Any? = null

    @JvmField
    var state: Int = 0

    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        val key = i % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1 -> {
                val value = os[0]
                val completion = os[1] as Dispatchable124<Any?>
                val runner = SuspendRunner2(transforms, completion, scope)
                result = runner
                runner.source = value as ValueCollector<*>?
            }

            3 -> {
                val outcome = os[0]
                result = SuspendMarker.SUSPENDED
                when (state) {
                    0 -> {
                        // A failed outcome is rethrown before any work starts.
                        ResultChecks.throwIfFailure(outcome)
                        val target = source
                        val steps = transforms
                        val factory = ArrayFactory(this)
                        val fetch = FetchCoroutine2(this, null)
                        pending = target
                        // The state is advanced before the call, so a later resumption takes
                        // branch 1 instead of starting the tasks a second time.
                        state = 1
                        // The result is compared by identity with the SUSPENDED marker; a match is
                        // returned so the caller knows the runner paused, and anything else falls
                        // through to Unit.
                        if (TaskHolder.popOrStart(337659, target, steps, factory, fetch, this) === result) {
                            return result
                        }
                    }

                    1 -> {
                        val saved = pending as ValueCollector<*>?
                        ResultChecks.throwIfFailure(outcome)
                    }

                    else -> throw IllegalStateException(
                        StringDecoder2.decode(
                            "",
                            ViewStyle.xor(RandomSource.nextInt(), 30757).toShort(),
                            (RandomSource.nextInt() xor 0x69e9).toShort(),
                        )
                    )
                }
                result = UnitValue.INSTANCE
            }

            5 -> {
                val outcome = os[0]
                // This starts the same popOrStart call directly, with no state change and no
                // suspension check, and then yields Unit.
                TaskHolder.popOrStart(
                    337659,
                    source,
                    transforms,
                    ArrayFactory(this),
                    FetchCoroutine2(this, null),
                    this,
                )
                result = UnitValue.INSTANCE
            }

            2259 -> {
                val c = os[0]
                val value = os[1] as Dispatchable124<*>
                val cont = create(c, value) as SuspendRunner2
                result = cont.invokeSuspend(UnitValue.INSTANCE)
            }

            else -> return super.dispatch(key, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)

    @KeepMarker4
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> =
        dispatch2(303124, value, completion) as Dispatchable124<UnitValue>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        dispatch2(247827, p1, p2)

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? = dispatch2(195690, result)

    companion object {
        @JvmStatic
        fun foldRight(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    val values = os[0] as IntArray
                    var accumulator = os[1]
                    val operation = os[2] as BinaryOp<Any?, Any?, Any?>
                    // walks the array from its last index down to 0
                    var index = ArrayIndices.call(341524, values) as Int
                    while (index >= 0) {
                        // The element is passed first and the accumulator second; for [1, 2, 3]
                        // with subtraction and a start of 0, the steps are 3-0=3, 2-3=-1 and
                        // 1-(-1)=2.
                        accumulator = operation.invoke(values[index], accumulator)
                        index--
                    }
                    return accumulator
                }
            }
            return null
        }
    }
}
