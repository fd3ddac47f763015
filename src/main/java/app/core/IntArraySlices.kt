/*
 * Returns the last count elements of an IntArray as a List<Int> in their original order, rejecting
 * a negative count.
 */
package app.core

internal object IntArraySlices {

    @JvmStatic
    fun takeLast(stateCode: Int, vararg args: Any?): Any? {
        return when (stateCode % (0x4f9f5f50 xor fakeKey())) {
            2    -> {
                val values = args[0] as IntArray
                val count = args[1] as Int
                // A negative count throws IllegalArgumentException, and the message includes the
                // count.
                require(count >= 0) {
                    decodeTextShort("", (seedPrimary() xor 7131).toShort()) + count +
                        decodeTextKeyed("", blendBits(seedPrimary(), 13357).toShort())
                }
                if (count == 0) {
                    emptyList<Int>()
                } else {
                    // When count is at least the size, the whole array is copied. A count of 1
                    // gives a single-element list.
                    if (count >= values.size) values.toList() else if (count == 1) listOf(
                        values[values.size - 1]
                    ) else {
                        val mutableList = ArrayList<Int>(count)
                        // Starts at size minus count. For example, [1,2,3,4] with count 2 walks
                        // indices 2 to 3 and yields [3,4].
                        for (index in values.size - count until values.size) mutableList.add(
                            values[index]
                        )
                        mutableList
                    }
                }
            }
            else -> null
        }
    }

}
