package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class GlyphShift private constructor() {
    fun decode(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun offsetOf(codePoint: Int): Int = codePoint

    fun encode(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    fun fromOffset(value: Int): Int = value

    companion object {
        private val INSTANCE = GlyphShift()

        @JvmStatic
        fun of(codePoint: Int): GlyphShift = INSTANCE

        @JvmStatic
        fun forCodePoint(codePoint: Int): GlyphShift = INSTANCE
    }
}
