/*
 * Forwards a tag and an operation count to TrafficStats.incrementOperationCount when the reduced
 * code is 3, and otherwise does nothing.
 */
package app.core

import android.net.TrafficStats

object TrafficStatsHelper {
    @JvmStatic
    fun recordTrafficOperation(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor CodeMask.value())) {
            3 -> {
                TrafficStats.incrementOperationCount(args[0] as Int, args[1] as Int)
                return null
            }
            else -> return null
        }
    }
}
