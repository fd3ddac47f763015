/*
 * Observes values and, through a code-selected private handler, sets the wrapped button's enabled
 * flag from a Boolean argument, while a static helper offers two separate operations. Both
 * onChanged and dispatch route into applyEnabled, which picks its branch from the remainder of the
 * code modulo a divisor derived from KeyState.key(). Whether a given code reaches the setter
 * therefore depends on that key.
 */
package app.core

import android.widget.Button
import androidx.lifecycle.Observer

/** Enables or disables the button according to each observed value. */
@KeepMarker4
class ButtonEnabler3<T>(@JvmField val button: Button) : Observer<T> {
    companion object {
        @JvmStatic
        fun checkEnabledResult(i: Int, vararg objArr: Any?): Any? {
            // Case 2 forwards a Short, widened to Float, to a Dispatchable150 and casts its reply
            // to Boolean; case 3 tests each element from the source's cursor against the
            // predicate.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    return (objArr[0] as Dispatchable150<*>).dispatch(48222, (objArr[1] as Short).toFloat()) as Boolean
                }
                3 -> {
                    val source = objArr[0] as PollableQueue<*>
                    val predicate = objArr[1] as Dispatchable16<*, *>
                    val argument = objArr[2] as Dispatchable124<*>
                    // True when every element yielded by the source satisfies the predicate
                    val result = try {
                        val cursor = source.dispatch(24809) as Dispatchable31<*>
                        var allMatched = true
                        while (cursor.dispatch(361539, argument) as Boolean) {
                            if (!(predicate.dispatch(31994, cursor.next()) as Boolean)) {
                                allMatched = false
                                break
                            }
                        }
                        allMatched
                    } catch (th: Throwable) {
                        try {
                            throw th
                        } finally {
                            Closer2.closeFinally(source, th)
                        }
                    }
                    Closer2.closeFinally(source, null)
                    return result
                }
            }
            return null
        }
    }

    private fun applyEnabled(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // The argument must be a Boolean; any other value, including an observed T that is
                // not Boolean, fails the cast with ClassCastException.
                this.button.isEnabled = objArr[0] as Boolean
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return applyEnabled(i, *objArr)
    }

    override fun onChanged(data: T) {
        // The observed value is passed as the only argument; a code that lands on any other
        // remainder leaves the button unchanged.
        applyEnabled(18071, data)
    }
}
