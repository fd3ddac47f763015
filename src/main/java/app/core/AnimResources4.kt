/*
 * Exposes a group of AppCompat animation resource ids as JVM static fields, and offers one routed
 * helper that turns a byte array into a list.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Preserved
object AnimResources4 {
    @JvmField
    val SLIDE_IN_BOTTOM = R.anim.abc_slide_in_bottom

    @JvmField
    val SHRINK_FADE_OUT_FROM_BOTTOM = R.anim.abc_shrink_fade_out_from_bottom

    @JvmField
    val POPUP_ENTER = R.anim.abc_popup_enter

    @JvmField
    val POPUP_EXIT = R.anim.abc_popup_exit

    @JvmField
    val SLIDE_IN_TOP = R.anim.abc_slide_in_top

    @JvmField
    val TOOLTIP_EXIT = R.anim.abc_tooltip_exit

    @JvmField
    val SLIDE_OUT_BOTTOM = R.anim.abc_slide_out_bottom

    @JvmField
    val GROW_FADE_IN_FROM_BOTTOM = R.anim.abc_grow_fade_in_from_bottom

    @JvmField
    val FADE_OUT = R.anim.abc_fade_out

    @JvmField
    val FADE_IN = R.anim.abc_fade_in

    @JvmField
    val SLIDE_OUT_TOP = R.anim.abc_slide_out_top

    @JvmField
    val TOOLTIP_ENTER = R.anim.abc_tooltip_enter

    /**
     * Branch 2 turns the bytes into a Set through ByteSetHelper, then ListFactory builds a List
     * from that set, so repeated bytes appear only once; every other remainder returns null.
     */
    @JvmStatic
    fun toList(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                val bs = args[0] as ByteArray
                return ListFactory.call(329989, ByteSetHelper.toByteSet(341499, bs) as Set<*>) as List<*>
            }
            else -> return null
        }
    }
}
