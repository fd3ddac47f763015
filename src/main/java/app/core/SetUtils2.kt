/*
 * Passes the array and a HashSet presized for its length to IntArrayCollections.appendInts,
 * returning that set.
 */
package app.core

@KeepMarker4
object SetUtils2 {
    fun toHashSet(designatedDomains: IntArray): HashSet<Int> {
        return IntArrayCollections.appendInts(
            310799,
            designatedDomains,
            HashSet<Int>(MapCapacity.initialCapacity(designatedDomains.size))
        ) as HashSet<Int>
    }
}
