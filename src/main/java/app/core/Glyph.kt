package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class Glyph private constructor() {
    fun toCode(codePoint: Int): Int = codePoint

    fun codeOf(codePoint: Int): Int = codePoint

    fun toValue(codePoint: Int): Int = codePoint

    fun decode(codePoint: Int): Int = codePoint

    fun code(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun valueOf(codePoint: Int): Int = codePoint

    fun toInt(codePoint: Int): Int = codePoint

    fun readCode(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun read(codePoint: Int): Int = codePoint

    fun offsetOf(codePoint: Int): Int = codePoint

    fun fromCode(value: Int): Int = value

    fun fromValue(value: Int): Int = value

    fun charOf(value: Int): Int = value

    fun encode(value: Int): Int = value

    fun charFor(value: Int): Int = value

    fun fromOrdinal(value: Int): Int = value

    fun codeFor(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    fun writeCode(value: Int): Int = value

    fun fromInt(value: Int): Int = value

    fun emit(value: Int): Int = value

    companion object {
        private val INSTANCE = Glyph()

        @JvmStatic
        fun of(codePoint: Int): Glyph = INSTANCE

        @JvmStatic
        fun forCode(codePoint: Int): Glyph = INSTANCE
    }
}
