/*
 * Holds attribute-id arrays for image and button styling, fixed offsets and indices, and a
 * code-routed helper that reads the first element of an array.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object AttributeIds {
    @JvmField
    val imageAttrs = intArrayOf(
        R.attr.circleCrop,
        R.attr.imageAspectRatio,
        R.attr.imageAspectRatioAdjust
    )

    @JvmField
    val buttonAttrs = intArrayOf(
        R.attr.buttonSize,
        R.attr.colorScheme,
        R.attr.scopeUris
    )

    @JvmField
    val offsetZero = 0

    @JvmField
    val offsetOne = 1
    const val indexZero = 0
    const val indexOne  = 1
    const val indexTwo  = 2
    const val maxIndex  = 2

    /**
     * The code is reduced modulo a value derived from RouteKey; only a remainder of 3 returns
     * element 0 of args[0] as an IntArray, and any other remainder returns null.
     */
    @JvmStatic
    fun firstElement(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RouteKey.get())) {
        3 -> {
            val arr = args[0] as IntArray
            arr[0]
        }
        else -> null
    }
}
