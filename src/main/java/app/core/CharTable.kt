package app.core

/**
 * A code point's table under the name its callers use: every mapping passes the code point
 * through unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class CharTable private constructor() {
    fun indexOf(codePoint: Int): Int = codePoint

    fun charAt(value: Int): Int = value

    fun toValue(codePoint: Int): Int = codePoint

    fun fromValue(value: Int): Int = value

    fun toIndex(codePoint: Int): Int = codePoint

    fun fromIndex(value: Int): Int = value

    fun toCode(codePoint: Int): Int = codePoint

    fun fromCode(value: Int): Int = value

    fun codeOf(codePoint: Int): Int = codePoint

    fun charOf(value: Int): Int = value

    companion object {
        private val INSTANCE = CharTable()

        @JvmStatic
        fun of(codePoint: Int): CharTable = INSTANCE

        @JvmStatic
        fun forChar(codePoint: Int): CharTable = INSTANCE

        @JvmStatic
        fun forCodePoint(codePoint: Int): CharTable = INSTANCE
    }
}
