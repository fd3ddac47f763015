/*
 * Holds animation resource ids from the app's R class as Int properties. rectLeft is a
 * dispatch-style function whose selector, after reduction, picks a branch, and only remainder 2
 * does work.
 */
package app.core

import android.graphics.Rect
import com.fendaria.clarity.mobile.R

@KeepMarker4
object AnimResources {

    val slideInBottomAnim: Int = R.anim.abc_slide_in_bottom
    val shrinkFadeOutBottomAnim: Int = R.anim.abc_shrink_fade_out_from_bottom
    val popupEnterAnim: Int = R.anim.abc_popup_enter
    val popupExitAnim: Int = R.anim.abc_popup_exit
    val slideInTopAnim: Int = R.anim.abc_slide_in_top
    val tooltipExitAnim: Int = R.anim.abc_tooltip_exit

    // Dispatch codes are reduced modulo the runtime seed
    fun rectLeft(
        int: Int,
        vararg p1: Any?
    ): Any? {
        // Remainder 2 expects p1[0] to be a Rect and returns its left coordinate boxed as Any?.
        // Every other remainder returns null.
        return when (int % (0x4f9f5f50 xor DispatchSeed.get())) {
            2 -> {
                val rect = p1[0] as Rect
                rect.left
            }

            else -> null
        }
    }

    val slideOutBottomAnim: Int = R.anim.abc_slide_out_bottom
    val growFadeInBottomAnim: Int = R.anim.abc_grow_fade_in_from_bottom
    val fadeOutAnim: Int = R.anim.abc_fade_out
    val fadeInAnim: Int = R.anim.abc_fade_in
    val slideOutTopAnim: Int = R.anim.abc_slide_out_top
    val tooltipEnterAnim: Int = R.anim.abc_tooltip_enter
}
