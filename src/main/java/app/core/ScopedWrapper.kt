/*
 * Wraps a channel in DelegatingChannel with the flag set to true and routes keyed calls, sending
 * unknown keys to the base class.
 */
package app.core

@Keep2
open class ScopedWrapper<E> @Keep2 constructor(
    @Keep2 delegate: Dispatchable134,
    @Keep2 delegateChannel: Config<E>
) : DelegatingChannel<E>(delegate, delegateChannel, true), DispatchableChannel<E> {

    // Routes keyed calls; unknown keys go to the base class.
    private fun dispatchChannel(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            28 -> {
                val e = os[0] as Throwable
                val handled = os[1] as Boolean
                // The error goes to ErrorReporter only when the channel rejects it and the caller
                // has not already handled it.
                if (!(channel.dispatch(278084, e) as Boolean) && !handled) {
                    ErrorReporter.handle(280108, dispatch(89343) as Dispatchable134, e)
                }
            }
            29 -> {
                // os[0] must be a CompletedValue or the cast throws; the Boolean result of the
                // channel call is discarded.
                val value = os[0] as CompletedValue
                ChannelCalls.call(341494, channel, null, 1, null) as Boolean
            }
            588 -> o = dispatch(121852) as Config<*>
            764 -> o = super.dispatch(227147) as Boolean
            else -> return super.dispatch(i1, *os)
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchChannel(i, *os)
    }
}
