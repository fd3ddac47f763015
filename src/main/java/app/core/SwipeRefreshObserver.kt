/*
 * Applies each observed value to the enabled state of the holder fragment's swipe-refresh view. A
 * static helper isolates the top set bit of a 16-bit value.
 */
package app.core

import androidx.lifecycle.Observer

@KeepMarker4
class SwipeRefreshObserver<T>(@JvmField val holder: CardHolderFragment) : Observer<T> {
    companion object {
        @JvmStatic
        fun highestBit(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.value())) {
                // Masking with 0xffff treats the short as unsigned. For example, -1 becomes
                // 0xffff, whose highest bit 0x8000 converts back to the short -32768.
                2 -> return ShortBoxer.box(Integer.highestOneBit((args[0] as Short).toInt() and 0xffff).toShort())
            }
            return null
        }

    }

    private fun dispatchEnabled(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.value())) {
            2723 -> {
                val enabled = args[0] as Boolean
                val swipeRefresh = holder.swipeRefresh
                swipeRefresh.setEnabled(enabled)
                return null
            }
        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchEnabled(id, *args)

    override fun onChanged(o: T) {
        // The observed value is cast to Boolean, so T must be Boolean whenever this id reaches the
        // enabling branch.
        dispatchEnabled(33419, o)
    }
}
