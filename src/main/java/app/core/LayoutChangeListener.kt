/*
 * Bridges a View layout-change callback to a LayoutCallback owner. onLayoutChange forwards all the
 * bounds to the keyed dispatcher, whose handling branch detaches the listener from the view and
 * then notifies the owner with that view.
 */
package app.core

import android.view.View

@KeepMarker4
class LayoutChangeListener(@JvmField val owner: LayoutCallback) :
    View.OnLayoutChangeListener {

    // Operations are selected by the id reduced modulo the runtime key.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            2790 -> {
                val view = args[0] as View
                // Removing itself before notifying the owner makes this a one-shot listener per
                // registration.
                view.removeOnLayoutChangeListener(this)
                owner.dispatch(223844, view)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    override fun onLayoutChange(
        @KeepMarker4 view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        dispatchImpl(259869, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    companion object {
        @JvmStatic
        fun countSetBits(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                // Masking with 255 undoes the byte's sign extension, so byte -1 becomes 255 rather
                // than -1 before the transform and the bit count.
                2 -> return Integer.bitCount(IntTransform.transform(BitOps.mask((args[0] as Byte).toInt(), 255)))
                else -> return null
            }
        }
    }
}
