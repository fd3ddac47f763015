package app.core

@Keep
object FloatArrays {
    /**
     * Copy `source[range]` into a fresh array. Returns empty array if
     * range is empty.
     */
    @JvmStatic
    @Keep
    fun copyRange(source: FloatArray, range: IndexRange): FloatArray {
        if (range.isEmpty()) return FloatArray(0)
        return ArrayUtil.copyOfRange(source, range.first, range.last + 1)
    }
}
