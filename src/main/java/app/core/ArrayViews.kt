package app.core

/** Lists that view an array (writes go through to the array). */
@KeepMarker4
object ArrayViews {
    @JvmStatic
    fun <T> wrap(values: Array<T>): List<T> = values.asList()

    @JvmStatic
    fun wrap(values: IntArray): List<Int> = values.asList()
}
