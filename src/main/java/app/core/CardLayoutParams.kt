/*
 * Margin layout parameters with two extra public span fields, plus a static helper that builds a
 * string code point by code point and dispatches it with a TextEffect for a TextView.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

@KeepMarker4
open class CardLayoutParams : MarginParams {

    @JvmField
    var spanSize: Int = 0

    @JvmField
    var spanIndex: Int = NO_VALUE

    constructor(width: Int, height: Int) : super(width, height)

    constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

    constructor(source: ViewGroup.LayoutParams?) : super(source)

    constructor(source: ViewGroup.MarginLayoutParams?) : super(source)

    constructor(source: MarginParams?) : super(source)

    companion object {

        const val NO_VALUE = -1

        /**
         * Applies a [TextEffect] with a 0.5 factor to [view]; the text handed along with it is
         * decoded at runtime.
         */
        @JvmStatic
        fun applyTextEffect(view: TextView) {
            val effect = TextEffect(0.5f, isEnabled = true)
            val offset = MixOps.mix(TextKey.current(), 17560).toShort()
            val mask = (TextKey.current() xor 0x1bfa).toShort()
            // Sized by the string's char count, which is never below its code point count, so
            // every decoded entry fits.
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // Each code point goes through its own codec, is combined with offset plus the
                // running count and then with mask, and is turned back by that codec; (a and b) +
                // (a or b) equals a + b, so offset 3 at length 5 gives 1 + 7 = 8.
                decoded[length] = codec.fromValue(
                    CombineOps.combine(
                        CombineOps.combine(
                            (offset.toInt() and length) + (offset.toInt() or length),
                            codec.toValue(codePoint)
                        ),
                        mask.toInt()
                    )
                )
                length++
            }
            // Only the first length entries form the string passed on with the view, a null
            // argument and the effect.
            ViewEffects.dispatch(241733, view, null, String(decoded, 0, length), effect)
        }
    }
}
