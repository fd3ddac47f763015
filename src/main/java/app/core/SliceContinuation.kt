/*
 * Holds the saved locals and label of a suspended SliceFlows routine so it can continue where it
 * stopped. Resuming stores the incoming result and re-enters SliceFlows with this object. Its
 * companion takes the last count flags of a BooleanArray.
 */
package app.core

class SliceContinuation(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField var savedValue: Any? = null
    @JvmField var savedList: Any? = null
    @JvmField var savedIterator: Any? = null
    @JvmField var savedElement: Any? = null
    @JvmField var savedSource: Any? = null
    @JvmField var result: Any? = null
    @JvmField var savedTarget: Any? = null
    @JvmField var savedState: Any? = null
    @JvmField var label = 0

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor RuntimeSeed.value())
        return when (index) {
            3 -> {
                result = args[0]
                // Setting the sign bit marks this object as being resumed, so the routine it
                // re-enters can tell a resume from a fresh call.
                label = label or Int.MIN_VALUE
                SliceFlows.run(null, null, this)
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return dispatch(287778, result)
    }

    companion object {
        @JvmStatic
        fun takeLast(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                8 -> {
                    val flags = args[0] as BooleanArray
                    val count = args[1] as Int
                    // A negative count is rejected with an IllegalArgumentException whose message
                    // includes the count.
                    if (count < 0) {
                        val message = StringDecoder.decode(
                            "",
                            (SessionSeed.value() xor 7521).toShort(),
                            KeyMixer.mix(SessionSeed.value(), 7568).toShort()
                        ) + count + MessageDecoder.decode(
                            "",
                            KeyFolder.fold(BuildSeed.value(), 14232).toShort(),
                            (BuildSeed.value() xor 0x4f42).toShort()
                        )
                        throw IllegalArgumentException(message)
                    }
                    // For size 5, count 2 gives 3 and count 7 gives -2, which is clamped to 0
                    // before the call.
                    val remaining = flags.size - count
                    PrimitiveArrays.call(168835, flags, if (remaining < 0) 0 else remaining) as List<*>?
                }
                else -> null
            }
        }
    }
}
