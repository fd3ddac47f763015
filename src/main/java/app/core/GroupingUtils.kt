/*
 * Groups ints by a key computed per value.
 */
package app.core

@KeepMarker4
internal object GroupingUtils {
    @JvmStatic
    fun groupByKey(ints: IntArray, keySource: Dispatchable16<*, *>): Map<Any?, List<Int>> {
        // Keys keep first-seen order: keys a,b,a for 1,2,3 give {a=[1,3], b=[2]}.
        val map = LinkedHashMap<Any?, MutableList<Int>>()
        for (value in ints) {
            val keyVal = keySource.dispatch(292910, value)
            map.getOrPut(keyVal) { ArrayList() }.add(value)
        }
        return map
    }
}
