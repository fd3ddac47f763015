/*
 * An Animation whose per-frame applyTransformation forwards the interpolated time into a
 * RefreshState, plus a static helper that boxes a long array into a list. Both go through
 * remainder-based dispatch keyed by Lifetimes2.key().
 */
package app.core

import android.view.animation.Animation
import android.view.animation.Transformation

import java.util.ArrayList

@Keep2
open class TransformAnimation(@JvmField val refreshState: RefreshState) : Animation() {

    override fun applyTransformation(f: Float, transformation: Transformation?) {
        // Android calls this with the interpolated time for each frame; it is routed into dispatch
        // with a fixed key.
        dispatch(141972, f, transformation)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor Lifetimes2.key())) {
            3 -> {
                // Only the time value reaches the refresh state, under a fixed key of its own.
                val floatValue = args[0] as Float
                val transformation = args[1] as Transformation?
                refreshState.dispatchField(276272, floatValue)
            }
        }
        return null
    }

    open fun dispatchAnimation(key: Int, vararg args: Any?): Any? = dispatch(key, *args)

    companion object {
        @JvmStatic
        fun boxLongs(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor Lifetimes2.key())) {
                2 -> {
                    val values = args[0] as LongArray
                    // Presized to the array length and filled in order; an empty array gives an
                    // empty list.
                    val result = ArrayList<Long>(values.size)
                    for (item in values) result.add(item)
                    return result
                }
            }
            return null
        }
    }
}
