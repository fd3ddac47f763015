/*
 * An animation curve that starts slowly and speeds up, returning the input raised to the fifth
 * power. getInterpolation and the public dispatch both go through one id-switched helper; the
 * companion turns a Point into a PointF.
 */
package app.core

import android.graphics.Point
import android.graphics.PointF
import android.view.animation.Interpolator

@KeepMarker4
class QuinticInterpolator : Interpolator {

    override fun getInterpolation(t: Float): Float {

        return quintic(355001, t) as Float

    }

    private fun quintic(id: Int, vararg args: Any?): Any? {

        when (id % (0x4f9f5f50 xor KeyState.key())) {

            1997 -> {
                val t = args[0] as Float
                // Example: t = 0.5 gives 0.03125, and t = 1 gives 1, so most of the motion happens
                // late.
                return t * t * t * t * t
            }

            else -> return null
        }

    }

    fun dispatch(id: Int, vararg args: Any?): Any? {

        return quintic(id, *args)

    }

    companion object {
        @JvmStatic
        fun toPointF(id: Int, vararg args: Any?): Any? {

            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val point = args[0] as Point
                    return PointF(point)
                }
                else -> return null

            }

        }
    }

}
