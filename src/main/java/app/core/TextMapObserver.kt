/*
 * Writes each string of an observed map into the TextView whose id is the matching key, looked up
 * on the host. onChanged and invoke share one branch-selecting dispatcher. The companion starts a
 * suspend block on an intercepted continuation, then resumes it with the block's result or its
 * failure.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@KeepMarker4
class TextMapObserver<T>(val host: ViewHost) :
    Observer<T> {

    companion object {

        @JvmStatic
        fun runSuspend(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val continuation = os[0] as Dispatchable
                    val block = os[1] as SuspendLambda
                    val intercepted = ContinuationSupport.dispatch(49883, continuation) as Dispatchable
                    val o = try {
                        // If the block throws, the error is wrapped by FailureFactory and
                        // delivered to the continuation instead of propagating.
                        block.dispatch(196985, intercepted)
                    } catch (e: Throwable) {
                        val completion = UnitValue.instance
                        intercepted.dispatch(295004, FailureFactory.dispatch(49886, e))
                        return null
                    }
                    // The suspension marker means the block has not finished, so nothing is
                    // delivered here; any other value is delivered at once.
                    if (o !== SuspendMarker.SUSPENDED) {
                        val completion = UnitValue.instance
                        intercepted.dispatch(352559, o)
                    }
                    return null
                }
                else -> return null
            }
        }

    }

    private fun applyTexts(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                val map = os[0] as Map<*, *>
                map.entries.forEach {
                    // Keys may be any Number and are narrowed to Int. A null value sets the view's
                    // text to null.
                    val viewId = (it.key as Number).toInt()
                    val textValue = it.value as String?
                    val view = host.findViewById<TextView>(viewId)
                    view.text = textValue
                }
                return null
            }
            else -> return null
        }
    }

    operator fun invoke(i: Int, vararg os: Any?): Any? {
        return applyTexts(i, *os)
    }

    override fun onChanged(map: T) {
        applyTexts(209921, map)
    }

}
