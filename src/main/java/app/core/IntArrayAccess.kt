package app.core

/** Reads an element of an int array. */
@KeepMarker4
object IntArrayAccess {
    @JvmStatic
    fun get(values: IntArray, index: Int): Int = values[index]
}
