/*
 * Tags network traffic on the calling thread with the given Int through TrafficStats, when the
 * selector remainder is 3.
 */
package app.core

import android.net.TrafficStats

@Retained
object StatsTagSetter {
    @JvmStatic
    fun setStatsTag(i: Int, vararg objectArray: Any?): Any? {
        if (i % (0x4f9f5f50 xor KeyState.current()) != 3) {
            return null
        }
        val stats = objectArray[0] as Int

        TrafficStats.setThreadStatsTag(stats)

        return null
    }
}
