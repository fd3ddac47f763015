package app.core

/** A sequence that can be iterated only once (a reader's lines are read as they go). */
@KeepMarker4
object LineSources {
    @JvmStatic
    fun <T> wrap(sequence: Sequence<T>): Sequence<T> = sequence.constrainOnce()
}
