/*
 * Defines a GeometryException that carries a list of ExtendedDispatchable. Its message is a prefix
 * decoded at runtime followed by the items rendered by Arrays.toString. The companion also exposes
 * getRight, which returns a RectF's right edge.
 */
package app.core

import android.graphics.RectF
import java.util.Arrays

public class ItemListException : GeometryException {
    @KeepMarker4
    @JvmField
    public val items: List<ExtendedDispatchable>
    @KeepMarker4
    public constructor(items: List<ExtendedDispatchable>) : super(buildMessage(items)) {
        this.items = items
    }
    private fun getItems(callsiteId: Int, vararg args: Any?): Any? {
        // Only a reduced selector of 1 returns the stored list; every other selector returns null.
        when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return items
            else -> return null
        }
    }
    public fun dispatch(callsiteId: Int, vararg args: Any?): Any? = getItems(callsiteId, *args)
    public companion object {
        @JvmStatic
        private fun buildMessage(items: List<ExtendedDispatchable>): String {
            val builder = StringBuilder()
            // The message prefix is decoded at runtime.
            val seed: Int = SeedFolder.fold(SaltState.key(), 23752).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Each code point is mapped to a number by its GlyphCodec, lowered by
            // IntSummer.sum(offset, index), and mapped back through the same codec. This makes the
            // shift depend on both the seed and the position.
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val offset = IntAdder.add(seed, seed) + seed
                codePoints[index] = codec.fromValue(value - IntSummer.sum(offset, index))
                index++
            }
            // Arrays.toString renders the items in brackets, as in "[a, b]", and appends them
            // after the prefix.
            return builder.append(String(codePoints, 0, index)).append(Arrays.toString(items.toTypedArray())).toString()
        }
        @JvmStatic
        public fun getRight(callsiteId: Int, vararg args: Any?): Any? {
            // A remainder of 3 needs a RectF in args[0] and returns its right coordinate as a
            // boxed Float.
            when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val rect = args[0] as RectF
                    return rect.right
                }
                else -> return null
            }
        }
    }
}
