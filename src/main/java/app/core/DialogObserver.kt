/*
 * Observer whose every change dismisses the held fragment's dialog and then clears the fragment's
 * reference to it. Both onChanged and dispatchObserver route through dismissDialog. Each selector
 * is reduced modulo a value mixed from KeyState.key() before matching, so callers must pass
 * numbers that land on the intended case.
 */
package app.core

import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensFragment

@KeepMarker4
class DialogObserver<T>(@JvmField val fragment: ProfileWalgreensFragment) : Observer<T> {
    fun dispatchObserver(selector: Int, vararg args: Any?): Any? {
        return dismissDialog(selector, *args)
    }

    /**
     * Only a reduced selector of 2723 acts: it dismisses first and nulls second, because clearing
     * the field first would lose the dialog to dismiss. Every path returns null and the extra args
     * are ignored.
     */
    private fun dismissDialog(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                fragment.dialogFragment?.dismiss()
                fragment.dialogFragment = null
            }
        }
        return null
    }

    override fun onChanged(value: T) {
        dismissDialog(252128, value)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            // Reduced selector 2 expects a LongArray in args[0] and a BinaryOp in args[1]; an
            // empty array makes no calls.
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as LongArray
                    val action = args[1] as BinaryOp<Any?, Any?, Any?>
                    val length = values.size
                    var index = 0
                    var position = 0
                    // Calls the action with each value and its running index.
                    while (position < length) {
                        val value = values[position]
                        val current = index
                        index += 1
                        action.invoke(current, value)
                        position = IntSum.add(position, 1)
                    }
                    return null
                }
            }
            return null
        }
    }
}
