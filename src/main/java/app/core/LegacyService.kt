/*
 * Provides a Service whose bind handling is routed through a key-reduced dispatch. A static helper
 * hashes an array by its nested contents.
 */
package app.core

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.common.internal.ShowFirstParty

@KeepMarker4
@ShowFirstParty
@Deprecated("")
open class LegacyService : Service() {
    private fun handleBind(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.value())) {
            1 -> {
            }
            4 -> {
                val intent = args[0] as Intent?
            }
        }
        return null

    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handleBind(id, *args)

    @KeepMarker4
    final override fun onBind(intent: Intent?): IBinder? = handleBind(176506, intent) as IBinder?

    companion object {
        @JvmStatic
        fun hashElements(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.value())) {
                3 -> {
                    val receiver = args[0] as Array<*>
                    // Nested arrays are hashed by content, so equal structures give equal hashes.
                    return receiver.contentDeepHashCode()
                }
            }
            return null
        }

    }
}
