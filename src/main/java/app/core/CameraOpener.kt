/*
 * Opens a camera for cameraId off the main thread and hands the rest to the UI thread. When run,
 * the selector dispatch obtains the camera through CameraRegistration and posts a
 * CameraPreviewTask holding it to a Handler on the main looper. A separate static helper filters a
 * char array with a dispatchable predicate.
 */
package app.core

import android.hardware.Camera
import android.os.Handler
import android.os.Looper

@KeepMarker4
class CameraOpener(val holder: CallbackThread, val cameraId: Int) : Runnable {
    private fun openCamera(selector: Int, vararg os: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        val s = selector % key
        when (s) {
            3173 -> {
                // The result is cast to a nullable Camera, so a null camera reaches the preview
                // task unchanged.
                val camera = CameraRegistration.invoke(333821, cameraId) as Camera?
                val handler = Handler(Looper.getMainLooper())
                val task = CameraPreviewTask(this, camera)
                handler.post(task)
                return null
            }
            else -> return null
        }
    }

    fun invoke(selector: Int, vararg os: Any?): Any? {
        return openCamera(selector, *os)
    }

    override fun run() {
        // run goes through the dispatch, so it reaches the camera branch only if 56891 reduces to
        // 3173 under the key.
        openCamera(56891)
    }

    companion object {
        @JvmStatic
        fun filterChars(selector: Int, vararg os: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            val s = selector % key
            when (s) {
                2 -> {
                    val chars = os[0] as CharArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    val kept = ArrayList<Char>()
                    val count = chars.size
                    var idx = 0
                    while (idx < count) {
                        val c = chars[idx]
                        // Characters for which the predicate returns true are dropped, so the list
                        // keeps the non-matches in their original order.
                        if (!(predicate.invoke(193148, c) as Boolean)) {
                            kept.add(c)
                        }
                        idx++
                    }
                    return kept
                }
                else -> return null
            }
        }
    }
}
