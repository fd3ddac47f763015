/*
 * A RadioButton built on a context passed through ThemeContextWrapper. It sends button-drawable,
 * left-padding and tint calls to a CompoundButtonHelper, and gives the constructor attributes to a
 * TextHelper3 as well. Each overridden method forwards to handle with an id, and the Tintable
 * invoke method exposes the same handle, so outside tint calls take the same path.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RadioButton
import androidx.annotation.DrawableRes

open class RadioButtonCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = AttrIds10.radioButtonStyle) : RadioButton(ThemeContextWrapper.wrap(65232, context) as Context, attrs, defStyle), Tintable {
    /**
     * Assigned only after the RadioButton constructor returns, so overrides that the super
     * constructor calls see it as null.
     */
    @JvmField
    val buttonHelper: CompoundButtonHelper = CompoundButtonHelper(this)
    private val compoundHelper: TextHelper3

    init {
        // The button helper reads the attributes and style before the text helper is created, and
        // the text helper then reads them in turn.
        buttonHelper.dispatch(280104, attrs, defStyle)

        compoundHelper = TextHelper3(this)
        compoundHelper.dispatch(264762, attrs, defStyle)
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // the helper is still null while the super constructor runs
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            5 -> {
                // The helper may adjust the padding computed by RadioButton; with no helper the
                // super value is returned unchanged.
                val compoundPaddingLeft = super.getCompoundPaddingLeft()
                val helper: CompoundButtonHelper? = this.buttonHelper
                result = if (helper != null) helper.dispatch(7676, compoundPaddingLeft) as Int else compoundPaddingLeft
            }
            6 -> {
                val resId = args[0] as Int
                // A resource id is turned into a Drawable and sent to the Drawable overload, so
                // both overloads end with the helper being notified.
                setButtonDrawable(DrawableLoader.load(context, resId))
            }
            7 -> {
                // The drawable is set on the super class first, so the helper sees the new
                // drawable when it is notified.
                super.setButtonDrawable(args[0] as Drawable?)
                val helper: CompoundButtonHelper? = this.buttonHelper
                if (helper != null) {
                    helper.dispatch(245572)
                }
            }
            799 -> {
                val helper: CompoundButtonHelper? = this.buttonHelper
                // The tint getters return null while no helper exists, and the setters are then
                // ignored.
                result = if (helper != null) helper.tintList else null
            }
            829 -> {
                val mode = args[0] as PorterDuff.Mode?
                val helper: CompoundButtonHelper? = this.buttonHelper
                if (helper != null) {
                    helper.dispatch(53724, mode)
                }
            }
            885 -> {
                val helper: CompoundButtonHelper? = this.buttonHelper
                result = if (helper != null) helper.tintMode else null
            }
            915 -> {
                val list = args[0] as ColorStateList?
                val helper: CompoundButtonHelper? = this.buttonHelper
                if (helper != null) {
                    helper.dispatch(92093, list)
                }
            }
            else -> return null
        }
        return result
    }

    override fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun getCompoundPaddingLeft(): Int = handle(88256) as Int

    override fun setButtonDrawable(@Keep2 @DrawableRes resid: Int) {
        handle(145812, resid)
    }

    override fun setButtonDrawable(drawable: Drawable?) {
        handle(153487, drawable)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                4 -> {
                    // group the longs into lists keyed by the selector
                    val longs = args[0] as LongArray
                    // Buckets are added to the map that the caller passes in, and that same map is
                    // returned.
                    val map = args[1] as MutableMap<Any?, Any?>
                    val selector = args[2] as Dispatchable16<Any?, Any?>
                    val length = longs.size
                    var index = 0
                    while (index < length) {
                        val value = longs[index]
                        val key = selector.dispatch(120245, value)
                        // The first value for a key creates a new list; later values with that key
                        // are appended in the order they appear in the array.
                        var bucket = map[key]
                        if (bucket == null) {
                            bucket = ArrayList<Any?>()
                            map[key] = bucket
                        }
                        (bucket as MutableList<Any?>).add(value)
                        index = IntAdd.add(index, 1)
                    }
                    return map
                }
                else -> return null
            }
        }
    }
}
