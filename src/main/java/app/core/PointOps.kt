/*
 * Orders TaggedPair values by ascending rank. compare routes through a private selector-keyed
 * helper, which dispatch also exposes. A static helper returns a new PointF mirrored through the
 * origin.
 */
package app.core

import android.graphics.PointF
import java.io.Serializable
import java.util.Comparator

@KeepMarker4
class PointOps private constructor() : Serializable, Comparator<Any?> {

    constructor(locator: ServiceLocator3) : this()

    override fun compare(a: Any?, b: Any?): Int {
        return compareRanks(82140, a, b) as Int
    }

    private fun compareRanks(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeySeed.current())) {
            1563 -> {
                // Both arguments must be TaggedPair, or the casts throw. Ranks 3 and 7 give -4, so
                // the first sorts before the second.
                return (objArr[0] as TaggedPair).rank - (objArr[1] as TaggedPair).rank
            }
            else -> {
                return null
            }
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = compareRanks(i, *objArr)

    companion object {
        @JvmStatic
        fun negate(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeySeed.current())) {
                3 -> {
                    val point = objArr[0] as PointF
                    // The input point is left unchanged, and a new PointF is returned.
                    return PointF(-point.x, -point.y)
                }
                else -> {
                    return null
                }
            }
        }
    }


}
