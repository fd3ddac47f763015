/*
 * Routes remainder 2 of the flag, taken modulo a DispatchKey-derived value, to a check that asks a
 * Dispatcher167 for its enabled flag and answers false for any other descriptor.
 */
package app.core

@KeepMarker4
object Checker : TaggedMarker {
    private fun isEnabled(descriptor: ExtendedDispatcher2): Boolean {
        return if (descriptor is Dispatcher167) {
            descriptor.dispatch(192854) as Boolean
        } else false
    }

    // Routes an encoded call index to the matching check
    @JvmStatic
    fun dispatchCheck(flag: Int, vararg args: Any?): Any? {
        return when (flag % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> isEnabled(args[0] as ExtendedDispatcher2)
            else -> null
        }
    }
}
