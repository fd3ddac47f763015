/*
 * Seek bar that, after its normal drawing, stamps the helper's thumb drawable as a tick mark at
 * every step from zero to max. The three view overrides send fixed codes to dispatchDrawing, which
 * reduces them modulo a key mixed from DispatchKey.current() and picks the state-change, jump or
 * draw branch. The helper holds the thumb and the seek bar whose sizes are read. The companion
 * folds a ShortArray from right to left with a caller-supplied operation.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.SeekBar

open class TickedSeekBar : SeekBar {

    /**
     * Built by its initializer before any constructor body runs, so the three-argument constructor
     * can already hand it the attributes and style.
     */
    @JvmField
    val helper = SeekBarThumbHelper(this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, StyleAttrs.seekBarStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        helper.dispatch(184177, attrs, defStyleAttr)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                4 -> {
                    val source = args[0] as ShortArray
                    val op = args[1] as BinaryOp<Any?, Any?, Any?>
                    val lastIndex = ArrayIndices.call(287809, source) as Int
                    if (lastIndex >= 0) {
                        // Folds the array from its last element down to the first.
                        var index = Sum.of(lastIndex, -1)
                        // The last element seeds the accumulator, and each earlier element is
                        // combined as op(element, acc).
                        var acc = source[lastIndex]
                        while (index >= 0) {
                            // toShort keeps only the low 16 bits, so a result of 40000 wraps to
                            // -25536.
                            acc = (op.invoke(source[index], acc) as Number).toShort()
                            // 0.inv() is -1, so the first term is index and the second is -1; the
                            // step is index - 1, ending the loop after element 0.
                            index = (index and 0.inv()) + (-1 or index)
                        }
                        return acc
                    }
                    // Reached only when lastIndex is below zero; this path always ends by throwing
                    // UnsupportedOperationException.
                    val base = CipherBase.current()
                    val shift = ((25844.inv() and base) or (base.inv() and 0x64f4)).toShort()
                    val step = Mix.of(CipherBase.current(), 5749).toShort()
                    val message = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        var sum = shift.toInt()
                        var carry = length
                        // Adds the position to the shift bit by bit.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // Each code point is lowered by the shift plus its position and by step
                        // before being re-encoded.
                        message[length] = codec.encode(decoded - sum - step)
                        length = Plus.of(length, 1)
                    }
                    throw UnsupportedOperationException(String(message, 0, length))
                }
                else -> null
            }
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? { return dispatchDrawing(i, *args) }

    private fun dispatchDrawing(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            5 -> {
                super.drawableStateChanged()
                val tick = helper.thumb
                // Stateless thumbs are skipped, and the view redraws the tick only when setState
                // reports that its appearance changed.
                if (tick != null && tick.isStateful && tick.setState(helper.seekBar.drawableState)) {
                    helper.seekBar.invalidateDrawable(tick)
                }
            }
            6 -> {
                super.jumpDrawablesToCurrentState()
                val tick = helper.thumb
                if (tick != null) {
                    tick.jumpToCurrentState()
                }
            }
            7 -> {
                val canvas = args[0] as Canvas
                synchronized(this) {
                    super.onDraw(canvas)
                    val thumb = helper.thumb
                    if (thumb != null) {
                        val seekBar = helper.seekBar
                        val max = seekBar.max
                        // Bounds are centered on the origin; a negative intrinsic size falls back
                        // to 1, so an unsized drawable spans 2 by 2.
                        var h = 1
                        if (max > 1) {
                            val intrinsicWidth = thumb.intrinsicWidth
                            val intrinsicHeight = thumb.intrinsicHeight
                            val w = if (intrinsicWidth >= 0) intrinsicWidth / 2 else 1
                            if (intrinsicHeight >= 0) {
                                h = intrinsicHeight / 2
                            }
                            thumb.setBounds(-w, -h, w, h)
                            // Spacing is content width over max: width 220 with padding 10 on each
                            // side and max 4 gives 50.
                            val sx = (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight).toFloat() / max
                            val saveCount = canvas.save()
                            // The origin moves to the left content edge at mid-height, and
                            // restoreToCount later undoes every translation made here.
                            canvas.translate(seekBar.paddingLeft.toFloat(), (seekBar.height / 2).toFloat())
                            // One mark per step, including both ends.
                            var step = 0
                            // Draws max + 1 marks; in the example above they land at x = 10, 60,
                            // 110, 160 and 210.
                            while (step <= max) {
                                thumb.draw(canvas)
                                canvas.translate(sx, 0f)
                                step = Plus.of(step, 1)
                            }
                            canvas.restoreToCount(saveCount)
                        }
                    }
                }
            }
        }
        return null
    }

    override fun drawableStateChanged() { dispatchDrawing(138137) }

    override fun jumpDrawablesToCurrentState() { dispatchDrawing(72909) }

    override fun onDraw(canvas: Canvas) { dispatchDrawing(211042, canvas) }
}
