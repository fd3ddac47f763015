/*
 * Passes Holder3 values through unchanged and turns short arrays into sorted lists.
 */
package app.core

@KeepMarker4
internal class ShortArrayConverter : Dispatchable16<Holder3, ExtendedTarget> {
    override fun invoke(value: Holder3): ExtendedTarget = value

    companion object {
        @JvmStatic
        fun copyToList(values: ShortArray): List<Short> {
            // Sorts a copy, leaving the input untouched, so [3, 1, 2] gives [1, 2, 3].
            val copy = values.copyOf()
            copy.sort()
            return copy.shortsToList()
        }
    }
}
