/*
 * Offers a static helper that builds a new Region covering a given region plus a rectangle,
 * leaving the input region as it was.
 */
package app.core

import android.graphics.Rect
import android.graphics.Region
import kotlin.jvm.JvmStatic

@KeepMarker4
class RegionUtils2 private constructor() {
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    // New region covering both the region and the rectangle
                    val original = args[0] as Region
                    val rect = args[1] as Rect
                    // Copying first means union changes only the new region.
                    val combined = Region(original)
                    combined.union(rect)
                    combined
                }
                else -> null
            }
        }
    }
}
