/*
 * Maps code points to codes and back without changing them. Every companion factory returns one
 * shared instance and ignores its argument. Each instance method returns its argument, and both
 * decode overloads return the text unchanged. A caller such as ChannelCollector2.toString pairs
 * toCode with fromCode, which cancel out, so only the arithmetic around them shapes its output.
 */
package app.core

/**
 * A code point's codec under each name callers use: every mapping passes the code point through
 * unchanged, so text walked with it comes out as it went in. Nothing is decoded.
 */
class CharCodec private constructor() {
    /**
     * Each to-or-from pair cancels, so for example fromCode(toCode(65)) is 65.
     */
    fun toValue(codePoint: Int): Int = codePoint

    fun toCode(codePoint: Int): Int = codePoint

    fun decode(codePoint: Int): Int = codePoint

    fun codeOf(codePoint: Int): Int = codePoint

    fun byteLength(codePoint: Int): Int = codePoint

    fun toIndex(codePoint: Int): Int = codePoint

    fun read(codePoint: Int): Int = codePoint

    fun toOffset(codePoint: Int): Int = codePoint

    fun toInt(codePoint: Int): Int = codePoint

    fun ordinal(codePoint: Int): Int = codePoint

    fun decodeChar(codePoint: Int): Int = codePoint

    fun unwrap(codePoint: Int): Int = codePoint

    fun toOrdinal(codePoint: Int): Int = codePoint

    fun ordinalOf(codePoint: Int): Int = codePoint

    fun toNumber(codePoint: Int): Int = codePoint

    fun fromValue(value: Int): Int = value

    fun fromCode(value: Int): Int = value

    fun encode(value: Int): Int = value

    fun charOf(value: Int): Int = value

    fun toCodePoint(value: Int): Int = value

    fun fromIndex(value: Int): Int = value

    fun write(value: Int): Int = value

    fun toChar(value: Int): Int = value

    fun charFor(value: Int): Int = value

    fun fromInt(value: Int): Int = value

    fun fromOffset(value: Int): Int = value

    fun encodeChar(value: Int): Int = value

    /**
     * plP and DlP return their argument, like every other method here.
     */
    fun plP(codePoint: Int): Int = codePoint

    fun DlP(value: Int): Int = value

    fun wrap(value: Int): Int = value

    fun codePoint(value: Int): Int = value

    fun fromOrdinal(value: Int): Int = value

    companion object {
        /**
         * The class has no fields, so one instance serves every caller.
         */
        private val INSTANCE = CharCodec()

        /**
         * The code point is ignored, so of(65) and of(0x1F600) return the same instance.
         */
        @JvmStatic
        fun of(codePoint: Int): CharCodec = INSTANCE

        @JvmStatic
        fun forChar(codePoint: Int): CharCodec = INSTANCE

        @JvmStatic
        fun forCodePoint(codePoint: Int): CharCodec = INSTANCE

        @JvmStatic
        fun forCode(codePoint: Int): CharCodec = INSTANCE

        @JvmStatic
        fun forType(codePoint: Int): CharCodec = INSTANCE

        @JvmStatic
        fun forUnit(codePoint: Int): CharCodec = INSTANCE

        /** Hands the text back as it stands; the seeds are not used. */
        @JvmStatic
        fun decode(text: String, first: Short): String = text

        /**
         * Both keys are ignored, so this overload returns the same text as the one-key form.
         */
        @JvmStatic
        fun decode(text: String, first: Short, second: Short): String = text

        /** Whether [chars] holds [ch]. */
        @JvmStatic
        fun containsChar(code: Int, chars: CharArray, ch: Char): Any = ch in chars
    }
}
