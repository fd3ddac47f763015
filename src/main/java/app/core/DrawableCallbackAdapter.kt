/*
 * Adapts Drawable.Callback to a ListenerRegistry. Each callback method passes its arguments into
 * one private keyed handler, and the handler's cases forward to the owner's invalidateSelf,
 * scheduleSelf or unscheduleSelf. The public dispatch enters the same handler, so callers can
 * trigger those forwards directly. The companion holds a separate static helper that builds a set
 * from a byte array and adds an iterable's elements to it.
 */
package app.core

import android.graphics.drawable.Drawable

@Kept
open class DrawableCallbackAdapter(_drawableCallback1: ListenerRegistry) : Drawable.Callback {
    companion object {
        @JvmStatic
        fun toSet(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
                2 -> {
                    val bytes = args[0] as ByteArray
                    val elements = args[1] as Iterable<*>
                    val set = ArrayConversions.call(341499, bytes) as MutableSet<*>
                    // The Boolean result of adding the elements is ignored, and the set is
                    // returned either way.
                    ListUtils.dispatch(30710, set, elements) as Boolean
                    return set
                }
                else -> return null
            }
        }
    }

    @JvmField
    val owner = _drawableCallback1

    private fun handle(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
            2258 -> {
                owner.invalidateSelf()
            }
            3214 -> {
                // args[0] is the Drawable, which is not forwarded. The runnable and time sit at
                // positions 1 and 2, in the order scheduleDrawable passes them.
                val what = args[1] as Runnable
                val time = args[2] as Long
                owner.scheduleSelf(what, time)
            }
            3534 -> {
                val what = args[1] as Runnable
                owner.unscheduleSelf(what)
            }
            else -> return null
        }
        // Every case returns null, handled or not, so callers get no result from this handler.
        return null
    }

    open fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    override fun scheduleDrawable(
        who: Drawable,
        what: Runnable,
        time: Long
    ) {
        handle(152857, who, what, time)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        handle(80274, who, what)
    }

    override fun invalidateDrawable(who: Drawable) {
        handle(174923, who)

    }
}
