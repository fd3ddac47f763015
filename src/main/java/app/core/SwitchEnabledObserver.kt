/*
 * Enables or disables a Switch from each value a LiveData delivers: onChanged passes the value to
 * invoke, which casts it to Boolean. The companion also holds a right-to-left fold over a list.
 */
package app.core

import android.widget.Switch

import androidx.lifecycle.Observer

@KeepMarker4
class SwitchEnabledObserver<T> (@JvmField val switchView: Switch) : Observer<Any?> {
    fun invoke(code: Int, vararg args: Any?): Any? {
        when(code % (0x4f9f5f50 xor KeyState.key())){
            // A null or non-Boolean value makes the cast throw.
            2723 -> switchView.setEnabled(args[0] as Boolean)
        }
        return null
    }

    override fun onChanged(value: Any?) {
        invoke(171551, value)
    }

    companion object {
        @JvmStatic
        fun staticInvoke(code: Int, vararg args: Any?): Any? {
            when(code % (0x4f9f5f50 xor KeyState.key())) {
                2-> return foldRight(args[0] as List<Any?>, args[1], args[2] as ThreeArgFunction<*, *, *, *>)
            }
            return null
}

            // Folds the list from its last element to its first, passing index, element and accumulator.
            private fun foldRight(list: List<Any?>, initial: Any?, operation: ThreeArgFunction<*, *, *, *>): Any? {
                    var accumulator = initial
                    if (!list.isEmpty()) {
                        // The iterator starts past the last element, so previous() yields elements
                        // from last to first. For example, [a, b] with initial z calls the
                        // operation with (1, b, z) and then with (0, a, that result).
                        val iterator = list.listIterator(list.size)
                        while (iterator.hasPrevious()) {
                           accumulator = operation.dispatch(115623, iterator.previousIndex(), iterator.previous(), accumulator)
                        }
                    }
                    return accumulator
                }

            }

}
