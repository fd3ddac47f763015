/*
 * An inclusive range of ULong values with step 1, built on UnsignedLongProgression. A range is
 * empty whenever first is greater than last, and all empty ranges are equal and hash to -1.
 */
package app.core

@KeepMarker4
@ExperimentalUnsignedTypes
class ULongRange(first: ULong, last: ULong) :
    UnsignedLongProgression(first, last, 1L), Dispatchable150<ULong> {

    override fun isEmpty(): Boolean = first > last

    override fun equals(@KeepMarker4 other: Any?): Boolean {
        return other is ULongRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Each bound folds its high 32 bits into its low bits before the two are mixed, so first=1
        // and last=2 give 1*31+2=33.
        return if (isEmpty()) -1 else (first xor (first shr 32)).toInt() * 31 + (last xor (last shr 32)).toInt()
    }

    @KeepMarker4
    override fun toString(): String = first.toString() + "" + last.toString()

    @KeepMarker4
    override val endInclusive: ULong
        get() = last

    @KeepMarker4
    override val start: ULong
        get() = first

    override fun contains(value: ULong): Boolean =
        first <= value && value <= last

    companion object {
        @KeepMarker4
        val EMPTY: ULongRange = ULongRange(ULong.MAX_VALUE, ULong.MIN_VALUE)
    }
}
