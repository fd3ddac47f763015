/*
 * Finds the first short that a predicate accepts, returning null when none does, and holds three
 * shared mutable fields.
 */
package app.core

object SensorUtils {
    @JvmStatic
    fun firstMatching(horizons: ShortArray, bk: Dispatchable16<Short, Boolean>): Short? {
        for (h in horizons) if (bk.dispatch(292910, h) as Boolean) return h
        return null
    }

    @JvmField
    var ratio: Double = 0.0
    @JvmField
    var counter: Int = 0
    @JvmField
    var label: String = ""
}
