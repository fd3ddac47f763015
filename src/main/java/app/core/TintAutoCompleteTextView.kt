/*
 * An AutoCompleteTextView that passes background tinting and text styling to two helper objects,
 * and exposes its overrides through integer dispatch codes. Construction wraps the context, reads
 * the popup background attribute, then creates BackgroundTintHelper and TextHelper3 and gives both
 * the same attrs and defStyleAttr. Each override calls the framework first and then notifies the
 * matching helper, so the helper sees state the view has already applied. The companion holds
 * pairing and folding routines over long arrays and character sequences.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ActionMode
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.AutoCompleteTextView
import androidx.annotation.DrawableRes

class TintAutoCompleteTextView : AutoCompleteTextView, DispatchTarget {
    /**
     * Declared nullable and checked before each use. Overridden setters can run from the
     * superclass constructor, before this field is assigned.
     */
    @JvmField
    val backgroundHelper: app.core.BackgroundTintHelper?

    @JvmField
    val textHelper: app.core.TextHelper3?

    constructor(context: Context) : this(context, null)

    /**
     * Uses autoCompleteTextViewStyle as the default style, so both shorter constructors end in the
     * three-argument one.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.autoCompleteTextViewStyle
    )

    /**
     * The superclass receives the context returned by ThemeContextWrapper. getContext() below
     * reads that wrapped context, not the one passed in.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ThemeContextWrapper.wrap(65232, context) as Context,
        attrs,
        defStyleAttr
    ) {
        val styledAttrs = app.core.TypedArrayHelper.invokeStatic(
            303157,
            getContext(),
            attrs,
            ATTRS,
            defStyleAttr,
            0
        ) as app.core.TypedArrayHelper
        // Index 0 is the only entry in ATTRS (popupBackground). The drop-down background is
        // replaced only when that attribute has a value; otherwise the default stays.
        if (styledAttrs.dispatch(341520, 0) as Boolean) {
            setDropDownBackgroundDrawable(
                styledAttrs.dispatch(
                    276272,
                    0
                ) as Drawable?
            )
        }
        // The styled attributes are not used after this call.
        styledAttrs.dispatch(34563)
        backgroundHelper = app.core.BackgroundTintHelper(this)
        // The helpers are created only after super returns, so any calls the superclass
        // constructor made to the overrides found them null and skipped them.
        backgroundHelper!!.dispatch(164995, attrs, defStyleAttr)

        textHelper = app.core.TextHelper3(this)
        // The text helper loads from attrs first and is then sent 306961, in that order.
        textHelper!!.dispatch(99771, attrs, defStyleAttr)
        textHelper!!.dispatch(306961)
    }

    // Entry point for callers that reach the view through its dispatch code.
    override fun dispatch(
        i: Int,
        vararg args: Any?
    ): Any? {
        // Codes 21 to 27 call the overrides below; only 22 returns a value and the rest return
        // null. Unlike the other dispatchers, unknown codes return null instead of going to a
        // superclass.
        when (i % (DispatchKey.value() xor 0x4f9f5f50)) {
            21 -> drawableStateChanged()
            22 -> return onCreateInputConnection(args[0] as EditorInfo)
            23 -> setBackgroundDrawable(args[0] as Drawable?)
            24 -> setBackgroundResource(args[0] as Int)
            25 -> setCustomSelectionActionModeCallback(args[0] as ActionMode.Callback?)
            26 -> setDropDownBackgroundResource(args[0] as Int)
            27 -> setTextAppearance(args[0] as Context, args[1] as Int)
            842 -> {
                // When the background helper is absent, the getters return null and the setters do
                // nothing.
                return if (backgroundHelper != null) {
                    backgroundHelper!!.dispatch(76743) as PorterDuff.Mode?
                } else null
            }
            872 -> {
                val tintMode = args[0] as PorterDuff.Mode?
                if (backgroundHelper != null) {
                    backgroundHelper!!.dispatch(188022, tintMode)
                }
            }
            2209 -> {
                return if (backgroundHelper != null) {
                    backgroundHelper!!.dispatch(379865) as ColorStateList?
                } else null
            }
            2241 -> {
                val tint = args[0] as ColorStateList?
                if (backgroundHelper != null) {
                    backgroundHelper!!.dispatch(84422, tint)
                }
            }
        }
        return null
    }

    override fun drawableStateChanged() {
        // Super runs first so the helpers read the drawable state the framework has just updated.
        super.drawableStateChanged()
        if (backgroundHelper != null) {
            backgroundHelper!!.dispatch(164992)
        }
        if (textHelper != null) {
            textHelper!!.dispatch(214873)
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // The framework connection, the editor attributes and this view all go to IndexPair. Its
        // result, possibly null, is returned unchanged.
        return app.core.IndexPair.invokeStatic(
            92090,
            super.onCreateInputConnection(outAttrs),
            outAttrs,
            this
        ) as InputConnection?
    }

    override fun setBackgroundResource(@Preserve @DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        if (backgroundHelper != null) {
            // The helper learns the resource id only after the framework has applied it.
            backgroundHelper!!.dispatch(268596, resId)
        }
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        if (backgroundHelper != null) {
            backgroundHelper!!.dispatch(57560, background)
        }
    }

    override fun setDropDownBackgroundResource(@Preserve @DrawableRes resId: Int) {
        // Loads the drawable through DrawableLoader with the view's context and sets it directly,
        // instead of going through the superclass resource lookup.
        setDropDownBackgroundDrawable(DrawableLoader.load(context, resId))
    }

    override fun setCustomSelectionActionModeCallback(callback: ActionMode.Callback?) {
        // The callback is wrapped together with this view, so the framework only ever holds the
        // wrapper. A null callback is passed to the wrapper as well.
        super.setCustomSelectionActionModeCallback(
            ActionModeCallbackWrapper.wrap(
                this,
                callback
            )
        )
    }

    override fun setTextAppearance(context: Context, resid: Int) {
        super.setTextAppearance(context, resid)
        if (textHelper != null) {
            textHelper!!.dispatch(184187, context, resid)
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.popupBackground)

        @JvmStatic
        fun invokeStatic(
            i: Int,
            vararg args: Any?
        ): Any? {
            when (i % (DispatchKey.value() xor 0x4f9f5f50)) {
                19 -> {
                    val first = args[0] as LongArray
                    val second = args[1] as LongArray
                    val transform = args[2] as PairFunction
                    // Pairs elements up to the shorter array's length.
                    val min = Math.min(first.size, second.size)
                    // For example, sizes 3 and 2 give two results, from indices 0 and 1; the third
                    // element of first is never read.
                    val list = ArrayList<Any?>(min)
                    var index = 0
                    while (index < min) {
                        // Both Longs are boxed before transform is called, and its result is
                        // stored as is, including null.
                        list.add(
                            transform.invoke(
                                LongBoxing.box(LongArrayAccess.invokeStatic(111275, first, index) as Long),
                                LongBoxing.box(LongArrayAccess.invokeStatic(111275, second, index) as Long)
                            )
                        )
                        index += 1
                    }
                    return list
                }
                20 -> {
                    val sequence = args[0] as CharSequence
                    val operation = args[1] as PairFunction
                    // An empty sequence returns null instead of a Char.
                    if (sequence.length == 0) {
                        return null
                    }
                    // Folds the characters from left to right, starting with the first one.
                    var accumulator = sequence[0]
                    val lastIndex = TextOps.call(176580, sequence) as Int
                    var index = 1
                    // When lastIndex is below 1 the loop is skipped and the first character is
                    // returned unchanged. For "abc" with lastIndex 2 and a max operation, the
                    // accumulator goes a, b, c.
                    if (1 <= lastIndex) {
                        while (true) {
                            // The operation must return a Char, or the cast throws.
                            accumulator = operation.invoke(accumulator, sequence[index]) as Char
                            if (index == lastIndex) {
                                break
                            }
                            index += 1
                        }
                    }
                    return accumulator
                }
            }
            return null
        }
    }
}
