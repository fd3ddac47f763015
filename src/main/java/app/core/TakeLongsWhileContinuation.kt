/*
 * Keeps the state of a suspended call that resumes through RangeRequests.load, with seven long
 * slots, one object slot, a label and the resumed result. invokeSuspend and dispatch selector 3
 * both route to step. Static selector 8 scans a LongArray downward while a predicate matches. It
 * returns the list that a take helper builds from the count of elements after the first failing
 * position, or a list over the whole array when no element fails.
 */
package app.core

@KeepMarker4
class TakeLongsWhileContinuation(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    /**
     * This class itself never reads or writes the long and object slots.
     */
    @JvmField
    var savedLong0: Long = 0L

    @JvmField
    var savedLong1: Long = 0L

    @JvmField
    var savedLong2: Long = 0L

    @JvmField
    var savedLong3: Long = 0L

    @JvmField
    var savedLong4: Long = 0L

    @JvmField
    var savedLong5: Long = 0L

    @JvmField
    var savedLong6: Long = 0L

    @JvmField
    var savedObject: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val selector = id % (0x4f9f5f50 xor RuntimeSeed.value())
        return when (selector) {
            3 -> step(args[0])
            else -> super.dispatch(selector, *args)
        }
    }

    @KeepMarker4
    public override fun invokeSuspend(value: Any?): Any? {
        return step(value)
    }

    // Stores the resumed value, marks the continuation as resumed and re-enters the suspend call.
    private fun step(value: Any?): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return RangeRequests.load(0L, 0L, null, this)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                8 -> {
                    val values = args[0] as LongArray
                    val predicate = args[1] as Dispatchable16<*, *>

                    // The scan walks downward from this starting index; a starting index below
                    // zero skips the loop and reaches the whole-array return.
                    var index = ArrayIndices.call(203393, values) as Int

                    while (index >= 0) {
                        // Keep walking back while the element still matches
                        if (predicate.dispatch(354302, LongBoxing.box(LongArrayAccess.staticDispatch(111275, values, index) as Long)) as Boolean) {
                            index -= 1
                            continue
                        }
                        // count is the number of elements from the front through the first failing
                        // one.
                        val count = index + 1
                        if (count < 0) {
                            val builder = StringBuilder()
                            val key = KeyDeriver.derive(RuntimeSeed.value(), 31).toShort()
                            val chars = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.forChar(codePoint)
                                val value = codec.toValue(codePoint)
                                chars[length] = codec.fromValue(value - (key + key + key + length))
                                length += 1
                            }
                            val message = builder.append(String(chars, 0, length)).append(count)
                                .append(DualKeyDecoder.decode("", KeyMaker.make(CodeSeed.value(), 21871).toShort(), KeyDeriver.derive(CodeSeed.value(), 13616).toShort())).toString()
                            throw IllegalArgumentException(message.toString())
                        }
                        // Counts the elements after the failing one: size 5 with failing index 2
                        // gives count 3 and remaining 2.
                        val remaining = values.size - count
                        // A negative remainder would be clamped to zero before the take call.
                        return LongArrayTaking.staticDispatch(379871, values, if (remaining < 0) 0 else remaining) as List<*>
                    }
                    // Every element matched
                    return ListFactory.call(329989, LongArrayViews.wrap(values)) as List<*>
                }
                else -> return null
            }
        }
    }

}
