/*
 * Forwards a fixed set of dispatch ids to the wrapped Codec3 and leaves every other id to the base
 * class. Each call is reduced by a runtime key and matched. A matched call is sent again to the
 * delegate under its own fixed id, and the result is cast to the type that branch expects.
 */
package app.core

open class ForwardingWrapper(@param:Keep2 @field:Keep2 @JvmField val delegate: Codec3) :
    Codec3() {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchWrapped(i, *os)
    }

    private fun dispatchWrapped(input: Int, vararg os: Any?): Any? {
        // For unmatched ids, super receives this reduced key rather than the original input.
        val key = input % (0x4f9f5f50 xor SwitchSeed.get())
        val result: Any?
        when (key) {
            1 -> result = delegate.dispatch(111274) as Boolean
            2 -> result = delegate.dispatch(276266) as Boolean
            4 -> {
                val list = os[0] as ItemList7
                result = delegate.dispatch(130462, list) as ItemList7?
            }
            5 -> {
                val value = os[0] as AbstractValue
                result = delegate.dispatch(333824, value) as ExtendedArgDispatcher?
            }
            6 -> result = delegate.dispatch(26865) as Boolean
            7 -> {
                val value = os[0] as AbstractValue
                val kind = os[1] as Kind7
                result = delegate.dispatch(310804, value, kind) as AbstractValue?
            }
            else -> return super.dispatch(key, *os)
        }
        return result
    }
}
