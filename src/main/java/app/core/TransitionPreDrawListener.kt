/*
 * Acts as a pre-draw listener that finishes a pending view transition just before a frame is
 * drawn. It copies the mirrored view's matrix into the holder and ends the transition of the host
 * view on its parent. It then clears both references, so a later call cannot end the transition
 * again. The companion counts how often each mapped key occurs and adds the counts to a map.
 */
package app.core

import android.view.ViewTreeObserver

@KeepMarker4
open class TransitionPreDrawListener(
    val transitionHolder: ViewSnapshot,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean = finishTransition(286758) as Boolean

    companion object {
        @JvmStatic
        fun countOccurrences(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val keys = args[0] as Dispatchable59<*, *>
                @Suppress("UNCHECKED_CAST")
                val result = args[1] as MutableMap<Any?, Any?>
                val iterator = keys.findMinimum(45727) as Iterator<*>
                while (iterator.hasNext()) {
                    val key = keys.findMinimum(364851, iterator.next())
                    var count = result[key]
                    // A key that is absent starts at zero. For example, if the keys map to a, b
                    // and a, the result is a=2 and b=1.
                    if (count == null && !result.containsKey(key)) {
                        count = 0
                    }
                    result[key] = (count as Number).toInt() + 1
                }
                result
            }
            else -> null
        }
    }

    private fun finishTransition(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        2820 -> {
            transitionHolder.baseMatrix = transitionHolder.mirroredView.matrix
            ViewReflect.dispatch(176596, transitionHolder)
            // The transition is ended only when both the parent and the host are set. Otherwise,
            // only the matrix copy and the first reflect call take place.
            transitionHolder.parentGroup?.also { parent ->
                transitionHolder.hostView?.also { hostView ->
                    parent.endViewTransition(hostView)
                    ViewReflect.dispatch(176596, transitionHolder.parentGroup)
                    // Clearing both fields means a repeated onPreDraw does nothing more than copy
                    // the matrix and make the reflect call.
                    transitionHolder.parentGroup = null
                    transitionHolder.hostView = null
                }
            }
            // Returning true lets the current frame go on to draw.
            true
        }
        else -> null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = finishTransition(code, *args)
}
