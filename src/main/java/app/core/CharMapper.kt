/*
 * Maps code points the same way CharCodec does, under another set of names. Every factory returns
 * one shared instance, and every method returns its argument. Any "to" call paired with any "from"
 * call therefore leaves a code point as it was.
 */
package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class CharMapper private constructor() {
    /**
     * This returns the code point itself, not a position, so indexOf(97) is 97.
     */
    fun indexOf(codePoint: Int): Int = codePoint

    fun charAt(value: Int): Int = value

    fun toCode(codePoint: Int): Int = codePoint

    fun toValue(codePoint: Int): Int = codePoint

    fun toOrdinal(codePoint: Int): Int = codePoint

    fun decode(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun toInt(codePoint: Int): Int = codePoint

    fun valueOf(codePoint: Int): Int = codePoint

    fun codeOf(codePoint: Int): Int = codePoint

    fun fromCode(value: Int): Int = value

    fun fromValue(value: Int): Int = value

    fun encode(value: Int): Int = value

    fun fromOrdinal(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    fun fromOffset(value: Int): Int = value

    fun fromInt(value: Int): Int = value

    fun charOf(value: Int): Int = value

    fun glyph(value: Int): Int = value

    fun ordinal(codePoint: Int): Int = codePoint

    fun charFor(value: Int): Int = value

    fun toChar(value: Int): Int = value

    fun toCodePoint(value: Int): Int = value

    fun extent(codePoint: Int): Int = codePoint

    fun transform(value: Int): Int = value

    fun byteCount(codePoint: Int): Int = codePoint

    fun codePoint(value: Int): Int = value

    /**
     * No range check is made, so toAsciiChar(0x1F600) returns 0x1F600.
     */
    fun toSurrogate(value: Int): Int = value

    fun toAsciiChar(value: Int): Int = value

    companion object {
        /**
         * The class holds no fields, so sharing this one instance carries no state between
         * callers.
         */
        private val INSTANCE = CharMapper()

        /**
         * Each factory ignores its argument and returns the same instance.
         */
        @JvmStatic
        fun of(codePoint: Int): CharMapper = INSTANCE

        @JvmStatic
        fun forCodePoint(codePoint: Int): CharMapper = INSTANCE

        @JvmStatic
        fun forChar(codePoint: Int): CharMapper = INSTANCE

        @JvmStatic
        fun forCode(codePoint: Int): CharMapper = INSTANCE
    }
}
