/*
 * Resolves to null when secondary reports true and to ResultFactory2.empty() otherwise; every
 * other selector is passed on to the LinkedStateSlot parent built from parent.
 */
package app.core

class LazyResolver(
    @JvmField val primary: Callback,
    parent: Callback,
    @JvmField val secondary: ExtendedDispatchable
) : LinkedStateSlot(parent) {

    // Selector codes are reduced by the runtime key before being matched.
    private fun resolverCall(code: Int, vararg args: Any?): Any? {
        val selector = code % (0x4f9f5f50 xor Constants3.key())
        when (selector) {
            4 -> {
                return if (secondary.invoke(126627) as Boolean) null else ResultFactory2.empty()
            }
            else -> return super.dispatch(selector, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = resolverCall(code, *args)
}
