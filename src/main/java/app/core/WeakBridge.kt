/*
 * Relays keyed media-session events to a callback held only through a weak reference, so the
 * bridge does not keep that callback alive. Each branch checks that the callback is still
 * reachable before acting on its positional arguments. dispatch returns null for every key. The
 * companion offers a keyed BigDecimal division with half-even rounding.
 */
package app.core

import android.os.Build
import android.os.Bundle
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

@Keep2
open class WeakBridge(
    callback: MediaSessionCallbackBase?,
) : Dispatcher4 {

    /**
     * Once the callback is garbage-collected, get returns null and every branch skips its work.
     */
    @field:Keep2
    @JvmField
    val callbackRef: WeakReference<MediaSessionCallbackBase> = WeakReference(callback)

    override fun invoke(key: Int, vararg args: Any?): Any? = dispatch(key, *args)

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor DispatchKey.current())) {
            301 -> {
                // The five ints must arrive in this order: current bytes, current time, max bytes,
                // max input length, max time. A missing or non-Int argument throws before the
                // reference check.
                val currentBytes = args[0] as Int
                val currentTime = args[1] as Int
                val maxBytes = args[2] as Int
                val maxInputLength = args[3] as Int
                val maxTime = args[4] as Int
                if (callbackRef.get() != null) {
                    Counts(currentBytes, currentTime, maxBytes, maxInputLength, maxTime)
                }
            }
            310 -> {
                if (callbackRef.get() != null) {
                }
            }
            365 -> {
                val item = args[0]
                if (callbackRef.get() != null) {
                    val filter = ParcelableFilter.dispatch(65241, item) as ParcelableFilter?
                }
            }
            441 -> {
                val items = args[0] as List<*>?
                if (callbackRef.get() != null) {
                    // The list is passed on as is, including when it is null.
                    QueueEntry.convert(items)
                }
            }
            1050 -> {
                val title = args[0] as CharSequence?
                if (callbackRef.get() != null) {
                }
            }
            2128 -> {
                val s = args[0] as String?
                val e = args[1] as Bundle?
                val gll = callbackRef.get()
                if (gll != null && (gll.session == null || Build.VERSION.SDK_INT >= 23)) {
                }
            }
            2986 -> {
                val e = args[0] as Bundle?
                if (callbackRef.get() != null) {
                }
            }
            3380 -> {
                val h = args[0]
                val gll = callbackRef.get()
                // This branch acts only while the callback is alive and has no session.
                if (gll != null && gll.session == null) {
                    val metadata = MediaMetadata2.dispatch(291626, h) as MediaMetadata2?
                }
            }
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun divideHalfEven(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.current())) {
            2 -> {
                val this_ = args[0] as BigDecimal
                val other = args[1] as BigDecimal?
                this_.divide(other, RoundingMode.HALF_EVEN)
            }

            else -> null
        }
    }
}
