/*
 * Holds the storage fields for a map kept in one flat array, plus a companion helper that pairs a
 * double array with an iterable. zipMapped stops when either input runs out, and it collects each
 * transform result in iteration order.
 */
package app.core

import java.util.ArrayList

@Keep2
class ArrayMap<K, V>(capacity: Int = 4) {

    @JvmField
    var entries: Array<Any?> = arrayOfNulls<Any?>(capacity * 2)
    @JvmField
    var size: Int = 0
    @JvmField
    var compacted: Boolean = false

    companion object {
        /** Pairs each value of a double array with an element of an iterable and maps the pairs. */
        @JvmStatic
        fun zipMapped(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor Key.value())) {
                3 -> {
                    val values = os[0] as DoubleArray
                    val other = os[1] as Iterable<*>
                    @Suppress("UNCHECKED_CAST")
                    val transform = os[2] as ZipTransform<Double, Any?, Any?>
                    val length = values.size
                    // The initial capacity is the smaller of the array length and ListUtils' size
                    // estimate for the iterable, which is called with 10 as its default.
                    val min = Math.min(ListUtils.collectionSizeOrDefault(other, 10), length)
                    val arrayList = ArrayList<Any?>(min)
                    var index = 0
                    for (element in other) {
                        // The loop stops once every array value is used, so extra iterable
                        // elements are ignored. For example, 2 doubles and 4 elements give a
                        // result of 2 entries.
                        if (index >= length) {
                            break
                        }
                        val next = IntSum.of(index, 1)
                        arrayList.add(transform.invoke(values[index], element))
                        index = next
                    }
                    return arrayList
                }
                else -> return null
            }
        }
    }
}
