/*
 * Takes a payload from a source carrier for a given scope and hands it to a sink target through
 * Delivery.deliver, as a step that may suspend. A small state machine drives it: state 0 fetches
 * and delivers, state 1 finishes a resume after a suspended delivery, and any other state throws.
 * All entry points pass codes to dispatchImpl, which reduces them with a KeyState key. Remainder 1
 * builds a fresh instance, 3 runs the state machine and 2259 builds one and starts it. The
 * companion builds a String from chars and searches a short array.
 */
package app.core

class CollectingContinuation(
    @JvmField
    val source: ContextCarrier2,
    @JvmField
    val target: SinkTarget,
    completion: Dispatchable124<Any?>?
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {

    /**
     * The scope is set on instances built by remainder 1 and read when state 0 fetches the
     * payload.
     */
    @JvmField
    var scope: ScopeHandle? = null

    /**
     * Copy of the scope taken just before delivery.
     */
    @JvmField
    var savedScope: Any? = null

    /**
     * 0 before delivery and 1 once delivery has started; any other value makes a resume throw.
     */
    @JvmField
    var state: Int = 0

    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return dispatchImpl(218710, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatchImpl(71325, p1, p2)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return dispatchImpl(199527, result)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchImpl(i, *os)

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.current())
        when (code) {
            1 -> {
                val value = os[0]
                val completion = os[1] as Dispatchable124<Any?>
                // A new instance is made instead of reusing this one, so each run starts at state
                // 0 with the given scope.
                val instance = CollectingContinuation(source, target, completion)
                instance.scope = value as ScopeHandle?
                return instance
            }

            3 -> {
                val result = os[0]
                val suspended = SuspendMarker.SUSPENDED
                val current = state
                // State 1 means delivery already ran, so only the result is checked for failure
                // before finishing.
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException(
                            MessageDecoder.decode("", MixOps.mix(SaltSource.current(), -2835).toShort())
                        )
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val currentScope = this.scope
                    val sink = target
                    val payload = source.dispatch(353010, currentScope) as Payload?
                    savedScope = currentScope
                    // State is advanced before delivering, so a resume after suspension takes the
                    // state 1 branch instead of fetching again.
                    state = 1
                    // If delivery suspends, the marker goes back to the caller; otherwise the step
                    // completes with UnitValue at once.
                    if (Delivery.deliver(sink, payload, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            // Builds a new instance from the value and completion, then starts it with UnitValue
            // as the first result.
            2259 -> return (create(os[0], os[1] as Dispatchable124<*>) as CollectingContinuation)
                .invokeSuspend(UnitValue.INSTANCE)

            else -> return super.dispatch(code, *os)
        }
    }

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.current())) {
                11 -> {
                    val chars = os[0] as CharArray
                    return String(chars)
                }

                12 -> {
                    val values = os[0] as ShortArray
                    val predicate = os[1] as Dispatchable16<Any?, Any?>
                    val indices = ArrayIndices.of(values)
                    // The loop counts down from the start index to end, inclusive. For example,
                    // start 3 and end 0 test indices 3, 2, 1 and 0. A start below end tests
                    // nothing and falls through to the throw.
                    var index = indices.dispatch(230222) as Int
                    val end = indices.end
                    // Walks the indices from the first value down to the end value
                    if (index >= end) {
                        while (true) {
                            val value = ArrayAccess.invokeStatic(291614, values, index) as Short
                            if (predicate.dispatch(177800, Boxes.ofShort(value)) as Boolean) {
                                return value
                            }
                            if (index == end) {
                                break
                            }
                            index--
                        }
                    }

                    // The message is stored encoded and decoded here
                    val shift = FoldOps.fold(KeyState.current(), 29044).toShort()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        chars[count] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + count))
                        count++
                    }
                    // Reached when no value passes the predicate, including when no index was
                    // tested.
                    throw NoSuchElementException(String(chars, 0, count))
                }

                else -> return null
            }
        }
    }
}
