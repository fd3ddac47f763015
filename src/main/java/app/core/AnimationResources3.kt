/*
 * Exposes a fixed set of animation resource IDs from the app's R class as static fields that Java
 * can read directly. It also has a static dispatcher that reduces its code modulo a value from
 * KeyState before matching, and whose one live case filters a collection.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object AnimationResources3 {

    @JvmField
    val slideInBottom: Int = R.anim.abc_slide_in_bottom

    @JvmField
    val shrinkFadeOutFromBottom: Int = R.anim.abc_shrink_fade_out_from_bottom

    @JvmField
    val popupEnter: Int = R.anim.abc_popup_enter

    @JvmField
    val popupExit: Int = R.anim.abc_popup_exit

    @JvmField
    val slideInTop: Int = R.anim.abc_slide_in_top

    @JvmField
    val tooltipExit: Int = R.anim.abc_tooltip_exit

    @JvmField
    val slideOutBottom: Int = R.anim.abc_slide_out_bottom

    @JvmField
    val growFadeInFromBottom: Int = R.anim.abc_grow_fade_in_from_bottom

    @JvmField
    val fadeOut: Int = R.anim.abc_fade_out

    @JvmField
    val fadeIn: Int = R.anim.abc_fade_in

    @JvmField
    val slideOutTop: Int = R.anim.abc_slide_out_top

    @JvmField
    val tooltipEnter: Int = R.anim.abc_tooltip_enter

    @Keep2
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2 -> {
                // Keeps the elements the predicate rejects.
                val source = os[0] as Iterable<*>
                // The predicate is called with code 173963, and its result must be a Boolean or
                // the cast throws.
                val p = os[1] as Dispatchable16<*, *>
                // Each call returns a new list and leaves the source unchanged, so an empty source
                // gives an empty list.
                val destination = ArrayList<Any?>()
                for (element in source) if (!(p.dispatch(173963, element) as Boolean)) destination.add(element)
                return destination
            }
            else -> return null
        }
    }
}
