/*
 * Forwards a collect-style request to a wrapped `Dispatcher146`. It first pairs the target
 * collector with a freshly zeroed `CommandBuffer` inside a `ChainedSuspendRunner`. A static helper
 * maps a Long to an Int through `VarintUtils`.
 */
package app.core

@KeepMarker4
class DelegatingDispatcher(
    @JvmField val delegate: Dispatcher146<Any?>,
) : Dispatcher146<Any?> {

    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i.rem(0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                @Suppress("UNCHECKED_CAST")
                val target = os[0] as ValueCollector<Any?>
                val continuation = os[1] as Dispatchable124<*>
                // A new buffer per request means concurrent requests do not share counter state.
                val buffer = CommandBuffer()
                buffer.buf = 0
                // The delegate's result is returned unchanged, so suspension or completion is
                // whatever the delegate reports.
                delegate.dispatch(73518, ChainedSuspendRunner<Any?>(target, buffer), continuation)
            }
            else -> null
        }

    companion object {
        @JvmStatic
        fun longToInt(i: Int, vararg os: Any?): Any? {
            return when (i.rem(0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val l = os[0] as Long
                    VarintUtils.varintLength(299291, l) as Int
                }
                else -> null
            }
        }
    }
}
