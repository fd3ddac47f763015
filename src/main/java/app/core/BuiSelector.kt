/*
 * Routes integer codes for a shared singleton. Each code is reduced by a key-derived divisor, and
 * one reduced value is forwarded to the argument's own dispatch.
 */
package app.core

class BuiSelector : Dispatchable16<ExtendedDispatcher2, ExtendedDispatcher2>, CallableBase(1) {
    private fun dispatchUnwrap(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> return (args[0] as ExtendedDispatcher2).dispatch(74126) as ExtendedDispatcher2?
        }
        // Unmatched codes go to the base class as the reduced code, not the original one.
        return super.dispatch(reduced, *args)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchUnwrap(code, *args)
    }

    companion object {
        @JvmField
        val instance = BuiSelector()
    }
}
