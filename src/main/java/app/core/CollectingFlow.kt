/*
 * Wraps a block that runs against a DispatchableChannel, on top of FlowBase, which receives the
 * context and capacity. Calls arrive through dispatch. One branch runs the block, another builds a
 * flow with a new context and capacity, and a third builds the text that toString returns. Any
 * other selector goes to FlowBase. The companion zipFloatsWith pairs a FloatArray with an object
 * array.
 */
package app.core

@KeepMarker4
class CollectingFlow<T>(
    @KeepMarker4 @JvmField val block: BinaryOp<DispatchableChannel<T>, Dispatchable124<Unit>, Any?>,
    @KeepMarker4 context: Dispatchable134 = Defaults2.defaultContext,
    @KeepMarker4 capacity: Int = -2
) : FlowBase<T>(context, capacity) {

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val r = key % (0x4f9f5f50 xor KeyState.key())
        when (r) {
            3 -> {
                val param1 = args[0] as DispatchableChannel<T>
                val param2 = args[1] as Dispatchable124<Unit>
                return block.invoke(param1, param2)
            }
            4 -> {
                val param1 = args[0] as Dispatchable134
                val param2 = args[1] as Int
                // The same block instance is reused, so both flows run the same code and differ
                // only in context and capacity.
                return CollectingFlow(block, param1, param2)
            }
            3460 -> {
                val builder = StringBuilder()
                val seed = KeyState.key()
                // Computes seed XOR 0x5704 in its (~a & b) | (a & ~b) form, truncated to a Short.
                val mask = ((0x5704.inv() and seed) or (seed.inv() and 0x5704)).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                // Decodes the prefix character by character
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val value = mapper.toValue(codePoint)
                    var sum = IntAdd.apply(mask.toInt(), mask.toInt())
                    var carry = mask.toInt()
                    // Bitwise addition: xor adds without carry and the shifted and is the carry,
                    // repeating until no carry is left, so mask is added to sum.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    var offset = count
                    // The same addition loop adds the character's position, so the amount
                    // subtracted below differs at each index.
                    while (offset != 0) {
                        val next = sum xor offset
                        offset = (sum and offset) shl 1
                        sum = next
                    }
                    decoded[count] = mapper.toCodePoint(value - sum)
                    count = IntPlus.apply(count, 1)
                }
                // Concatenates, in this order, the decoded prefix, the block's own toString, a
                // second decoded piece and FlowBase's toString.
                return builder.append(String(decoded, 0, count)).append(block)
                    .append(ContentChangeObserver.decode("", SeedMixer.mix(KeyState.key(), 7260).toShort(),
                        SeedBlender.blend(KeyState.key(), 24624).toShort()))
                    .append(super.toString()).toString()
            }
            else -> return super.dispatch(r, *args)
        }
    }

    @KeepMarker4
    override fun toString(): String {
        return dispatch(103222) as String
    }

    companion object {
        @JvmStatic
        fun zipFloatsWith(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                13 -> {
                    val param1 = args[0] as FloatArray
                    val param2 = args[1] as Array<Any?>
                    // Pairing stops at the shorter input, so sizes 3 and 5 give 3 pairs, and an
                    // empty input gives an empty list.
                    val min = Math.min(param1.size, param2.size)
                    val list = ArrayList<FloatPair>(min)
                    var i = 0
                    while (i < min) {
                        // Each pair is built by PairBuilder.floorValue from the float and the
                        // element at the same index.
                        list.add(PairBuilder.floorValue(333821, param1[i], param2[i]) as FloatPair)
                        i = IntSum.apply(i, 1)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
