/*
 * MarginLayoutParams that also carries a weight, read from android's layout_weight attribute in
 * the XML constructor, plus paint, active and enabled fields. The copy constructor from another
 * WeightedLayoutParams carries over only the weight. The companion foldBytes folds a byte array
 * from right to left with a caller-supplied function.
 */
package app.core

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup

@KeepMarker4
open class WeightedLayoutParams : ViewGroup.MarginLayoutParams {
    var paint: Paint? = null
    var active: Boolean = false
    var enabled: Boolean = false
    var weight: Float = 0.0f

    /**
     * -1 is MATCH_PARENT for both width and height.
     */
    constructor() : super(-1, -1)

    constructor(width: Int, height: Int) : super(width, height)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, layoutWeightAttr)
        // Index 0 matches the one-element attribute array; if layout_weight is absent, the weight
        // stays 0.
        weight = typedArray.getFloat(0, 0.0f)
        typedArray.recycle()
    }

    constructor(layoutParams: ViewGroup.LayoutParams) : super(layoutParams)

    constructor(marginLayoutParams: ViewGroup.MarginLayoutParams) : super(marginLayoutParams)

    /**
     * Only the weight is copied; paint, active and enabled fall back to null and false.
     */
    constructor(weightedLayoutParams: WeightedLayoutParams) : super(weightedLayoutParams) {
        this.weight = weightedLayoutParams.weight
    }

    companion object {
        private val layoutWeightAttr: IntArray = intArrayOf(android.R.attr.layout_weight)

        @JvmStatic
        fun foldBytes(code: Int, vararg os: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val bytes = os[0] as ByteArray
                    val fold = os[1] as ThreeArgFunction<*, *, *, *>
                    val lastIndex = ArrayIndices.call(376056, bytes) as Int
                    // A negative lastIndex means there is nothing to fold, and execution falls
                    // through to the exception below.
                    if (lastIndex >= 0) {
                        var result: Byte = bytes[lastIndex]
                        var i: Int = lastIndex - 1
                        while (i >= 0) {
                            // toByte keeps the low 8 bits, so a fold result of 300 becomes 44.
                            result = (fold.dispatch(219222, i, bytes[i], result) as Number).toByte()
                            i = IntAdd.add(i, -1)
                        }
                        return result
                    }
                    val key = PrefixFilteredLines.xor(KeyState.key(), 29356).toShort().toInt()
                    val seed = KeyState.key()
                    // Equivalent to seed xor 19924, because 0x4dd4 is 19924.
                    val offset = ((seed or 0x4dd4) and (seed.inv() or 19924.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        codes[index] = codec.encode(IntAdd.add(key + index, decoded) - offset)
                        index++
                    }
                    throw UnsupportedOperationException(String(codes, 0, index))
                }
                else -> return null
            }
        }
    }
}
