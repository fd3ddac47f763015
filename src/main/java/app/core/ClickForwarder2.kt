/*
 * Forwards view clicks to a target's keyed dispatch, and offers a static keyed entry that either
 * routes to another static handler or reads an optional integer preference.
 */
package app.core

import android.content.SharedPreferences
import android.view.View

@KeepMarker4
class ClickForwarder2(val target: CastTarget) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The view is passed on unchanged as the only argument.
        handleEvent(18079, view)
    }

    private fun handleEvent(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        2731 -> {
            target.dispatch(326210, os[0] as View?)
            null
        }
        else -> null
    }


    fun dispatch(i: Int, vararg os: Any?): Any? = handleEvent(i, *os)

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> StaticRouter.invokeStatic(180341, os[0] as Cancellable?, os[1] as Argument) as RouteResult?
            3 -> {
                // Checking contains first makes an absent key return null rather than the default
                // 0, so a stored 0 and a missing entry stay distinguishable.
                val sharedPrefs = os[0] as SharedPreferences
                val prefKey = os[1] as String
                if (sharedPrefs.contains(prefKey)) sharedPrefs.getInt(prefKey, 0) else null
            }
            else -> null
        }

    }
}
