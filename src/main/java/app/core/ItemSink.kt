/*
 * Forwards NamedCount items to a delegate continuation and runs suspending predicates through
 * static dispatch. sendItem wraps each item in Completion.of before handing it to the delegate.
 * loadPayload passes the predicate a ContinuationWrapper around the intercepted continuation, then
 * reads the outcome back from that wrapper.
 */
package app.core

@KeepMarker4
class ItemSink(
    @JvmField val delegate: Dispatchable124<Any?>
) : Dispatcher2 {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    // The selector is reduced by the dispatch key before it is matched.
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            2186 -> {
                sendItem(os[0] as NamedCount)

                return null
            }
            else -> return null
        }
    }

    private fun sendItem(item: NamedCount) {
        delegate.dispatch(210590, Completion.of(item))
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> loadPayload(
                    os[0] as Boolean,
                    os[1] as Dispatchable16<*, *>,
                    os[2] as Dispatchable124<*>
                )
                3 -> loadPayloadBytes(os[0] as ByteArray)
                else -> null
            }
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        private fun loadPayload(
            enabled: Boolean,
            predicate: Dispatchable16<*, *>,
            continuation: Dispatchable124<*>
        ): Any? {
            val wrapper = ContinuationWrapper<Any?>(Interception.intercepted(continuation), 0)

            val result = predicate.dispatch(97223, wrapper)

            val value = wrapper.dispatch(19194)

            // When the wrapper reports SuspendMarker.suspended, Lock2 is called with the original
            // continuation before the marker is returned. Otherwise the wrapper's value is
            // returned directly.
            if (value === SuspendMarker.suspended) Lock2.dispatchStatic(337665, continuation)

            return value
        }

        private fun loadPayloadBytes(data: ByteArray): ScanState? {
            // The bytes go to TavErrorDecoder together with the fixed arguments 33 and 0, and its
            // result is returned as a nullable ScanState.
            return TavErrorDecoder.dispatchStatic(80579, data, 33, 0) as ScanState?
        }
    }
}
