/*
 * A frame layout that hosts one sign-in button child and rebuilds that child whenever its size or
 * color scheme changes. The constructor reads both settings from XML attributes and passes them
 * on; each setter, click and enable call goes through dispatchState by a keyed selector, and
 * update is the public entry to the same switch. The rebuild branch creates the child through
 * ButtonFactory, falls back to a locally styled StyledButton when binding fails, and routes the
 * child's clicks back to this view. Clicks from the current child reach the stored listener with
 * this view as the source.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

@KeepMarker4
class SignInButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    @JvmField
    var buttonSize: Int = 0
    @JvmField
    var colorScheme: Int = 0
    @JvmField
    var childView: View? = null
    @JvmField
    var clickListener: View.OnClickListener? = null

    @Retention(AnnotationRetention.SOURCE)
    @KeepMarker4
    annotation class ButtonSize

    @Retention(AnnotationRetention.SOURCE)
    @KeepMarker4
    annotation class ColorScheme

    init {

        // Reading through the theme lets both attribute and style values apply, and the TypedArray
        // must be recycled, hence the finally block.
        val values = context.theme.obtainStyledAttributes(attrs, AttributeIds.buttonAttrs, 0, 0)
        try {
            buttonSize = values.getInt(AttributeIds.indexFirst, 0)
            colorScheme = values.getInt(AttributeIds.indexLast, SCHEME_AUTO)
        } finally {
            values.recycle()
        }

        // Passes the size and scheme just read on through update, after the TypedArray has been
        // released.
        update(283942, buttonSize, colorScheme)
    }

    override fun setEnabled(enabled: Boolean) {
        dispatchState(229629, enabled)
    }

    override fun onClick(view: View?) {
        dispatchState(41101, view)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        dispatchState(161164, l)
    }

    // The selector is reduced by a runtime key before the branch is chosen.
    private fun dispatchState(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // Keeps the current size and takes the scheme from the argument, then goes back
                // through the switch with both.
                update(19189, buttonSize, args[0] as Int)
            }

            2 -> {
                val features = args[0] as Array<Feature>?
                update(176506, buttonSize, colorScheme)
            }

            3 -> {
                // The size comes from the argument and the current scheme is kept.
                update(249409, args[0] as Int, colorScheme)
            }

            4 -> {
                this.buttonSize = args[0] as Int
                this.colorScheme = args[1] as Int

                val context = context
                if (childView != null) {
                    // The old child must be removed first, or each rebuild would stack another
                    // button inside the frame.
                    removeView(childView)
                }
                try {
                    childView = ButtonFactory.dispatch(38376, context, buttonSize, colorScheme) as View?
                } catch (exception: ServiceBindException) {
                    // the two decoded texts are built but not used
                    val key = RandomSource3.nextInt()
                    val shift = (((-904).inv() and key) or (key.inv() and 0x387.inv())).toShort()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        var remaining = codec.decode(codePoint)
                        val doubled = Sum.of(shift.toInt(), shift.toInt())
                        // (doubled and shift) + (doubled or shift) equals doubled + shift, so
                        // tripled is three times shift.
                        val tripled = (doubled and shift.toInt()) + (doubled or shift.toInt())
                        var sum = (tripled and count) + (tripled or count)
                        // Adds remaining into sum without using +: xor gives the sum bits without
                        // carry and the shifted and gives the carry, until no carry is left; sum 5
                        // and remaining 3 step through 6/2, 4/4, 0/8 and 8/0, ending at 8.
                        while (remaining != 0) {
                            val partial = sum xor remaining
                            remaining = (sum and remaining) shl 1
                            sum = partial
                        }
                        chars[count] = codec.encode(sum)
                        count = Mix.of(count, 1)
                    }
                    String(chars, 0, count)
                    val shift2 = (RandomSource3.nextInt() xor 0xffffe992.toInt()).toShort()
                    val chars2 = IntArray("".length)
                    val reader2 = CodePointReader("")
                    var count2 = 0
                    while (reader2.hasMore()) {
                        val codePoint = reader2.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        chars2[count2] = codec.encode(Merge.of(shift2 + shift2, count2) + decoded)
                        count2 = Sum.of(count2, 1)
                    }
                    String(chars2, 0, count2)
                    val button = StyledButton(context)
                    // On this path the StyledButton is sized and coloured from local resources, so
                    // a button still appears when ServiceBindException is thrown.
                    button.update(49882, context.resources, buttonSize, colorScheme)
                    childView = button
                }

                addView(childView)
                // The new child copies this view's current enabled state, so setEnabled calls made
                // before the rebuild still hold.
                childView!!.isEnabled = isEnabled
                // Clicks on the child come back to this view's onClick, which forwards them to
                // clickListener.
                childView!!.setOnClickListener(this)
            }

            5 -> {
                val size = args[0] as Int
                val scheme = args[1] as Int
                val features = args[2] as Array<Feature>?
                update(299290, size, scheme)
            }

            10 -> {
                clickListener = args[0] as View.OnClickListener?
                childView?.setOnClickListener(this)
            }

            2731 -> {
                val v = args[0] as View?
                val listener = clickListener
                // The identity check ignores clicks from a child that has since been replaced, and
                // nothing happens while no listener is set.
                if (listener != null && v === childView) {

                    // The listener receives this layout, not the inner button, so callers see the
                    // view they registered on.
                    listener.onClick(this)
                }
            }

            3246 -> {
                val enabled = args[0] as Boolean
                // Updates this layout's own state first, then the child's; the !! throws if no
                // child has been built yet.
                super.setEnabled(enabled)
                childView!!.isEnabled = enabled
            }

        }
        return null
    }

    fun update(code: Int, vararg args: Any?): Any? {
        return dispatchState(code, *args)
    }

    companion object {

        @JvmStatic
        fun reduceFloats(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val values = args[0] as FloatArray
                    val operation = args[1] as Kutil7?
                    if (values.size == 0) throw UnsupportedOperationException(StringCodec.decode("",
                            Blend.of(SeedSource.next(), 8238).toShort(), Mask.of(SeedSource.next(), 16605).toShort()))
                    // The left fold is seeded with the first element; the operation gets the
                    // index, the running value and the element at that index, and its numeric
                    // result is narrowed to Float.
                    var accumulator = values[0]
                    for (index in 1..(RandomSource.floatArrayLastIndex(84416, values) as Int)) {
                        accumulator = (operation!!.dispatch(15861, index, accumulator, values[index]) as Number).toFloat()
                    }
                    return accumulator
                }

            }
            return null
        }
        /**
         * The integer codes stored in colorScheme and buttonSize; XML values are stored as they
         * are, with no range check.
         */
        const val SCHEME_AUTO = 2
        const val SCHEME_LIGHT = 0
        const val SCHEME_DARK = 1

        const val SIZE_STANDARD = 1
        const val SIZE_ICON_ONLY = 0
        const val SIZE_WIDE = 2
    }
}
