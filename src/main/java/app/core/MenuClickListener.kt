/*
 * Forwards menu item clicks to the handler held by a MenuHost, reading that handler on every click
 * so changes to it take effect at once. A companion helper also runs two keyed operations:
 * trimming a byte array by a count, and finding the largest element of an ItemSequence.
 */
package app.core

import android.view.MenuItem

@KeepMarker4
open class MenuClickListener(@JvmField val host: MenuHost) : Mr {
    private fun handleMenuClick(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor SwitchKey.value())) {
            2797 -> {
                val item = args[0] as MenuItem
                // A null handler counts as not handled and returns false.
                return host.handler?.onMenuItemClick(item) ?: false
            }
        }
        return null
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handleMenuClick(key, *args)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The Boolean cast needs 148603 to reduce to the 2797 case, because any other case returns
        // null.
        return handleMenuClick(148603, item) as Boolean
    }

    companion object {
        @JvmStatic
        fun computeValue(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val data = args[0] as ByteArray
                    val count = args[1] as Int
                    // A negative count is rejected, and the message includes the bad value.
                    if (count < 0) {
                        val prefixKey = (SaltKey.value() xor 0x1f).toShort()
                        val seed = SaltKey.value()
                        val message = StringDecoder15.decodeString("", prefixKey, (seed xor 9246).toShort()) + count + PairDecoder.decode("", (MixKey.value() xor 0x78cf).toShort(), ShortShift.of(MixKey.value(), 18540).toShort())
                        throw IllegalArgumentException(message.toString())
                    }
                    // A count larger than the array is clamped to zero. With size 5, count 2 gives
                    // 3 and count 8 gives 0.
                    val remaining = data.size - count
                    val lazyList = SizeTracker12.call(72905, data, if (remaining < 0) 0 else remaining) as List<*>?
                    return lazyList
                }
                3 -> {
                    val bi =  args[0] as ItemSequence<*>
                    val iterator: Iterator<*> = bi.iterator()
                    // An empty sequence returns null, not an exception.
                    if (!iterator.hasNext()) {
                        return null
                    } else {
                        var max = iterator.next() as Comparable<Any?>
                        while (iterator.hasNext()) {
                            val e = iterator.next() as Comparable<Any?>
                            // The comparison is strict, so among equal maxima the first one seen
                            // is kept.
                            if (max.compareTo(e) < 0) max = e
                        }
                        return max
                    }
                }
            }
            return null
        }
    }
}
