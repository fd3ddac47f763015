package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class CodePointCodec private constructor() {
    fun decode(codePoint: Int): Int = codePoint

    fun toValue(codePoint: Int): Int = codePoint

    fun toOrdinal(codePoint: Int): Int = codePoint

    fun read(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun encode(value: Int): Int = value

    fun fromValue(value: Int): Int = value

    fun fromOrdinal(value: Int): Int = value

    fun write(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    companion object {
        private val INSTANCE = CodePointCodec()

        @JvmStatic
        fun of(codePoint: Int): CodePointCodec = INSTANCE

        @JvmStatic
        fun forCodePoint(codePoint: Int): CodePointCodec = INSTANCE
    }
}
