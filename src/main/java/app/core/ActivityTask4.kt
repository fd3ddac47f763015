/*
 * Wraps an Activity as a Runnable and offers static helpers; every entry point reduces its code
 * modulo a value built from KeyState.key() and acts on the remainder, so run() and invoke() both
 * end in handle.
 */
package app.core

import android.app.Activity

class ActivityTask4(
    @JvmField val activity: Activity,
) : Runnable {

    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                // For this remainder the activity is passed to ActivityLauncher6, and the result
                // is always null.
                ActivityLauncher6.dispatchStatic(268596, activity)
                return null
            }

            else -> return null
        }
    }

    fun invoke(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun run() {
        // The code is fixed, but which case it reaches depends on KeyState.key() at call time.
        handle(221882)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val value: Any?
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val context = args[0] as ElementContext
                    // Returns false when the context holds nothing under Cancellable.KEY;
                    // otherwise the element's answer must be a Boolean, or the cast throws.
                    val element = context.invoke(116303, Cancellable.KEY) as Cancellable?
                    value = element != null && element.invoke(16112) as Boolean
                }

                3 -> {
                    val first = args[0] as Float
                    val second = args[1] as Float
                    // Gives the larger value, e.g. 2.5 and 4.0 give 4.0; if either is NaN the
                    // comparison is false and first is returned.
                    value = if (first < second) second else first
                }

                else -> return null
            }
            return value
        }
    }
}
