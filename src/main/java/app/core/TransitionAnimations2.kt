/*
 * Names twelve animation resource ids from the app's R class so they can be referenced through
 * static fields. The fields are plain vals read when the object initializes, not compile-time
 * constants. hasKey checks whether a SparseArray contains a given key.
 */
package app.core

import android.util.SparseArray
import com.fendaria.clarity.mobile.R

@KeepMarker4
public object TransitionAnimations2 {
    @JvmField
    public val FADE_IN: Int = R.anim.abc_fade_in
    @JvmField
    public val FADE_OUT: Int = R.anim.abc_fade_out
    @JvmField
    public val GROW_FADE_IN_FROM_BOTTOM: Int = R.anim.abc_grow_fade_in_from_bottom
    @JvmField
    public val POPUP_ENTER: Int = R.anim.abc_popup_enter
    @JvmField
    public val POPUP_EXIT: Int = R.anim.abc_popup_exit
    @JvmField
    public val SHRINK_FADE_OUT_FROM_BOTTOM: Int = R.anim.abc_shrink_fade_out_from_bottom
    @JvmField
    public val SLIDE_IN_BOTTOM: Int = R.anim.abc_slide_in_bottom
    @JvmField
    public val SLIDE_IN_TOP: Int = R.anim.abc_slide_in_top
    @JvmField
    public val SLIDE_OUT_BOTTOM: Int = R.anim.abc_slide_out_bottom
    @JvmField
    public val SLIDE_OUT_TOP: Int = R.anim.abc_slide_out_top
    @JvmField
    public val TOOLTIP_ENTER: Int = R.anim.abc_tooltip_enter
    @JvmField
    public val TOOLTIP_EXIT: Int = R.anim.abc_tooltip_exit
    @JvmStatic
    public fun hasKey(callsiteId: Int, vararg args: Any?): Any? {
        when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val key = args[0] as SparseArray<*>
                val timestamp = args[1] as Int
                // indexOfKey returns a negative value when the key is absent. With keys {3, 7}, a
                // lookup of 7 gives index 1 and returns true, while a lookup of 5 gives a negative
                // index and returns false.
                return key.indexOfKey(timestamp) >= 0
            }
            else -> return null
        }
    }
}
