/*
 * Holds a nullable ComponentName and IBinder pair. Its static entry point either builds a
 * ValuePair after checking both values, or returns the first argument cast to Token. Building the
 * pair first runs two argument checks with decoded labels, then passes the second value and a
 * decoded text to TextOps.
 */
package app.core

import android.content.ComponentName
import android.os.IBinder

@KeepMarker4
open class ServiceBinding3(
    @JvmField val componentName: ComponentName?,
    @JvmField val binder: IBinder?
) {

    companion object {

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> createPair(args[0], args[1] as String?)
                // This returns the argument unchanged, and it throws ClassCastException when the
                // argument is not a Token.
                3 -> args[0] as Token
                else -> null
            }

        private fun createPair(first: Any?, second: String?): Any {
            // Both values go through the same check number, 345336, each with its own decoded
            // label. The first value is checked before the second.
            ArgumentChecks.dispatchStatic(
                345336, first,
                StringDecoder4.decode(
                    "",
                    KeyMix.combine(ValueSeed.value(), 15564).toShort(),
                    KeyBlend.blend(ValueSeed.value(), 17867).toShort()
                )
            )
            ArgumentChecks.dispatchStatic(
                345336, second,
                StringDecoder2.decode("", KeyMix.combine(ValueSeed.value(), 20094).toShort())
            )
            // Decodes the encoded text passed along with the second value.
            val key = KeyBlend.blend(ValueSeed.value(), 17963).toShort()
            val offset = KeyBlend.blend(ValueSeed.value(), 12297).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The code point is raised by the key plus its position, then lowered by the
                // offset. For example, with key 3, offset 10 and index 2, the net shift is -5.
                decoded[index] = codec.encode(Arith.add(key + index, codec.decode(codePoint)) - offset)
                index++
            }
            TextOps.dispatchStatic(379865, second, String(decoded, 0, index))
            // The pair holds the original two values, and the second value can be null.
            return ValuePair(first, second)
        }
    }
}
