/*
 * Passes each Event4 it receives on to the observer of its host AppContainer. The companion adds a
 * helper that returns the largest of three floats.
 */
package app.core

class ForwardingSink(@JvmField val host: AppContainer): Dispatcher6 {
    override fun dispatch(token: Int, vararg args: Any?): Any? = when (token % (0x4f9f5f50 xor KeyState.key())) {
        693 -> {
            val event = args[0] as Event4
            // The safe call skips delivery when the host has no observer, and the observer's
            // result is thrown away.
            host.observer?.dispatch(146499, event)
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun maxOfThree(token: Int, vararg args: Any?): Any? {
            when (token % (0x4f9f5f50 xor KeyState.key())) {
                // If any argument is NaN, Math.max gives NaN.
                2 -> return Math.max(args[0] as Float, Math.max(args[1] as Float, args[2] as Float))
                else -> return null
            }
        }
    }
}
