/*
 * Holds a size with one or two IntPair4 items, and the companion copies a DoubleArray into a boxed
 * ArrayList.
 */
package app.core

@KeepMarker4
class ItemSet3 {
    private constructor(size: Int, first: IntPair4) {
        this.size = size
        this.items = arrayOf(first)
    }

    private constructor(size: Int, first: IntPair4, second: IntPair4) {
        this.size = size
        this.items = arrayOf(first, second)
    }

    @JvmField
    val size: Int
    @JvmField
    val items: Array<IntPair4>

    companion object {
        @JvmStatic
        fun staticDoubleArrayList(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val values = args[0] as DoubleArray
                    // The list is presized to the array length so it never regrows, each element
                    // is boxed in its original order, and other codes return null.
                    val arrayList = ArrayList<Double>(values.size)
                    for (element in values) {
                        arrayList.add(element);
                    }
                    return arrayList; }
                else -> return null
            }
        }

    }
}
