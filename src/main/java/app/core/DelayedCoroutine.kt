/*
 * Implements a two-argument suspend lambda as a labelled state machine that waits delayMillis and
 * then completes with UnitValue. create copies the lambda with a new completion and stores the
 * first argument as receiver. invoke creates a fresh copy and runs its invokeSuspend at once.
 * resume uses label to start the delay on the first entry and to finish when resumed. The
 * companion offers two unrelated helpers: a byte-array pipeline and a drop-while over characters.
 */
package app.core

/** Suspend lambda that waits [delayMillis] before completing. */
class DelayedCoroutine(
    @JvmField val delayMillis: Long,
    completion: Dispatchable124<*>,
) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {
    @JvmField var receiver: Any? = null
    @JvmField var savedReceiver: Any? = null
    /**
     * 0 before the first run and 1 once the delay has been started; any other value ends in
     * IllegalStateException.
     */
    @JvmField var label = 0

    private fun route(id: Int, vararg args: Any?): Any? {
        val selector = id % (0x4f9f5f50 xor DispatchSeed.value())
        return when (selector) {
            1 -> {
                val coroutine = DelayedCoroutine(delayMillis, args[1] as Dispatchable124<*>)
                coroutine.receiver = args[0]
                coroutine
            }
            3 -> resume(args[0])
            // Each invocation runs a new instance, so label and receiver are never shared between
            // calls.
            2259 -> (create(args[0], args[1] as Dispatchable124<*>) as DelayedCoroutine).invokeSuspend(UnitValue.VALUE)
            else -> super.dispatch(selector, *args)
        }
    }

    private fun resume(result: Any?): Any? {
        val suspended = SuspendMarker.SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = receiver
                val millis = delayMillis
                // The receiver is saved before the suspend point so it is still available after
                // resumption.
                savedReceiver = scope
                label = 1
                // Passing the suspended marker up lets the caller resume this object later with
                // label 1; if the delay returns anything else, execution falls through and
                // completes immediately.
                if (DelaySupport.staticDispatch(23024, millis, this) === suspended) {
                    return suspended
                }
            }
            // On resumption a failed result is rethrown here; otherwise the lambda completes with
            // UnitValue.
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                // Decodes the obfuscated exception message.
                val seed = (SecondaryCipherSeed.value() xor 0x30a0).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[count] = codec.fromCode(codec.toCode(codePoint) - AddOps.add(seed + seed, count))
                    count = AddOps.add(count, 1)
                }
                throw IllegalStateException(String(codes, 0, count))
            }
        }
        return UnitValue.VALUE
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return route(310798, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return route(232479, p1, p2)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return route(326148, result)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                11 -> {
                    val bytes = args[0] as ByteArray
                    // Works on a copy so the caller's array stays untouched.
                    val copy = bytes.copyOf()
                    // The copy is transformed, then checked, and then converted to a list, which
                    // is returned.
                    val transformed = ByteTransforms.staticDispatch(364518, copy) as ByteArray
                    ByteChecks.staticDispatch(46047, transformed)
                    return ByteLists.staticDispatch(11513, transformed) as List<*>
                }
                12 -> {
                    // Drops the leading characters accepted by the predicate.
                    val sequence = args[0] as CharSequence
                    val predicate = args[1] as OneArgFunction
                    val length = sequence.length
                    var index = 0
                    // Example: "  ab" with a whitespace predicate returns "ab"; an empty input, or
                    // one the predicate accepts in full, returns "".
                    while (index < length) {
                        // The predicate gets each Char through dispatch and its result is cast to
                        // Boolean, so a non-Boolean answer throws ClassCastException.
                        if (!(predicate.dispatch(300584, sequence[index]) as Boolean)) {
                            return sequence.subSequence(index, sequence.length)
                        }
                        index++
                    }
                    return ""
                }
                else -> return null
            }
        }
    }
}
