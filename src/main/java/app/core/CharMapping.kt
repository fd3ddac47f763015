package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class CharMapping private constructor() {
    fun toValue(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun fromValue(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    companion object {
        private val INSTANCE = CharMapping()

        @JvmStatic
        fun of(codePoint: Int): CharMapping = INSTANCE
    }
}
