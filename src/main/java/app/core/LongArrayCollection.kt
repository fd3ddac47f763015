/*
 * Exposes a LongArray as an iterable lambda: dispatch hands the array to ArrayIterators for one
 * code and defers any other code to LambdaBase. The companion's static dispatch resumes a
 * continuation with a value according to a mode. Mode 0 resumes through its delegate, 1 uses
 * ResumeSupport on the delegate, 2 resumes the continuation as given, 3 resumes under a swapped
 * thread context, 4 does nothing, and any other mode throws.
 */
package app.core

class LongArrayCollection(@JvmField val values: LongArray) : LambdaBase<ReadOnlyIterator<Any?>>(0), Invoker43 {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (code) {
            948 -> ArrayIterators.dispatch(195692, values) as ReadOnlyIterator<*>?
            else -> super.dispatch(code, *os)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    var continuation = os[0] as Dispatchable124<*>
                    val value = os[1]
                    val mode = os[2] as Int
                    // Mode 0 swaps in the delegate and then falls through to the shared dispatch
                    // at the end, which mode 2 also reaches with the original continuation.
                    if (mode != 0) {
                        if (mode == 1) {
                            ResumeSupport.resume(ContinuationDelegates.delegate(continuation), value)
                            return null
                        }
                        if (mode != 2) {
                            if (mode != 3) {
                                if (mode != 4) {
                                    // Modes outside 0 to 4 fail, with the mode appended to the
                                    // decoded message.
                                    throw IllegalStateException(
                                        StateDecoder.decode("", KeyFolder.fold(TextSeed.value(), 16245).toShort()) + mode
                                    )
                                }
                                return null
                            }
                            // The continuation's context is installed for the dispatch and the
                            // previous one is restored in finally, even if the dispatch throws.
                            val context = continuation.dispatch(8766) as Dispatchable134?
                            val previous = ThreadContextSupport.update(context, null)
                            try {
                                continuation.dispatch(245123, value)
                            } finally {
                                ThreadContextSupport.dispatch(322310, context, previous)
                            }
                            return null
                        }
                    } else {
                        continuation = ContinuationDelegates.delegate(continuation)
                    }
                    continuation.dispatch(291167, value)
                    return null
                }
            }
            return null
        }
    }
}
