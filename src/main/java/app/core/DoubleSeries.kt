package app.core

/**
 * Iterable view over a [DoubleArray].
 */
class DoubleSeries(val values: DoubleArray) : Iterable<Double> {
    override fun iterator(): Iterator<Double> = values.iterator()
    companion object {
        /**
         * Removes the last span matching [start] and [enabled], shifting the end of
         * every following span by one, and returns it; returns null if none matches.
         */
        fun removeEntry(list: MutableList<CellSpan>, start: Int, enabled: Boolean): CellSpan? {
            for (i in list.size - 1 downTo 0) {
                val current = list[i]
                if (current.start == start && current.enabled == enabled) {
                    list.removeAt(i)
                    for (j in i until list.size) {
                        val r = list[j]
                        r.end += if (enabled) 1 else -1
                    }
                    return current
                }
            }
            return null
        }
    }
}
