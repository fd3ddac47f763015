/*
 * Routes codes to two static helpers: one tags a Socket through Android TrafficStats, the other
 * reads a value from TagRegistry.
 */
package app.core

import android.net.TrafficStats
import java.net.Socket

@KeepMarker4
object SocketTagger {

    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
        // Only the value read sets a result; tagging returns null, and so does any unmatched code.
        var result: Int? = null
        when (i % (0x4f9f5f50 xor RouteKey.value())) {
            3 -> tagSocket(os[0] as Socket)
            4 -> result = nextValue()
            else -> return null
        }
        return result
    }

    private fun tagSocket(socket: Socket) {
        TrafficStats.tagSocket(socket)
    }

    // Reads the current value, then doubles the registry's factor
    private fun nextValue(): Int {
        val value = TagRegistry.fetch(76750) as Int
        TagRegistry.factor = TagRegistry.factor shl 1
        return value
    }
}
