/*
 * Implements Drawable.Callback by routing each callback through one dispatch method, which
 * forwards scheduling to an optional delegate. Each overridden callback passes its arguments in
 * the positions its branch casts them from. The companion adds a separate redraw check on Element
 * values.
 */
package app.core

import android.graphics.drawable.Drawable
import androidx.annotation.NonNull

@Keep4
public open class DrawableCallbackDelegate : Drawable.Callback {
    /**
     * Null means scheduling calls are dropped, and the detach branch resets it to null.
     */
    public var delegate: Drawable.Callback? = null

    public fun dispatch(operationId: Int, vararg args: Any?): Any? {
        var callback: Drawable.Callback? = null
        // The id is reduced modulo a key-derived value before branching, and unmatched results
        // return null.
        when (operationId % (0x4f9f5f50 xor CallKey.get())) {
            1 -> {
                // Detaches the delegate and hands back the previous one
                callback = delegate
                delegate = null
            }
            2258 -> {
                // Invalidation is not forwarded to the delegate
                args[0] as Drawable
            }
            3214 -> {
                val drawable = args[0] as Drawable
                val runnable = args[1] as Runnable
                val delay = args[2] as Long
                delegate?.scheduleDrawable(drawable, runnable, delay)
            }
            3534 -> {
                val drawable = args[0] as Drawable
                val runnable = args[1] as Runnable
                delegate?.unscheduleDrawable(drawable, runnable)
            }
            else -> return null
        }
        // Only the detach branch sets callback, so every other matched branch also returns null.
        return callback
    }

    public override fun invalidateDrawable(@Keep4 @NonNull d: Drawable) {
        dispatch(174923, d)
    }

    public override fun scheduleDrawable(@Keep4 @NonNull d: Drawable, @Keep4
    @NonNull what: Runnable, `when`: Long) {
        dispatch(352381, d, what, `when`)
    }

    public override fun unscheduleDrawable(@Keep4 @NonNull d: Drawable,
            @Keep4 @NonNull what: Runnable) {
        dispatch(57252, d, what)
    }

    public companion object {
        @JvmStatic
        public fun shouldRedraw(operationId: Int, vararg args: Any?): Any? {
            return when (operationId % (0x4f9f5f50 xor CallKey.get())) {
                // Returns true for an ElementVariant. Otherwise it returns true only when
                // InfoChecks passes on the first info, InfoQueries fails on the second, and the
                // element is not an ElementSubtype. For example, checks true and queries false on
                // a plain element gives true.
                3 -> {
                    val element = args[0] as Element
                    val isVariant = element is ElementVariant
                    var result = true
                    if (!isVariant) {
                        // The info fetched here must be non-null, because the !! that follows
                        // throws NullPointerException otherwise.
                        val info = element.dispatch(273235) as ElementInfo?
                        if (InfoChecks.call(184256, info!!) as Boolean) {
                            val otherInfo = element.dispatch(369160) as ElementInfo?
                            if (InfoQueries.call(314646, otherInfo!!) as Boolean || element is ElementSubtype) {
                                result = false
                            }
                        } else {
                            result = false
                        }
                    }
                    result
                }
                else -> null
            }
        }
    }
}
