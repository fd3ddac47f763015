/*
 * Forwards each observed value to the TimeInRangeLayout found under R.id.layout_tir in the owning
 * TimeInRangeCard. It goes through an integer-keyed dispatcher whose case is i modulo (0x4f9f5f50
 * xor KeyState.key()). The companion holds a separate static dispatcher that resets a
 * TransitionGroupBase's children.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.R

@Keep2
class LayoutObserver<T>(val owner: TimeInRangeCard) : Observer<T> {

    override fun onChanged(t: T) {
        dispatchChanged(6560, t)
    }

    private fun dispatchChanged(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // The view under that id is cast to TimeInRangeLayout and the observed value to
                // ConfigState, so both must have those types.
                owner.apply {
                    (findViewById<View>(R.id.layout_tir) as TimeInRangeLayout).dispatch(34534, os[0] as ConfigState)
                }
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchChanged(i, *os)
    }

    companion object {
        @JvmStatic
        fun dispatchAdd(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val layout = os[0] as TransitionGroupBase

                    // clear() runs before add(0, ...), so the list ends up holding exactly one
                    // ChainSolver.
                    layout.children.apply {
                        clear()
                        add(0, ChainSolver(layout.container))
                    }
                }
            }
            return null
        }
    }
}
