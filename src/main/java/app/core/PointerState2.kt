/*
 * Fills an Element2 cache lazily. Case 1 sets cachedValue once: it parses source with converter
 * through the given default's parser, or takes the default when source is null. Case 2 reads an
 * Int from either the cache or the source, as useCache selects. The companion returns a PointF's
 * x.
 */
package app.core

import android.graphics.PointF
import java.io.IOException

open class PointerState2 {
    var source: ByteString3? = null
    var converter: ExtensionRegistry2? = null
    @Volatile var cachedValue: Element2? = null
    @Volatile var useCache: Boolean = false

    private fun resolveSize(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val defaultValue = args[0] as Element2?
                if (this.cachedValue != null) {
                    return null
                }
                synchronized(this) {
                    if (this.cachedValue != null) {
                        return null
                    }
                    // a value that fails to parse stays unset
                    try {
                        this.cachedValue = if (this.source != null) (defaultValue!!.dispatch(232622) as Dispatchable143<*>).invoke(124634, this.source, this.converter) as Element2? else defaultValue
                    } catch (e: IOException) {
                    }
                }
                return null
            }
            // Whichever side useCache selects must be non-null, or the !! throws.
            2 -> return if (this.useCache) this.cachedValue!!.dispatch(156489) as Int else this.source!!.dispatch(199536) as Int
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun pointX(i: Int, vararg args: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.key()) != 4) {
                return null
            }
            return (args[0] as PointF).x
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return resolveSize(i, *args)
    }
}
