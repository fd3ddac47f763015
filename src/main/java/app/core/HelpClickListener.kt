/*
 * A click listener that forwards each tap to the owner card's viewModel.onHelp() through a
 * handler. That handler picks its branch from id modulo a KeyState-derived value. The companion
 * returns the current thread's CPU time in milliseconds from SystemClock.currentThreadTimeMillis.
 */
package app.core

import android.os.SystemClock
import android.view.View

@KeepMarker4
class HelpClickListener(val owner: TimeInRangeCard) : View.OnClickListener {
    companion object {
        fun threadTimeMillis(id: Int, vararg args: Any?): Any? {
            val op = id % (0x4f9f5f50 xor KeyState.key())
            if (op == 2) {
                return SystemClock.currentThreadTimeMillis()
            }
            return null
        }
    }

    private fun onHelpClicked(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor KeyState.key())
        // Only remainder 2731 calls onHelp; any other id does nothing and returns null.
        if (op == 2731) {
            this.owner.viewModel.onHelp()
        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return onHelpClicked(id, *args)
    }

    override fun onClick(view: View) {
        onHelpClicked(183070, view)
    }
}
