/*
 * Builds a new Region from the XOR of a copy of base with a rectangle, leaving base untouched.
 */
package app.core

import android.graphics.Rect
import android.graphics.Region

object RegionUtil {

    @JvmStatic
    fun opXor(base: Region, visible: Rect): Region {
        return Region(base).apply { op(visible, Region.Op.XOR) }
    }
}
