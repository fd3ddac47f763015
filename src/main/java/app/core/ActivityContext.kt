/*
 * Holds an optional activity, an optional Lifecycle.mdl and a Scope6 so they can be passed around
 * together. It also offers a static opcode entry whose one case runs drawing through a callback
 * inside a clipped region of a Canvas. The opcode is reduced modulo a value built from OpcodeSeed
 * before a case is chosen, and any other remainder returns null.
 */
package app.core

import android.app.Activity
import android.graphics.Canvas
import androidx.lifecycle.Lifecycle

@KeepMarker4
open class ActivityContext<A : Activity> @KeepMarker4 constructor(
    @JvmField @KeepMarker4 val activity: A?,
    @JvmField @KeepMarker4 val lifecycle: Lifecycle.mdl?,
    @JvmField val scope: Scope6
) {
    companion object {
        // Runs the callback on the canvas clipped to the given bounds, then restores it.
        @JvmStatic
        fun dispatchStatic(opcode: Int, vararg args: Any?): Any? =
            when (opcode % (0x4f9f5f50 xor OpcodeSeed.value())) {
                2 -> {
                    val canvas = args[0] as Canvas
                    val left = args[1] as Int
                    val top = args[2] as Int
                    val right = args[3] as Int
                    val bottom = args[4] as Int
                    val callback = args[5] as Dispatchable16<Any?, Any?>
                    // The save count is kept so that restoreToCount in the finally block undoes
                    // the clip even when the callback throws, handing the canvas back in the state
                    // the caller passed it.
                    val save = canvas.save()
                    canvas.clipRect(left, top, right, bottom)
                    try {
                        callback.dispatch(24320, canvas)
                    } finally {
                        canvas.restoreToCount(save)
                    }
                    null
                }

                else -> null
            }
    }
}
