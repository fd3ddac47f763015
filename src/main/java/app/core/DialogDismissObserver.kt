/*
 * Reacts to lifecycle Observer notifications by dismissing the fragment's current dialog and
 * dropping its reference. A companion helper builds a hash map from an array of pairs.
 */
package app.core

import androidx.lifecycle.Observer

import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensFragment

@KeepMarker4
class DialogDismissObserver<T>(fragment: ProfileWalgreensFragment) : Observer<Any?> {
    @JvmField
    val fragment: ProfileWalgreensFragment
    init {
        this.fragment = fragment
    }

    private fun handleChanged(op: Int, vararg args: Any?): Any? {
        when ((op % (0x4F9F5F50 xor KeyState.key()))) {
            2723 -> {
                val changed: Boolean? = args[0] as Boolean?
                val dialog = fragment.dialogFragment
                if (dialog != null) {
                    dialog.dismiss()
                    // Clearing the reference makes later notifications do nothing until the
                    // fragment assigns a new dialog.
                    fragment.dialogFragment = null
                }
                return null
            }
            else -> {
                return null
            }
        }
    }

    fun dispatch(op: Int, vararg args: Any?): Any? {
        return this.handleChanged(op, *args)
    }

    companion object {
        @JvmStatic
        fun buildMap(op: Int, vararg args: Any?): Any? {
            when ((op % (0x4F9F5F50 xor KeyState.key()))) {
                2 -> {
                    val pairs = args[0] as Array<Pair<*, *>>
                    // The map is pre-sized from the pair count, and copying the pairs is left to
                    // TransitionGate.
                    val map = HashMap<Any?, Any?>(MapCapacity.initialCapacity(pairs.size))
                    TransitionGate.copyInto(268593, map, pairs)
                    return map
                }
            }
            return null
        }
    }

    /**
     * Every change, whatever its value, goes through the fixed opcode 167714.
     */
    override fun onChanged(p0: Any?) {
        handleChanged(167714, p0)
    }
}
