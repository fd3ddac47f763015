/*
 * Envelope keyed by a NonNullKey whose name keyName builds, with a shared DEFAULT instance. When
 * log is true, which is the default, construction dispatches a code with false. The default getter
 * goes through fetchDefault, which returns DEFAULT only for remainder 38, so any other remainder
 * makes the cast fail.
 */
package app.core

class Settings3 @JvmOverloads constructor(log: Boolean = true) :
    Envelope<Any?>(NonNullKey(keyName())) {
    init {
        run {
            if (log) {
                dispatch(368355, false)
            }
        }
    }

    companion object {
        @JvmField
        val UTILS: MathUtil = MathUtil
        /**
         * Created during companion initialization, so keyName and the log dispatch run at that
         * point.
         */
        @JvmField
        val DEFAULT = Settings3()
        @JvmStatic
        val default: Settings3
            get() = fetchDefault(80615) as Settings3

        @JvmStatic
        fun fetchDefault(method: Int, vararg args: Any?): Any? {
            return when (method % (0x4f9f5f50 xor Constants3.key())) {
                38 -> DEFAULT
                else -> null
            }
        }

        // Decodes the key name
        private fun keyName(): String {
            NonNullKey.Companion
            val s = KeyFold.combine(Constants2.key(), -5494).toShort()
            val seed = Constants2.key()
            // The expression reduces to seed xor -4402.
            val s1 = ((seed or -4402) and (seed.inv() or (-4402).inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCode()
                val glyph = Glyph.of(c)
                // Each code point is raised by s plus its position and lowered by s1, then mapped
                // back through its Glyph.
                codes[count] = glyph.charOf(PlusOps.add(s + count, glyph.codeOf(c)) - s1)
                count++
            }
            return String(codes, 0, count)
        }
    }
}
