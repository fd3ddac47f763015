package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class GlyphMap private constructor() {
    fun decode(codePoint: Int): Int = codePoint

    fun toValue(codePoint: Int): Int = codePoint

    fun toCode(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun toOrdinal(codePoint: Int): Int = codePoint

    fun codeOf(codePoint: Int): Int = codePoint

    fun encode(value: Int): Int = value

    fun fromValue(value: Int): Int = value

    fun fromCode(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    fun fromOffset(value: Int): Int = value

    fun fromOrdinal(value: Int): Int = value

    fun charOf(value: Int): Int = value

    companion object {
        private val INSTANCE = GlyphMap()

        @JvmStatic
        fun of(codePoint: Int): GlyphMap = INSTANCE

        @JvmStatic
        fun forCodePoint(codePoint: Int): GlyphMap = INSTANCE

        @JvmStatic
        fun forCode(codePoint: Int): GlyphMap = INSTANCE

        @JvmStatic
        fun forChar(codePoint: Int): GlyphMap = INSTANCE
    }
}
