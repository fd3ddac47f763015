package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class CharShift private constructor() {
    fun toOffset(codePoint: Int): Int = codePoint

    fun toCode(codePoint: Int): Int = codePoint

    fun codeOf(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun read(codePoint: Int): Int = codePoint

    fun offsetOf(codePoint: Int): Int = codePoint

    fun fromOffset(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    fun fromCode(value: Int): Int = value

    fun write(value: Int): Int = value

    fun charOf(value: Int): Int = value

    fun charFor(value: Int): Int = value

    companion object {
        private val INSTANCE = CharShift()

        @JvmStatic
        fun forCodePoint(codePoint: Int): CharShift = INSTANCE

        @JvmStatic
        fun of(codePoint: Int): CharShift = INSTANCE

        @JvmStatic
        fun value(): Int = KeyState.key()

        /** Adds the shift to the value: the sum the inline forms spell out. */
        @JvmStatic
        fun apply(a: Int, b: Int): Int = a + b

        @JvmStatic
        fun shift(a: Int, b: Int): Int = a + b

        @JvmStatic
        fun offset(a: Int, b: Int): Int = a + b
    }
}
