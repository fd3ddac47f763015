/*
 * Runs a one-time check just before the view draws. The handling branch unregisters the listener.
 * Only if the host's token still equals the token captured at construction does it pass the
 * callback (as a View), the view, the callback's Boolean answer and false to the host.
 */
package app.core

import android.view.View
import android.view.ViewTreeObserver

@KeepMarker4
open class PreDrawListener(
    @JvmField val host: BaseProvider2,
    @JvmField val view: View,
    @JvmField val token: Int,
    @JvmField val callback: Predicate4
) : ViewTreeObserver.OnPreDrawListener {

    // Operations are selected by the id reduced modulo the runtime key.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            2820 -> {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                if (host.token == token) {
                    host.dispatch(69070, callback as View, view, callback.dispatch(219408) as Boolean, false)
                }
                // Returning false from a pre-draw listener cancels the current drawing pass.
                return false
            }
            else -> return null
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    override fun onPreDraw(): Boolean {
        return dispatchImpl(233040) as Boolean
    }

    companion object {
        @JvmStatic
        fun requireContinuation(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                // Only casts the argument to Dispatchable124 and returns it; a wrong type throws
                // ClassCastException.
                2 -> {
                    val continuation = args[0] as Dispatchable124<*>
                    return continuation
                }
                else -> return null
            }
        }
    }
}
