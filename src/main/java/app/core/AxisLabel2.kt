/*
 * Draws the text labels of a chart axis onto an Android Canvas, along with the tick lines and the
 * title under the bottom edge, using rectangles and offsets taken from a BoxLayout. Field reads,
 * drawing, equality, hashing and the string form all go through one integer-keyed dispatcher,
 * handle. It picks a branch from the id modulo a value mixed with KeyState.current(), so every
 * caller, including the Any overrides, depends on that key state at call time. The companion adds
 * a static dispatcher for a right-to-left byte fold and a mask-driven copy, and it supplies the
 * default title and labels.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import java.util.ArrayList

/**
 * spacing is the only constructor parameter without a default, and the default title and label
 * list are computed by companion helpers each time an instance is built.
 */
class AxisLabel2(@JvmField val title: String = defaultTitle(), @JvmField val startOffset: Float = 1f, @JvmField val labelSize: Float = 0f, @JvmField val spacing: Float, @JvmField val autoScale: Boolean = true, @JvmField val locations: ArrayList<String> = defaultLocations()) : Dispatchable {

    // Draws the labels along the left edge; a label is skipped when its index leaves a positive remainder by startOffset.
    private fun draw(canvas: Canvas?, configParams: BoxLayout, paint: Paint) {
        // Text size comes from Dimensions with a base of 26 and the layout's scale, and
        // FILL_AND_STROKE with a 1.75 stroke thickens the glyphs.
        paint.textSize = (Dimensions.call(379869, 26.0f, configParams.scale) as Float)
        paint.strokeWidth = (1.75f)
        paint.style = (Paint.Style.FILL_AND_STROKE)
        (locations.toTypedArray()).forEachIndexed { index, label ->
            if (!((index.toFloat() % (dispatch(78576) as Float)) > 0)) {
                // y is measured upward from the rect's bottom by a per-index offset that the
                // layout computes.
                val y: Float = ((configParams.dispatch(65238) as RectF).bottom - (configParams.dispatch(249416, index.toFloat()) as Float))
                // The label is right-aligned 10 px left of the rect's left edge; with an ascent of
                // -20 the baseline lands 9 px above y.
                canvas?.drawText(label, ((configParams.dispatch(165000) as RectF).left - paint.measureText(label) - 10), (y - (-paint.fontMetrics.ascent / 2 - 1)), paint)
            }
        }
    }

    /**
     * Public entry point for other Dispatchable users; it adds no logic and forwards straight to
     * handle.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor is 0x4f9f5f50 xor the current key state, so the same id can reach different
        // branches under different states; negative ids give negative remainders and fall to null,
        // and a zero divisor throws ArithmeticException.
        return when ((id % (0x4f9f5f50 xor KeyState.current()))) {
            // These branches re-dispatch rather than read a field, and the cast throws if the
            // branch they reach returns another type or null.
            1 -> dispatch(248615) as String
            2 -> dispatch(182175) as Float
            3 -> dispatch(81646) as Float
            4 -> dispatch(353778) as Float
            5 -> dispatch(123984) as Boolean
            6 -> locations
            7 -> locations
            // Direct field reads that return without further dispatching.
            774 -> spacing
            1069 -> labelSize
            1200 -> autoScale
            // Equality checks identity first, then the type, then every field; floats use
            // compareTo, so NaN equals NaN and 0.0f differs from -0.0f, and the lists compare
            // element by element.
            1749 -> {
                val other = args[0]
                if (this !== other) {
                    if (other is AxisLabel2) {
                        (dispatch(37580) as String) == (other.dispatch(210245) as String) &&
                            (dispatch(354840) as Float).compareTo(other.dispatch(239730) as Float) == 0 &&
                            (dispatch(135364) as Float).compareTo(other.dispatch(43276) as Float) == 0 &&
                            (dispatch(181113) as Float).compareTo(other.dispatch(311571) as Float) == 0 &&
                            (dispatch(51081) as Boolean) == (other.dispatch(216072) as Boolean) &&
                            locations == other.locations
                    } else {
                        false
                    }
                } else {
                    true
                }
            }
            1836 -> startOffset
            2175 -> {
                // Folds the fields into a hash with multiplier 31, using toBits for floats so that
                // equal floats hash alike.
                var hash = ((dispatch(321518) as String).hashCode() * 31 + (dispatch(289611) as Float).toBits()) * 31
                hash += (dispatch(70135) as Float).toBits()
                hash = (hash * 31 + (dispatch(8448) as Float).toBits()) * 31
                // The boolean adds 1 or 0 before the final multiply.
                hash = (hash + (if (dispatch(231420) as Boolean) 1 else 0)) * 31
                hash + locations.hashCode()
            }
            2340 -> {
                // Args must be Canvas?, BoxLayout and Paint in that order; a null canvas skips the
                // drawing, but the paint is still changed.
                draw(args[0] as Canvas?, args[1] as BoxLayout, args[2] as Paint)
                null
            }
            // For each label this draws a tick that runs from the rect's bottom to 20 px below it,
            // then the label text under the tick.
            2434 -> {
                val canvas = args[0] as Canvas?
                val configParams = args[1] as BoxLayout
                val paint = args[2] as Paint
                (locations.toTypedArray()).forEachIndexed { index, label ->
                    val x: Float = ((configParams.dispatch(245577) as RectF).left + (configParams.dispatch(126631, index.toFloat()) as Float))
                    // Tick x is the rect's left edge plus a per-index offset from the layout.
                    canvas?.drawLine(x, (configParams.dispatch(80586) as RectF).bottom, x, FloatMath.add((configParams.dispatch(253251) as RectF).bottom, 20.0f), paint)
                    // The shift depends on the digit count of the index, not on the label text, so
                    // index 12 moves the label 8 px left; the baseline sits one text height plus
                    // 22 px under the bottom.
                    canvas?.drawText(label, (x - index.toString().length * 4), FloatMath.add((configParams.dispatch(268599) as RectF).bottom + -paint.fontMetrics.ascent, 22.0f), paint)
                }
                // The title's x is titleRect.centerX(), so centring depends on the paint's
                // textAlign, and the baseline sits 2 px above the rect's bottom.
                canvas?.drawText((configParams.titleSource.dispatch(294659) as String), configParams.titleRect.centerX(), (configParams.titleRect.bottom - 2), paint)
                null
            }
            3047 -> title
            // Builds the text form by interleaving decoded segments with field values; each
            // segment's shift and offset come from the current key state.
            3460 -> {
                val builder = StringBuilder()
                val prefixShift = KeyBlend.blend(KeySeed.current(), 4193).toShort().toInt()
                val prefixOffset = KeyFold.fold(KeySeed.current(), 26842).toShort().toInt()
                builder.append(decodeString("") { code, index -> prefixShift + index + code + prefixOffset })
                    .append(dispatch(214082) as String)
                val secondShift = KeyMix.mix(KeySeed.current(), 18691).toShort().toInt()
                val secondOffset = KeyMix.mix(KeySeed.current(), 7983).toShort().toInt()
                builder.append(decodeString("") { code, index -> code - (secondShift + index) + secondOffset })
                    .append(dispatch(147642) as Float)
                    .append(StringDecoder.decode("", (KeyState.current() xor 0x4dff).toShort()))
                    .append(dispatch(27928) as Float)
                val thirdShift = KeyMix.mix(KeyBase.current(), 11486).toShort().toInt()
                val thirdOffset = KeyBlend.blend(KeyBase.current(), 9995).toShort().toInt()
                builder.append(decodeString("") { code, index -> thirdShift + index + code - thirdOffset })
                    .append(dispatch(62166) as Float)
                    .append(NameResolver.resolve("", (KeySource.current() xor -27716).toShort()))
                    .append(dispatch(219909) as Boolean)
                val fourthKey = (KeyState.current() xor 0x1d36).toShort().toInt()
                builder.append(decodeString("") { code, index -> fourthKey + fourthKey + index + code })
                    .append(locations)
                val suffixKey = KeyMix.mix(KeyBase.current(), 9518).toShort().toInt()
                builder.append(decodeString("") { code, index -> code - (suffixKey + suffixKey + index) }).toString()
            }
            // Int minus Float, so the result is a Float.
            3783 -> locations.size - (dispatch(346399) as Float)
            else -> null
        }
    }

    override fun toString(): String {
        // The fixed id must resolve to the string-building branch under the current key state, or
        // the cast fails.
        return handle(7297) as String
    }

    override fun equals(other: Any?): Boolean {
        // Routed through handle with other as args[0], which the equality branch reads.
        return handle(377775, other) as Boolean
    }

    override fun hashCode(): Int {
        // Returns whatever the hashing branch produces when the id resolves there.
        return handle(297624) as Int
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            // Uses the same key-dependent modulus as handle.
            return when ((id % (0x4f9f5f50 xor KeyState.current()))) {
                // Right-to-left byte reduce: for [a, b, c], the accumulator starts at c, then
                // becomes reducer(1, b, c), then reducer(0, a, previous).
                10 -> {
                    val bytes = args[0] as ByteArray
                    val reducer = args[1] as ThreeArgFunction<*, *, *, *>
                    val lastIndex = ArrayIndices.call(376056, bytes) as Int
                    // An empty array gives -1 and throws instead of returning a value.
                    if (lastIndex < 0) {
                        throw UnsupportedOperationException(MessageDecoder.decode("", (KeySeed.current() xor 0x5604).toShort()))
                    }
                    var index = lastIndex - 1
                    var accumulator = ByteArrayOps.call(111280, bytes, lastIndex) as Byte
                    // Folds the bytes from the end towards the start.
                    while (index >= 0) {
                        // Both bytes are boxed for the reducer, and the new accumulator is unboxed
                        // from the data of its result.
                        accumulator = (reducer.dispatch(138645, index, ByteBoxer2.box(ByteArrayOps.call(111280, bytes, index) as Byte), ByteBoxer2.box(accumulator)) as ByteBoxer2).data
                        index--
                    }
                    accumulator
                }
                11 -> {
                    val text = args[0] as CharSequence
                    val other = args[1] as CharSequence
                    TextOps.call(207201, text, other, other) as CharSequence
                }
                // Copy helper whose mask bits 1, 2, 4, 8, 16 and 32 take title, startOffset,
                // labelSize, spacing, autoScale and locations from source; mask 33 copies title
                // and locations only.
                12 -> {
                    val source = args[0] as AxisLabel2
                    var title = args[1] as String?
                    var startOffset = args[2] as Float
                    var labelSize = args[3] as Float
                    var spacing = args[4] as Float
                    var autoScale = args[5] as Boolean
                    var locations = args[6] as ArrayList<String>?
                    val mask = args[7] as Int
                    // Each set bit of the mask takes the value over from the source.
                    if ((mask and 1) != 0) {
                        title = source.dispatch(194897) as String
                    }
                    if ((mask and 2) != 0) {
                        startOffset = source.dispatch(251241) as Float
                    }
                    if ((mask and 4) != 0) {
                        labelSize = source.dispatch(273496) as Float
                    }
                    if ((mask and 8) != 0) {
                        spacing = source.dispatch(138906) as Float
                    }
                    if ((mask and 16) != 0) {
                        autoScale = source.dispatch(100962) as Boolean
                    }
                    if ((mask and 32) != 0) {
                        // The copy shares the source's list instance rather than copying it.
                        locations = source.locations
                    }
                    // title and locations must be non-null once masking is done, or !! throws
                    // NullPointerException.
                    AxisLabel2(title!!, startOffset, labelSize, spacing, autoScale, locations!!)
                }
                else -> null
            }
        }

        private fun defaultTitle(): String {
            // Shift and offset are derived from the current seed state, so the decoded text
            // follows that state.
            val shift = KeyMix.mix(KeySeed.current(), 10645).toShort().toInt()
            val offset = KeyFold.fold(KeySeed.current(), 22646).toShort().toInt()
            return decodeString("") { code, index -> code - (shift + index) - offset }
        }

        private fun defaultLocations(): ArrayList<String> {
            // Each entry uses its own key-derived transform or decoder.
            val firstShift = (KeySource.current() xor -27704).toShort().toInt()
            val firstOffset = (KeySource.current() xor -30974).toShort().toInt()
            val first = decodeString("") { code, index -> firstShift + index + code + firstOffset }
            val pairKey = KeyState.current()
            val second = PairDecoder.decode("", (pairKey xor 0x4d93).toShort(), KeyBlend.blend(KeyState.current(), 9419).toShort())
            val third = StringDecoder.decode("", KeyFold.fold(KeyBase.current(), 17199).toShort())
            val fourthShift = KeyFold.fold(KeySource.current(), -31413).toShort().toInt()
            val fourthOffset = KeyBlend.blend(KeySource.current(), -4916).toShort().toInt()
            val fourth = decodeString("") { code, index -> fourthShift + index + code - fourthOffset }
            val fifthKey = (KeyState.current() xor 0x4e72).toShort().toInt()
            val fifth = decodeString("") { code, index -> fifthKey + fifthKey + fifthKey + index + code }
            val sixthKey = (KeySource.current() xor -28274).toShort().toInt()
            val sixth = decodeString("") { code, index -> sixthKey + sixthKey + index + code }
            val seventh = LabelDecoder.decode("", (KeySeed.current() xor 0x7c0c).toShort())
            // Eight values go to the list: seven decoded ones plus one literal.
            return ListUtils.newArrayList(first, second, third, fourth, fifth, sixth, seventh, "")
        }

        // Maps every code point of the encoded text through the transform, which gets the code and its position.
        private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
            // The array is sized in UTF-16 units, which is never fewer than the code points, so
            // index cannot overflow it.
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                // The codec for each code point converts it to a working code and back, with the
                // transform applied in between.
                codes[index] = codec.fromCode(transform(codec.toCode(point), index))
                index++
            }
            // Only the first index entries are used, because surrogate pairs leave the tail of the
            // array unused.
            return String(codes, 0, index)
        }
    }
}
