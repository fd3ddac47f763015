package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class GlyphMapper private constructor() {
    fun toValue(codePoint: Int): Int = codePoint

    fun toCode(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun codeOf(codePoint: Int): Int = codePoint

    fun decode(codePoint: Int): Int = codePoint

    fun byteLength(codePoint: Int): Int = codePoint

    fun fromIndex(value: Int): Int = value

    fun fromValue(value: Int): Int = value

    fun fromCode(value: Int): Int = value

    fun fromOffset(value: Int): Int = value

    fun charOf(value: Int): Int = value

    fun toCodePoint(value: Int): Int = value

    companion object {
        private val INSTANCE = GlyphMapper()

        @JvmStatic
        fun of(codePoint: Int): GlyphMapper = INSTANCE

        @JvmStatic
        fun forChar(codePoint: Int): GlyphMapper = INSTANCE

        @JvmStatic
        fun forCodePoint(codePoint: Int): GlyphMapper = INSTANCE

        @JvmStatic
        fun forPoint(codePoint: Int): GlyphMapper = INSTANCE

        @JvmStatic
        fun forCode(codePoint: Int): GlyphMapper = INSTANCE
    }
}
