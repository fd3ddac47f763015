/*
 * Cancels a Dispatchable14 scope through CancelKt.cancel. The hidden dismiss function only
 * forwards its argument to the dispatcher.
 */
package app.core

object PanelCloser {
    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor Constants3.key())) {
            1 -> {
                val scope = args[0] as Dispatchable14
                CancelKt.cancel(scope)
                return null
            }
        }
        return null
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "")
    @JvmStatic
    fun dismiss(p: Dispatchable14) { dispatch(329983, p) }
}
