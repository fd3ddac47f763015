package app.core

@KeepMarker4
class ItemSource4(
    private val source: ViewHost2
) : Invoker13<GlucoseRangesAgpViewModel> {
    override fun invoke(): GlucoseRangesAgpViewModel = GlucoseRangesAgpViewModel(source = source)

    companion object {
        /** Pairs characters with array elements up to the shorter length. */
        fun <R> CharArray.zipWith(other: Array<out R>): List<Pair<Char, R>> {
            val size = minOf(this.size, other.size)
            val list = ArrayList<Pair<Char, R>>(size)
            for (i in 0 until size) {
                list.add(this[i] to other[i])
            }
            return list
        }
    }
}
