/*
 * Observes a lifecycle value and sets the button's enabled state from it through handle. The
 * companion adds a helper that writes an Int to a SharedPreferences editor only when one is given.
 */
package app.core

import android.content.SharedPreferences
import android.widget.Button
import androidx.lifecycle.Observer

@KeepMarker4
class ButtonEnabler<T> (val button: Button) : Observer<T> {

    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // The observed value is cast to Boolean, so a null or non-Boolean value throws
                // here.
                button.isEnabled = args[0] as Boolean
                return null
            }

            else -> return null
        }
    }

    fun apply(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    override fun onChanged(t: T?) {
        handle(302009, t)
    }

    companion object {

        fun putIntIfPresent(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> return InvokerRegistry.dispatch(46056, args[0] as Invoker13<*>) as InvokerResult

                3 -> {
                    val editor = args[0] as SharedPreferences.Editor
                    val key = args[1] as String
                    // A null number leaves the editor unchanged, so any value already stored under
                    // that key stays. The same editor is returned either way, so calls can be
                    // chained.
                    val number = args[2] as Int?
                    if (number != null) editor.putInt(key, number)
                    return editor
                }

                else -> return null
            }
        }
    }
}
