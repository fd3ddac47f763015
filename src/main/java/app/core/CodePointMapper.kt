package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class CodePointMapper private constructor() {
    fun toValue(codePoint: Int): Int = codePoint

    fun decode(codePoint: Int): Int = codePoint

    fun codeOf(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun fromValue(value: Int): Int = value

    fun encode(value: Int): Int = value

    fun fromOffset(value: Int): Int = value

    fun charOf(value: Int): Int = value

    companion object {
        private val INSTANCE = CodePointMapper()

        @JvmStatic
        fun of(codePoint: Int): CodePointMapper = INSTANCE

        @JvmStatic
        fun forCodePoint(codePoint: Int): CodePointMapper = INSTANCE

        @JvmStatic
        fun forCode(codePoint: Int): CodePointMapper = INSTANCE
    }
}
