/*
 * Pairs two UTF-8 byte strings as start and end values, offers constructors that take String
 * arguments, and keeps a size computed from both.
 */
package app.core

data class TimeRange2(@JvmField val startValue: ByteString, @JvmField val endValue: ByteString)  {

    // sum of both sizes plus 32
    @JvmField
    val totalSize: Int = startValue.size + 32 + endValue.size

    /**
     * String arguments are encoded to UTF-8 before the primary constructor runs, so totalSize
     * counts encoded bytes, not characters: "é" adds 2.
     */
    constructor(startValue: String, endValue: String) :
            this(startValue.encodeUtf8(), endValue.encodeUtf8())

    constructor(startValue: ByteString, endValue: String) :
            this(startValue, endValue.encodeUtf8())

    /**
     * Both byte strings are decoded back to text and joined, while equality still compares the
     * byte strings themselves.
     */
    override fun toString(): String = startValue.utf8() + "" + endValue.utf8()

    companion object {
        const val totalKey = ""
        const val unitLabel = ""
        @JvmField
        val defaultKey = "".encodeUtf8()
        @JvmField
        val primaryKey = "".encodeUtf8()

        const val rangeKey = ""
        @JvmField
        val secondKey = "".encodeUtf8()
        @JvmField
        val tertiaryKey = "".encodeUtf8()
        @JvmField
        val quaternaryKey = "".encodeUtf8()
        @JvmField
        val lastKey = "".encodeUtf8()
        const val extraKey = ""
        const val finalKey = ""
    }

}
