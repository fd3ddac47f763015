/*
 * Forwards menu callbacks from a window host to the host's delegate. Through the selector entry,
 * one code reaches a selection handler that always returns false. Another code reaches a
 * mode-change handler that either closes the panel or prepares it and then opens it.
 */
package app.core

import android.view.MenuItem

@KeepMarker4
class MenuPanelCallback(val delegate: WindowHost) : Dispatchable89 {

    private fun onMenuItemSelected(menu: PanelMenu?, item: MenuItem?): Boolean {
        return false
    }

    private fun onMenuModeChange(menu: PanelMenu) {
        // Nothing happens when the host has no delegate; the later non-null assertions depend on
        // this check of the same field.
        if (delegate.delegateField != null) {
            // Close the panel when the menu is already showing, otherwise prepare and open it.
            if (delegate.menuStatus.dispatch(89109) as Boolean) {
                delegate.delegateField!!.onPanelClosed(108, menu)
                return
            }

            // Prepare is asked with panel id 0 and a null view; the menu is opened only when the
            // delegate answers true.
            val bl = delegate.delegateField!!.onPreparePanel(0, null, menu)
            if (bl) {
                delegate.delegateField!!.onMenuOpened(108, menu)
            }
        }
    }

    companion object {
        /**
         * The value from ListUtils.sizeOrDefault, called with 10, sets the initial capacity; when
         * it is zero the EmptyList object is returned without reading the iterable. Otherwise each
         * element is used as an index into longs, and an out-of-range index throws.
         */
        fun selectLongs(longs: LongArray, iterable: Iterable<*>): Any {
            val k: Any
            val i = ListUtils.sizeOrDefault(iterable, 10)
            if (i == 0) {
                k = EmptyList
            } else {
                val list = ArrayList<Long>(i)
                k = list
                for (next in iterable) {
                    // Each element must be a Number; toInt truncates, so 2.9 reads longs[2].
                    list.add(longs[(next as Number).toInt()])
                }
            }
            return k
        }

    }

    override fun invoke(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1611 -> return onMenuItemSelected(args[0] as PanelMenu?, args[1] as MenuItem?)
            3187 -> {
                onMenuModeChange(args[0] as PanelMenu)
                return null
            }
        }
        return null
    }
}
