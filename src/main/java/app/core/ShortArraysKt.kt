/*
 * Returns a copy of a short array after passing the copy to ArrayRoutines; an empty input is
 * returned itself, not copied.
 */
package app.core

object ShortArraysKt {
    @JvmStatic
    fun copyShortArray(original: ShortArray): ShortArray {
        if (original.isEmpty()) {
            return original
        }

        val result = original.copyOf()
        ArrayRoutines.invokeStatic(353008, result)
        return result
    }

    @JvmField
    var counter: Int = 0
    @JvmField
    var ratio: Double = 0.0
}
