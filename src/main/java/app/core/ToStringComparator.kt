package app.core

@Keep
class ToStringComparator<in T> : Comparator<T> {

    @Keep
    override fun compare(a: T, b: T): Int {
        return a.toString().compareTo(b.toString())
    }

}

/**
 * Returns [StateMarkers.matched] when this holder is in [state], otherwise the holder itself.
 */
fun StateHolder.matchState(state: HolderState): Any {
    return if (this.state === state) StateMarkers.matched else this
}
