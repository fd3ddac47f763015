/*
 * Supplies static helpers and an instance dispatch that notifies the listener on one branch.
 * dispatchStatic either reduces a ShortArray from left to right with a boxed binary operation or
 * cuts a range out of a CharSequence. invokeCase handles its own branch and hands every other
 * reduced key to MultiplyOp's dispatch. Every branch is chosen by the code modulo a divisor built
 * from DispatchSeed.
 */
package app.core

@Keep2
class ReduceTask(@JvmField val listener: ListenerBroadcaster2) : MultiplyOp<UnitValue>(0), Invocable {

    companion object {

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                // Folds the array from the left with the given operation
                2 -> {
                    val data = args[0] as ShortArray
                    val op = args[1] as BinaryOp<Any?, Any?, Any?>
                    // When this check returns true, the fold ends with null before element 0 is
                    // read.
                    if (ArrayChecks.dispatchStatic(145808, data) as Boolean) return null
                    var result = ShortArrayAccess.dispatchStatic(291614, data, 0) as Short
                    val last = ArrayBounds.dispatchStatic(287809, data) as Int
                    var i = 1
                    if (1 <= last) {
                        while (true) {
                            result = (op.invoke(ShortBoxer.box(result), ShortBoxer.box(ShortArrayAccess.dispatchStatic(291614, data, i) as Short)) as ShortBoxer).data
                            // Testing i == last before incrementing stops the loop without
                            // stepping i past last; for [1, 2, 3] with addition, result goes 1, 3,
                            // 6.
                            if (i == last) break
                            i = IntMath.add(i, 1)
                        }
                    }
                    return ShortBoxer.box(result)
                }
                // Removes the range from start to end out of the sequence
                3 -> {
                    val cs = args[0] as CharSequence
                    val start = args[1] as Int
                    val end = args[2] as Int
                    // An inverted range is rejected, and the message carries both end and start.
                    if (end < start) {
                        throw IndexOutOfBoundsException(
                            OffsetDecoder.decode("", (TextSeed.value() xor 0x3fce).toShort()) + end +
                                ShiftDecoder.decode("", ViewStyle.mix(DispatchSeed.value(), 9537).toShort()) + start +
                                PairKeyDecoder.decode("", (TextSeed.value() xor 0x3537).toShort(), KeyBlend.apply(TextSeed.value(), 29457).toShort())
                        )
                    }
                    // An empty range removes nothing, so the whole sequence comes back through
                    // subSequence.
                    if (end == start) return cs.subSequence(0, cs.length)
                    // Capacity equals the final length: "abcdef" with start 1 and end 3 gives
                    // capacity 4 and the result "adef". Bounds beyond the sequence length raise
                    // IndexOutOfBoundsException from StringBuilder.append.
                    val builder = StringBuilder(cs.length - (end - start))
                    builder.append(cs, 0, start)
                    builder.append(cs, end, cs.length)
                    return builder
                }
            }
            return null
        }
    }

    private fun invokeCase(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor DispatchSeed.value())
        return when (key) {
            948 -> {
                listener.dispatch(379864)
                UnitValue.INSTANCE
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return invokeCase(code, *args)
    }
}
