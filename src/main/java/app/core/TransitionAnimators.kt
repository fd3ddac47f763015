package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
data class TransitionAnimators(
    @JvmField val transitionType: Int = 1,

    @JvmField val enterAnimation: Int = R.animator.slide_in_left,

    @JvmField val exitAnimation: Int = R.animator.slide_out_right
) {
    // Member access by id; the id is reduced modulo a runtime key.
    fun dispatch(vid: Int, vararg args: Any?): Any? =
        when (vid % (0x4f9f5f50 xor KeyState.key())) {
            1 -> transitionType
            2 -> enterAnimation
            3 -> exitAnimation
            4 -> enterAnimation
            5 -> exitAnimation
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }

    companion object {
        @JvmStatic
        fun staticCall(vid: Int, vararg args: Any?): Any? =
            when (vid % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val store = args[0] as KeyedStore
                    val key = args[1] as StoreKey
                    // Only look the key up when the store reports it as present
                    if (store.dispatch(314640, key) as Boolean) store.dispatch(153485, key) else null
                }
                10 -> {
                    val source = args[0] as TransitionAnimators
                    val mask = args[4] as Int
                    // A set bit in the mask keeps the source's value for that property
                    TransitionAnimators(
                        if ((mask and 1) != 0) source.transitionType else args[1] as Int,
                        if ((mask and 2) != 0) source.enterAnimation else args[2] as Int,
                        if ((mask and 4) != 0) source.exitAnimation else args[3] as Int
                    )
                }
                else -> null
            }
    }
}
