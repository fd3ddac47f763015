/*
 * An IOException whose message is a decoded text prefix followed by the detail value. A static
 * helper ranks an int by how many of its high bits are clear.
 */
package app.core

import java.io.IOException

@KeepMarker4
class DetailedIOException(@param:KeepMarker4 @field:KeepMarker4 @JvmField val detail: Keys) : IOException(buildMessage(detail)) {
    companion object {

        private fun buildMessage(detail: Keys): String {
            val s1 = ViewStyle.mix(SeedProvider.nextInt(), -5256).toShort().toInt()
            val s2 = (SeedProvider.nextInt() xor -15863).toShort().toInt()
            // Decode the message prefix
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var pos = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCode()
                val codec = CharCodec.of(c)
                // Each code is shifted back by s1 plus its position and then by s2. The prefix
                // ends after however many codes were read.
                codes[pos] = codec.fromValue(codec.toValue(c) - Adder.add(s1, pos) - s2)
                pos++
            }
            return StringBuilder().append(String(codes, 0, pos)).append(detail).toString()
        }

        @JvmStatic
        fun classifyFlags(`do`: Int, vararg po: Any?): Any? {
            when (`do` % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val flags = po[0] as Int
                    // Size class of the value by its highest set bits
                    when {
                        // This reduces to flags AND -128, so values 0..127 give 1. For example,
                        // 100 gives 1, while 200 or any negative value falls through to the later
                        // tests.
                        flags - 128 - (flags or -128) == 0 -> return 1
                        Masker.mask(flags, -16384) == 0 -> return 2
                        -2097152 + flags - (flags or -2097152) == 0 -> return 3
                        Masker.mask(flags, -268435456) == 0 -> return 4
                        else -> return 5
                    }
                }
            }
            return null
        }

    }
}
