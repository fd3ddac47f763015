/*
 * Handles view clicks for a ClickTargetHolder. onClick sends a fixed code through the same
 * key-reduced switch that dispatch uses. The click case either dispatches to the holder when it is
 * open or forwards the view to its optional click listener. A companion helper returns an iterator
 * over a map's entries.
 */
package app.core

import android.view.View

@Keep2
open class ClickDispatcher(@JvmField val holder: ClickTargetHolder) : View.OnClickListener {

    private fun onClickImpl(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
        2731 -> {
            val view = os[0] as View?
            val target = holder
            // An open holder takes the click itself, and the listener is not called. When the
            // holder is closed and has no listener, nothing happens.
            if (target.isOpen) {
                target.dispatch(253256)
            } else {
                target.clickListener?.onClick(view)
            }
            null
        }
        else -> null
    }

    companion object {

        @JvmStatic
        fun entryIterator(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            2 -> (os[0] as Map<*, *>).entries.iterator()
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = onClickImpl(i, *os)

    override fun onClick(view: View?) {
        onClickImpl(44938, view)
    }
}
