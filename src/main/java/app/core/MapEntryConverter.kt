/*
 * Turns a map's entries into key-value pairs in the map's iteration order, and gives an empty list
 * for an empty map.
 */
package app.core

open class MapEntryConverter {
    @JvmField var mapping: AnimatorSpec? = null
    @JvmField var converter: PointPosition? = null

    companion object {
        fun toPairs(map: Map<*, *>): List<Pair<Any?, Any?>> = map.takeIf { it.isNotEmpty() }?.let {
            if (map.size == 1) map.entries.first().let { listOf(Pair(it.key, it.value)) }
            else map.map { Pair(it.key, it.value) } } ?: emptyList()
    }
}
