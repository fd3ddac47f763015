/*
 * Returns the trailing elements of a ShortArray as a List, using the cheapest form for each count.
 * A negative count throws IllegalArgumentException and zero gives the shared empty list. A count
 * at least the array size wraps the whole array, one gives a singleton, and anything else is
 * copied into a new ArrayList.
 */
package app.core

import java.util.ArrayList

@Keep2
class LastElements {
    companion object {
        const val SIZE_ONE = 1
        const val SIZE_TWO = 2
        private val codes = intArrayOf(SIZE_ONE, SIZE_TWO)

        // Returns the last [i] elements of a short array as a list
        @JvmStatic
        fun takeLast(eff: Int, vararg p1: Any?): Any? {
            when (eff % (KeyState.key() xor 0x4F9F5F50)) {
                2 -> {
                    val array = p1[0] as ShortArray
                    val i = p1[1] as Int
                    val result: List<*>
                    if (i < 0) throw IllegalArgumentException(
                        "" + StringDecoder7.decode("", (SeedProvider.nextInt() xor 0x45D3).toShort()) + i + StringDecoder6.decode("", XorOps.xor(RandomSource3.nextInt(), -16527).toShort())
                    )

                    if (i == 0) {
                        result = EmptyListHolder.instance
                    } else {
                        val size = array.size
                        // With size 3 and i 5, all three elements are returned rather than
                        // failing.
                        if (i >= size) {
                            result = ArrayOps3.asList(array)
                        } else {
                            if (i == 1) {
                                result = ListUtils.singleton(array[size - 1])
                            } else {
                                val arrayList = ArrayList<Short>(i)
                                // With size 5 and i 3, indices 2, 3 and 4 are copied in their
                                // original order.
                                for (index in size - i until size) arrayList.add(array[index])
                                result = arrayList
                            }
                        }
                    }
                    return result
                }
            }
            return null
        }
    }
}
