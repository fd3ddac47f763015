/*
 * Observer that writes each emitted value into its TextView through applyText. The companion holds
 * a length check that runs only for text of a specific length.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@KeepMarker4
class TextViewObserver7<T>(@JvmField val view: TextView) : Observer<T> {
    override fun onChanged(value: T) { applyText(225269, value) }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = applyText(opcode, *args)

    /**
     * Values must be String or null; any other type fails the cast with ClassCastException.
     */
    private fun applyText(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor PrimaryKey.get())) {
        2723 -> {
            val text = args[0] as String?
            view.text = text
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun checkLength(text: String?) {
            // Anything other than text of exactly AnimatorTags.tagLength characters returns at
            // once with no effect.
            if (text != null && text.length == AnimatorTags.tagLength) {
                val combined = PrefixStrings.prefix + ResourceStrings.suffix
                val key = MixOps.mix(TertiaryKey.get(), -4014).toShort()
                // The loop fills codes once per code point of the source text; index ends as the
                // count written.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    codes[index] = codec.fromOffset(codec.toOffset(codePoint) - AddOps.add(key.toInt(), index))
                    index++
                }
                // the concatenated result is discarded; the stored length is that of the unchanged string
                combined + String(codes, 0, index)
                LengthCache.lastLength = combined.length
            }
        }
    }
}
