package app.core

object LongArrays2 {
    fun partitionLongs(values: LongArray, range: ClosedRange<Int>): List<Long> {
        return if (range.isEmpty()) {
            emptyList()
        } else {
            // The copy end is exclusive, so the inclusive range end is shifted by one
            SummaryTabVmProvider.copyLongRange(values, range.start, range.endInclusive + 1).toLongList()
        }
    }
}
