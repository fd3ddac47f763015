/*
 * Layout parameters for a LinearLayout child that add a bit set of scroll flags and an optional
 * interpolator. These are read from XML attributes or copied from another instance. The XML
 * constructor reads the flags and loads the interpolator from its resource id. The copy
 * constructor for this type carries both over, while the other constructors keep the defaults.
 * dispatch can set either field by code.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo

/**
 * [LinearLayout.LayoutParams] that also carry scroll flags and an optional scroll interpolator.
 */
@KeepMarker4
open class ScrollLayoutParams : LinearLayout.LayoutParams {
    /**
     * Defaults to FLAG_1 for params built in code, but the XML constructor replaces it with the
     * attribute value, which is 0 when the attribute is absent.
     */
    var scrollFlags = ScrollLayoutParams.Companion.FLAG_1

    /**
     * Null means no interpolator was given; the copy constructor shares the same instance.
     */
    var interpolator: Interpolator? = null

    @KeepMarker4
    @Retention(AnnotationRetention.SOURCE)
    annotation class ScrollFlags

    companion object {
        /**
         * Each base flag is a single bit (1, 2, 4, 8, 16, 32), so flags combine with or and test
         * with and.
         */
        const val FLAG_16 = 1 shl 4

        const val FLAG_1 = 1 shl 0

        const val FLAG_8 = 1 shl 3

        const val FLAG_4 = 1 shl 2

        const val FLAG_2 = 1 shl 1

        const val FLAG_32 = 1 shl 5

        /**
         * FLAG_17 is 16 | 1 = 17, FLAG_5 is 1 | 4 = 5, and FLAG_10 is 8 | 2 = 10; each is named by
         * its value.
         */
        const val FLAG_17 = FLAG_16 or FLAG_1

        const val FLAG_5 = FLAG_1 or FLAG_4

        const val FLAG_10 = FLAG_8 or FLAG_2

        // Case 10: keeps in the collection only what the selection returns, when the sizes differ.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            val key = KeyState.key()
            return when (i % (key xor 0x4f9f5f50)) {
                10 -> {
                    val collection = args[0] as MutableCollection<Any?>
                    val kept = CollectionOps.dispatchStatic(287786, collection, ElementSelector.instance) as Collection<*>
                    // Equal sizes skip retainAll entirely; otherwise the collection keeps only
                    // elements also contained in kept.
                    if (collection.size != kept.size) {
                        collection.retainAll(kept)
                    }
                    null
                }
                else -> null
            }
        }
    }

    constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
        val a = c.obtainStyledAttributes(attrs, StyleableIds3.appBarScrollAttrs)
        scrollFlags = a.getInt(StyleableIds3.appBarScrollFlags, 0)
        // The interpolator is loaded only when the attribute is present, so otherwise it stays
        // null.
        if (a.hasValue(StyleableIds3.appBarScrollInterpolator)) {
            val resId = a.getResourceId(StyleableIds3.appBarScrollInterpolator, 0)
            interpolator = AnimationUtils.loadInterpolator(c, resId)
        }
        // recycle hands the TypedArray back to the framework and must come after the last read
        // from it.
        a.recycle()
    }

    constructor(width: Int, height: Int) : super(width, height)

    constructor(width: Int, height: Int, weight: Float) : super(width, height, weight)

    /**
     * These sources keep the default flags and a null interpolator even when they are
     * ScrollLayoutParams at run time, because the overload is chosen by static type.
     */
    constructor(p: ViewGroup.LayoutParams) : super(p)

    constructor(source: ViewGroup.MarginLayoutParams) : super(source)

    /**
     * The framework's LinearLayout.LayoutParams copy constructor needs API 19.
     */
    @KeepMarker4
    @RequiresApi(19)
    constructor(source: LinearLayout.LayoutParams) : super(source)

    @KeepMarker4
    @RequiresApi(19)
    constructor(other: ScrollLayoutParams) : super(other) {
        this.scrollFlags = other.scrollFlags
        this.interpolator = other.interpolator
    }

    private fun dispatchSet(i: Int, vararg args: Any?): Any? {
        val key = KeyState.key()
        val op = i % (key xor 0x4f9f5f50)
        when (op) {
            // Code 1 sets the flags and code 2 the interpolator, which may be null. Other codes
            // change nothing, and every call returns null.
            1 -> scrollFlags = args[0] as Int
            2 -> interpolator = args[0] as Interpolator?
        }
        return null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchSet(i, *args)
    }

}
