/*
 * Holds a configuration mask and a density as a Drawable.ConstantState. Both overridden methods
 * delegate to one dispatch, keyed by the remainder of magic by a KeyState-derived key. dispatch
 * can return either the stored mask or a new CrossFadeDrawable built around this state. A
 * companion helper filters characters into a caller-supplied collection.
 */
package app.core

import android.graphics.drawable.Drawable

class DrawableState2: Drawable.ConstantState {
    @JvmField var changingConfigs: Int = 0
    @JvmField var density: Int = 0

    /**
     * A null state gives a fresh state with both fields at 0. Otherwise both values are copied, so
     * the new state reports the same mask and density.
     */
    constructor(state: DrawableState2?) {
        if (state != null) {
            changingConfigs = state.changingConfigs
            density = state.density
        }
    }

    override fun newDrawable(): Drawable {
        return dispatch(283942) as Drawable
    }

    override fun getChangingConfigurations(): Int {
        return dispatch(314637) as Int
    }

    fun dispatch(magic: Int, vararg args: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        // Any remainder other than 3 or 4 returns null, and the non-null casts in newDrawable or
        // getChangingConfigurations then throw.
        when (magic % key) {
            3 -> {
                return changingConfigs
            }
            4 -> return CrossFadeDrawable(this)
        }
        return null
    }

    companion object {

        @JvmStatic
        fun collectChars(magic: Int, vararg args: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            when (magic % key) {
                2 -> {
                    val array = args[0] as CharArray
                    val result = args[1] as MutableCollection<Char>
                    val by = args[2] as Dispatchable16<*, *>
                    // Keeps the characters for which by.dispatch answers false and appends them in
                    // array order. It returns the same collection it was given, so duplicates stay
                    // unless that collection is a Set.
                    array.forEach {
                        if (!(by.dispatch(35831, it) as Boolean)) {
                            result.add(it)
                        }
                    }
                    return result
                }
            }
            return null
        }
    }
}
