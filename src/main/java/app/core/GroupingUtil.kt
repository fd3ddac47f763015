/*
 * Groups the bytes of an array into lists keyed by the result of a caller-supplied selector. Keys
 * come out in the order they first appear.
 */
package app.core

@KeepMarker4
object GroupingUtil {
    @JvmStatic
    fun groupByKey(i: Int, vararg os: Any?): Any? {
        when (i.rem(0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val values = os[0] as ByteArray
                val keySelector = os[1] as Dispatchable16<*, *>
                // A `LinkedHashMap` keeps first-seen key order. Bytes with an equal key are
                // appended in input order, and duplicates are kept. For example, selector `v % 2`
                // on [3,4,5] gives {1=[3,5], 0=[4]}. An empty array yields an empty map.
                val out = LinkedHashMap<Any?, MutableList<Byte>>()
                for (v in values) {
                    val k = keySelector.dispatch(158615, v)
                    out.getOrPut(k) { ArrayList() }.add(v)
                }
                return out
            }
        }
        // Reached only when the selector does not match, so callers get null instead of a map.
        return null
    }
}
