/*
 * Publishes animation resource ids as static fields that Java callers can read without a getter,
 * and adds a helper that turns a DoubleStream into a wrapped array.
 */
package app.core

import com.fendaria.clarity.mobile.R

import java.util.stream.DoubleStream

@KeepMarker4
object AnimationIds {
    @JvmField val abcSlideInBottom: Int = R.anim.abc_slide_in_bottom

    @JvmField val abcShrinkFadeOutFromBottom: Int = R.anim.abc_shrink_fade_out_from_bottom

    @JvmField val abcPopupEnter: Int = R.anim.abc_popup_enter

    @JvmField val abcPopupExit: Int = R.anim.abc_popup_exit

    @JvmField val abcSlideInTop: Int = R.anim.abc_slide_in_top

    @JvmField val abcSlideOutBottom: Int = R.anim.abc_slide_out_bottom

    @JvmField val abcGrowFadeInFromBottom: Int = R.anim.abc_grow_fade_in_from_bottom

    @JvmField val abcFadeOut: Int = R.anim.abc_fade_out

    @JvmField val abcFadeIn: Int = R.anim.abc_fade_in

    @JvmField val abcSlideOutTop: Int = R.anim.abc_slide_out_top

    @JvmStatic
    fun toDoubleArray(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeySource.value())) {
            2 -> {
                val stream = os[0] as DoubleStream
                // toArray is a terminal operation, so the stream passed in is consumed here and
                // cannot be used again.
                val values = stream.toArray()
                return ArrayConversions.wrap(values)
            }
            else -> return null
        }
    }
}
