/*
 * Wraps a ListNode inside a card component. Dispatching a throwable queries the node with a fixed
 * code, and the text form joins a computed prefix with the node's own string.
 */
package app.core

@Keep2
class WrappedValue2(@JvmField val wrapped: ListNode) : BaseCardComponent() {

    private fun handle(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val cause = args[0] as Throwable?
                wrapped.dispatch(172681) as Boolean
            }
            1298 -> {
                dispatch(249406, args[0] as Throwable?)
                result = UnitValue.INSTANCE
            }
            // Concatenation calls wrapped.toString() each time, so the text follows the node's
            // current state.
            3460 -> result = StringCodec.decode("", SaltMixer.mix(SaltSource.value(), -3049).toShort()) + wrapped + ""
            else -> return null
        }
        return result
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    override fun toString(): String = handle(126244) as String
}
