/*
 * Runs a suspendable three-argument block as a two-state machine. A factory branch builds a fresh
 * instance bound to a scope and an argument array and starts it. The resume branch runs the body's
 * handler on the arguments, hands the produced value to the scope and suspends if the scope does.
 * State 0 is the first run, state 1 is the resumption after suspension, and any other state throws
 * IllegalStateException. The scope and arguments are saved before state moves to 1, so they
 * survive the suspension.
 */
package app.core

class SuspendBlock3(
    completion: Dispatchable124<Any?>,
    @JvmField val body: ChainedTransformer
) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    /**
     * 0 before the first run, and 1 once the handler's value has been sent to the scope.
     */
    @JvmField var state: Int = 0
    @JvmField var savedScope: Any? = null
    @JvmField var savedArgs: Any? = null
    /**
     * Set only by the factory branch; the resume branch needs it to be non-null.
     */
    @JvmField var dispatcher: ValueCollector<*>? = null
    @JvmField var args: Array<Any?>? = null
    @JvmField var result: Any? = null

    private fun handle(code: Int, vararg params: Any?): Any? {
        // the operation code picks the branch
        val index = code % (0x4F9F5F50 xor KeyState.key())
        when (index) {
            3 -> {
                val result = params[0]
                val suspended = SuspendMarker.VALUE
                when (state) {
                    0 -> {
                        // A failure passed in on the first run is rethrown before any work starts.
                        ResultChecks.throwIfFailure(result)
                        val scope = dispatcher
                        val editor = args
                        val block = body.handler.invoke(editor, this)
                        savedScope = scope
                        savedArgs = editor
                        // State moves to 1 before the scope call, so a later resume takes the
                        // finishing branch.
                        state = 1
                        // If the scope reports suspension, the marker goes back to the caller and
                        // the machine later resumes with state 1.
                        if (scope!!.dispatch(53572, block, this) === suspended) {
                            return suspended
                        }
                    }
                    // On resumption a failure from the scope is rethrown; otherwise the block
                    // completes with Unit.
                    1 -> {
                        val editor2 = savedArgs as Array<Any?>?
                        val scope2 = savedScope as ValueCollector<*>?
                        ResultChecks.throwIfFailure(result)
                    }
                    else -> {
                        // builds the error message from its encoded form
                        val shift = (SeedProvider.seed() xor 0xffffccd5.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var count = 0
                        // Each code point is moved by shift plus its position.
                        while (cursor.hasMore()) {
                            val point = cursor.next()
                            val codec = CharCodec.of(point)
                            val value = codec.toValue(point)
                            codes[count] = codec.fromValue(IntMath.add(shift.toInt(), count) + value)
                            count++
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                }
                return UnitValue.INSTANCE
            }

            // Runs the handler and hands its value to the scope without changing state or checking
            // for suspension.
            5 -> {
                val result = params[0]
                dispatcher!!.dispatch(
                    57409,
                    body.handler.invoke(args, this),
                    this
                )
                return UnitValue.INSTANCE
            }

            513 -> {
                val scope = params[0] as ValueCollector<*>
                val values = params[1] as Array<Any?>
                val completion = params[2] as Dispatchable124<*>
                // Each call gets a new instance, starting at state 0, so state and fields are not
                // shared between runs.
                val instance = SuspendBlock3(completion, body)
                instance.dispatcher = scope
                instance.args = values
                val res = instance.invokeSuspend(UnitValue.INSTANCE)
                return res
            }

            else -> return super.dispatch(index, *params)
        }
    }

    override fun dispatch(code: Int, vararg params: Any?): Any? = handle(code, *params)
    override fun invokeSuspend(result: Any?): Any? = handle(211038, result)

    companion object {
        @JvmStatic
        fun formatPrefix(code: Int, vararg params: Any?): Any? {
            when (code % (0x4F9F5F50 xor KeyState.key())) {
                12 -> {
                    val tag = params[0] as String
                    val message = params[1] as Supplier2<*>?
                    val formatArgs = params[2] as Array<Any?>?
                    if (tag.length > 23) tag.substring(0, 22)
                    if (0 != 0) {
                        String.format(message!!.get() as String, *formatArgs!!)
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
