/*
 * Builds a string from a character transform keyed by two SaltSeed-derived values and hands it,
 * together with a possibly null Handler, to BridgeDispatcher. Because the constructor is private,
 * only the static companion dispatch is usable, and it returns null for every id.
 */
package app.core

import android.os.Handler

class HandlerHelper private constructor() : DefaultHolder7() {
    companion object {
        @JvmStatic
        fun dispatch(taskId: Int, vararg args: Any?): Any? {
            val mod = taskId % (0x4f9f5f50 xor DispatchSeed.value())
            return when (mod) {
                4 -> {
                    val handler = args[0] as Handler?
                    val keyA = KeyMixer.mix(SaltSeed.value(), -19713).toShort().toInt()
                    val keyB = ViewStyle.mix(SaltSeed.value(), -19262).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point is decoded, has keyA plus its position subtracted and
                        // keyB added, and is re-encoded into codes.
                        codes[length] = codec.encode(IntArith.add(codec.decode(codePoint) - (keyA + length), keyB))
                        length += 1
                    }
                    BridgeDispatcher.dispatch(130460, handler, String(codes, 0, length))
                    null
                }
                else -> {
                    null
                }
            }
        }
    }
}
