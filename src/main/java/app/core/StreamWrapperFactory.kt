/*
 * When the reduced type flag matches, wraps the java.util.stream.Stream passed as the first
 * argument in a StreamIterable; otherwise it returns null. It also exposes an integer resource
 * reference.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.stream.Stream

@KeepMarker4
object StreamWrapperFactory {
    /**
     * Holds the generated R resource identifier, not the integer value that the resource defines.
     */
    val maxNotificationCount = R.integer.status_bar_notification_info_maxnum

    fun createStreamWrapper(typeFlag: Int, vararg chunks: Any?): Any? {
        when (typeFlag % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
            val stream = chunks[0] as Stream<*>
                return StreamIterable(stream)
            }
            else -> {
                return null
            }
        }

    }
}
