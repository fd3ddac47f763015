/*
 * Wraps an activity and a set so that running it on any thread or handler forwards both, through a
 * keyed dispatch, to ActivityLauncher6's static handler.
 */
package app.core

import android.app.Activity
import android.net.Uri

/**
 * Runnable that passes an activity and a set to a static handler.
 */
internal class ActivityTask3(private val activity: Activity, private val listeners: Set<Any?>) : Runnable {
    override fun run() {
        // Run goes through dispatch rather than calling the launcher directly, so the launch
        // happens only when this key lands on the 3173 case; any other remainder makes run do
        // nothing.
        dispatch(87587)
    }

    companion object {
        @JvmStatic
        fun
                parseUri(str: String): Uri {
            return Uri.parse(str)
        }
    }
    fun
            dispatch(
            opaqueKey: Int,
            vararg args: Any?
    ): Any? = when (opaqueKey % (0x4f9f5f50 xor KeyState.key())) {
        3173 -> {
            ActivityLauncher6.dispatchStatic(153484,          activity,
                listeners)
            null
        }
        else -> null
    }

}
