/*
 * Drives one suspending step that combines stored arguments through the body's combiner and hands
 * the result to a ValueCollector. A factory branch builds a fresh instance with the collector and
 * arguments set and starts it through invokeSuspend. The resume branch uses state to tell a first
 * run from a resumption and rejects any other state. Another branch does the same combine-and-send
 * without tracking state.
 */
package app.core

class SuspendingAction(
    completion: Dispatchable124<Any?>,
    @JvmField val body: CompositeSource
) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {
    @JvmField var arguments: Array<Any?>? = null
    @JvmField var extra: Any? = null
    @JvmField var delegate: ValueCollector? = null
    @JvmField var savedArguments: Any? = null
    @JvmField var savedDelegate: Any? = null
    @JvmField var state: Int = 0

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        val value: Any?
        when (code) {
            3 -> {
                val result = os[0]
                val suspended = SuspendMarker.SUSPENDED
                val current = state
                // State 0 is the first entry and state 1 a resumption after the collector
                // suspended; any other value throws.
                if (current != 0) {
                    if (current != 1) {
                        // Message is decoded from a keyed code point sequence
                        val key = KeySource.value()
                        val shift = (key xor 0x294f).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forChar(codePoint)
                            val raw = codec.toValue(codePoint)
                            chars[count] = codec.fromValue(Arith.add(Arith.add(shift, count), raw))
                            count++
                        }
                        throw IllegalStateException(String(chars, 0, count))
                    }
                    // On resumption the work was already handed off before suspending, so only a
                    // failure carried by the delivered result is raised.
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val sink = delegate
                    val args = arguments
                    val combined = body.combiner.invoke(args, this)
                    // Saving the collector and arguments and setting state to 1 before the call
                    // makes a later resumption take the state 1 branch instead of running the body
                    // again.
                    savedDelegate = sink
                    savedArguments = args
                    state = 1
                    // The suspension marker is passed straight back to the caller; any other reply
                    // ends the step with UnitValue.
                    if (sink!!.dispatch(299140, combined, this) === suspended) {
                        return suspended
                    }
                }
                value = UnitValue.INSTANCE
            }
            5 -> {
                val sink = delegate
                val args = arguments
                val combined = body.combiner.invoke(args, this)
                sink!!.dispatch(226237, combined, this)
                value = UnitValue.INSTANCE
            }
            513 -> {
                val sink = os[0] as ValueCollector
                @Suppress("UNCHECKED_CAST")
                val args = os[1] as Array<Any?>
                val completion = os[2] as Dispatchable124<*>
                val action = SuspendingAction(completion, body)
                action.delegate = sink
                action.arguments = args
                value = action.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> return super<CoroutineContinuation3>.dispatch(code, *os)
        }
        return value
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun invokeSuspend(result: Any?): Any? = handle(149646, result)
}
