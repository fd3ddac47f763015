/*
 * Reports whether quick scale is on for a ScaleGestureDetector, checking the platform level before
 * calling the API.
 */
package app.core

import android.os.Build
import android.view.ScaleGestureDetector

@KeepMarker4
class ScaleDetectorCompat private constructor() {
    companion object {
        @JvmStatic
        fun isQuickScaleSupported(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor PrimaryKey.value())) {
                3 -> {
                    val detector = args[0] as ScaleGestureDetector?
                    return if (Build.VERSION.SDK_INT >= 19) {
                        detector!!.isQuickScaleEnabled
                    } else {
                        false
                    }
                }
                else -> return null
            }
        }
    }
}
