/*
 * CheckBox that sends padding, button-drawable and tint calls through one private handle method
 * keyed by a reduced selector, so TintHelper can adjust the results. The constructor passes the
 * context through ThemeContexts before the superclass receives it. It then applies the attributes
 * first to tintHelper and afterwards to a newly created drawableHelper.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import androidx.annotation.DrawableRes
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.content.res.ColorStateList
import java.util.SortedSet
import java.util.TreeSet

/**
 * [CheckBox] whose button can be tinted at runtime.
 */
open class TintCheckBox @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.checkboxStyle
) : CheckBox(ThemeContexts.general(65232, context) as Context, attrs, defStyleAttr), Tintable {
    /**
     * Declared before the init block, so it is assigned before the init block reads it. JvmField
     * exposes it as a plain field.
     */
    @JvmField
    val tintHelper = TintHelper(this)
    private val drawableHelper: TextHelper3

    init {
        // Attributes are applied to tintHelper before drawableHelper is created and configured.
        tintHelper.dispatch(245571, attrs, defStyleAttr)
        drawableHelper = TextHelper3(this)
        drawableHelper.dispatch(161163, attrs, defStyleAttr)
    }

    // the helper is still unset while the superclass constructor calls back in
    private fun handle(int: Int, vararg args: Any?): Any? = when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
        144 -> {
            val compoundPaddingLeft = super.getCompoundPaddingLeft()
            val helper: TintHelper? = tintHelper
            // With no helper, the superclass padding is returned unchanged.
            if (helper != null) helper.dispatch(99764, compoundPaddingLeft) as Int else compoundPaddingLeft
        }
        145 -> {
            // The resource id is resolved to a Drawable and sent through the Drawable overload, so
            // both setter forms reach the helper.
            this@TintCheckBox.setButtonDrawable(ResourceLoader.getDrawable(context, args[0] as Int))
            null
        }
        146 -> {
            super.setButtonDrawable(args[0] as Drawable?)
            val helper: TintHelper? = tintHelper
            // The helper is called only after the superclass has stored the new drawable.
            helper?.dispatch(4)
            null
        }
        915 -> {
            val helper: TintHelper? = tintHelper
            helper?.dispatch(88256, args[0] as ColorStateList?)
            null
        }
        885 -> {
            val helper: TintHelper? = tintHelper
            // Returns the helper's own tintHelper field, or null when there is no helper.
            helper?.tintHelper
        }
        829 -> {
            val helper: TintHelper? = tintHelper
            helper?.dispatch(326151, args[0] as PorterDuff.Mode?)
            null
        }
        799 -> {
            val helper: TintHelper? = tintHelper
            helper?.drawableHelper
        }
        else -> null
    }

    /**
     * The public dispatch exposes the same selector table that the overrides below use.
     */
    override fun dispatch(int: Int, vararg args: Any?): Any? = handle(int, *args)

    override fun getCompoundPaddingLeft(): Int {
        return handle(176646) as Int
    }

    override fun setButtonDrawable(@Keep2 @DrawableRes resId: Int) {
        handle(126766, resId)
    }

    override fun setButtonDrawable(drawable: Drawable?) {
        handle(295595, drawable)
    }


    companion object {
        @JvmStatic
        fun sortedLongs(int: Int, vararg params: Any?) = when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
            143 -> {
                val longs = params[0] as LongArray
                // A TreeSet keeps elements in ascending order without duplicates, so [5, 1, 5]
                // collects to {1, 5}.
                ArrayCollections.collect(291614, longs, TreeSet<Long>()) as SortedSet<*>
            }
            else -> null
        }
    }


}
