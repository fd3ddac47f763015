package app.core

/**
 * The code of a code point as hidden strings are rebuilt from it, and back: a code point stands for
 * itself, under each of the names callers use.
 */
class CharShifter private constructor() {

    fun toOffset(codePoint: Int): Int = codePoint
    fun fromOffset(code: Int): Int = code
    fun encode(code: Int): Int = code
    fun decode(codePoint: Int): Int = codePoint
    fun toCode(codePoint: Int): Int = codePoint
    fun fromCode(code: Int): Int = code
    fun toIndex(codePoint: Int): Int = codePoint
    fun fromIndex(code: Int): Int = code
    fun toInt(codePoint: Int): Int = codePoint
    fun fromInt(code: Int): Int = code
    fun toValue(codePoint: Int): Int = codePoint
    fun fromValue(code: Int): Int = code
    fun codeOf(codePoint: Int): Int = codePoint
    fun charOf(code: Int): Int = code
    fun offsetOf(codePoint: Int): Int = codePoint
    fun charFor(code: Int): Int = code

    companion object {
        private val PLAIN = CharShifter()

        @JvmStatic
        fun of(codePoint: Int): CharShifter = PLAIN

        @JvmStatic
        fun forCodePoint(codePoint: Int): CharShifter = PLAIN

        @JvmStatic
        fun forChar(codePoint: Int): CharShifter = PLAIN

        @JvmStatic
        fun forCode(codePoint: Int): CharShifter = PLAIN
    }
}
