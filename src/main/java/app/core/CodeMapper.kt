package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class CodeMapper private constructor() {
    fun toValue(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun toPlain(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun toCode(codePoint: Int): Int = codePoint

    fun fromValue(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    fun fromPlain(value: Int): Int = value

    fun fromOffset(value: Int): Int = value

    companion object {
        private val INSTANCE = CodeMapper()

        @JvmStatic
        fun of(codePoint: Int): CodeMapper = INSTANCE

        @JvmStatic
        fun forCode(codePoint: Int): CodeMapper = INSTANCE
    }
}
