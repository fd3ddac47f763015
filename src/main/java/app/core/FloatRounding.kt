/*
 * Rounds a float to the nearest long and throws IllegalArgumentException for NaN; invokeStatic
 * reaches the rounding by selector.
 */
package app.core

@KeepMarker4
object FloatRounding {
    @JvmStatic
    fun invokeStatic(i: Int, vararg os: Any?): Any? {
        // Only a remainder of 1 modulo the key-derived divisor calls roundFloat; any other
        // selector gives null.
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> roundFloat(os[0] as Float)
            else -> null
        }
    }

    fun roundFloat(value: Float): Long {
        val d = value.toDouble()
        if (!d.isNaN()) {
            // Math.round rounds halves upward, so 2.5f gives 3 and -2.5f gives -2.
            return Math.round(d)
        }
        val key = KeyMixer.mix(KeySeed.value(), 30436).toShort().toInt()
        val key1 = KeyBlender.blend(KeySeed.value(), 28192).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            val code = codec.toCode(c)
            codes[n] = codec.fromCode(Plus.of(code - (key + n), key1))
            n++
        }
        throw IllegalArgumentException(String(codes, 0, n))
    }
}
