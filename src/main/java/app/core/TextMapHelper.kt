/*
 * A descriptor that appends text for a numeric value and maps values of 10000 or more back into a
 * lower range, deferring other codes to AbstractDescriptor3. The companion merges two maps into a
 * new ordered map.
 */
package app.core

import java.util.LinkedHashMap

class TextMapHelper(buffer: BitBuffer) : AbstractDescriptor3(buffer) {

    override fun dispatch(i: Int, vararg args: Any?): Any? =
        when (val index = i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val sb = args[0] as StringBuilder
                val value = args[1] as Int
                // Values below 0x2710 (10000) build their text code point by code point with keys
                // derived from ScrambleKey; other values go through StringDecoder with a
                // KeyState-derived key.
                val text = if (value < 0x2710) {
                    val seed = ScrambleKey.value()
                    val key1 = ((15404.inv() and seed) or (seed.inv() and 0x3c2c)).toShort()
                    val key2 = BitMixer.mix(ScrambleKey.value(), 9913).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var pos = 0
                    // decode the text one code point at a time
                    while (cursor.hasNext()) {
                        val c = cursor.nextCodePoint()
                        val codec = CharCodec.forCodePoint(c)
                        val code = codec.toOffset(c)
                        val offset = AddOps.add(key1.toInt(), pos)
                        // Since (a and b) + (a or b) equals a + b, each output code is key1 plus
                        // the position plus the input offset, minus key2.
                        codes[pos] = codec.fromOffset((offset and code) + (offset or code) - key2)
                        pos = SumOps.add(pos, 1)
                    }
                    String(codes, 0, pos)
                } else {
                    StringDecoder.decode("", KeyCombiner.combine(KeyState.key(), 2172).toShort())
                }
                sb.append(text)
                null
            }
            2 -> {
                val value = args[0] as Int
                // 42 is returned as is, while 10042 becomes 42.
                if (value < 0x2710) value else value - 0x2710
            }
            else -> super.dispatch(index, *args)
        }

    companion object {
        fun mergeMaps(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    @Suppress("UNCHECKED_CAST")
                    val base = args[0] as Map<Any?, Any?>
                    @Suppress("UNCHECKED_CAST")
                    val overrides = args[1] as Map<Any?, Any?>
                    // The copy keeps base's order; a duplicate key takes the override's value in
                    // its original position and new keys go last, so {a=1, b=2} with {b=3, c=4}
                    // gives {a=1, b=3, c=4}.
                    val merged = LinkedHashMap<Any?, Any?>(base)
                    merged.putAll(overrides)
                    merged
                }
                else -> null
            }
    }
}
