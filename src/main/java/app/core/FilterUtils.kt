/*
 * Holds three mutable static fields and one static helper, filterList, which hands the flags and a
 * KeyComparator3 wrapping the given dispatchable to FlagCollections.sortBooleans and casts the
 * result to a list.
 */
package app.core

public class FilterUtils {
    public companion object {
        @JvmField
        public var label: String = ""
        @JvmField
        public var count: Int = 0
        @JvmField
        public var ratio: Double = 0.0
        @JvmStatic
        public fun filterList(flags: BooleanArray, dispatchable: Dispatchable16<*, *>): List<*> {
            return FlagCollections.sortBooleans(299288, flags, KeyComparator3(dispatchable)) as List<*>
        }
    }
}
