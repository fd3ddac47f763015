package app.core

/**
 * A code point's codec under each name its callers use: every mapping passes the code point
 * through unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class CharTransform private constructor() {
    fun toCode(codePoint: Int): Int = codePoint

    fun toValue(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun decode(codePoint: Int): Int = codePoint

    fun fromCode(value: Int): Int = value

    fun fromValue(value: Int): Int = value

    fun fromOffset(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    fun encode(value: Int): Int = value

    companion object {
        private val INSTANCE = CharTransform()

        @JvmStatic
        fun of(codePoint: Int): CharTransform = INSTANCE

        @JvmStatic
        fun forCode(codePoint: Int): CharTransform = INSTANCE

        @JvmStatic
        fun forChar(codePoint: Int): CharTransform = INSTANCE

        @JvmStatic
        fun forCodePoint(codePoint: Int): CharTransform = INSTANCE
    }
}
