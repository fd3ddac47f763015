/*
 * Keeps mutable search progress for a StateOwner. reset puts every field back to its starting
 * value. refresh sets peakValue from the owner's bounds, using the end when sorted is true and the
 * start otherwise.
 */
package app.core

import java.util.Arrays

open class SearchState(val source: StateOwner) {
    open var position: Int = 0
    open var complete: Boolean = false
    open var sorted: Boolean = false
    open var peakValue: Int = 0
    open var dirty: Boolean = false
    open var slotIndexes: IntArray? = null

    init {
        // slotIndexes is still null here, so reset skips the fill during construction.
        reset()
    }

    fun reset() {
        position = -1
        peakValue = Int.MIN_VALUE
        sorted = false
        dirty = false
        complete = false
        // Only an already assigned slotIndexes is refilled with -1, and its length stays the same.
        slotIndexes?.let { Arrays.fill(it, -1) }
    }
    fun refresh() {
        peakValue = if (sorted) {
            source.bounds.getEnd()
        } else {
            source.bounds.getStart()
        }
    }
    companion object {
        @JvmStatic
        inline fun ByteArray.minByte(comparator: Comparator<Byte>): Byte? {
            // Returns null for an empty array; when several bytes tie, the first minimal byte is
            // kept.
            return minWithOrNull { a, b ->
                comparator.compare(a, b)
            }
        }
    }
}
