/*
 * Closes a DiskEditor-backed stream once while keeping a reference count in a shared CacheStore.
 * At construction it asks the editor for a Sink2 and wraps it in a TimerCloseable that points back
 * to this object. The close case marks it closed and bumps the count under the CacheStore lock,
 * then closes the stream and notifies the editor outside the lock.
 */
package app.core

import java.io.IOException

@KeepMarker4
class StreamCloser @KeepMarker4 constructor(
    val lock: CacheStore,
    val source: DiskEditor
) : Dispatcher41 {
    /**
     * Initializers run in declaration order, so stream exists before wrapper is built around it.
     */
    val stream: Sink2 = source.dispatch(226387, 1) as Sink2
    val wrapper: Sink2 = TimerCloseable(this, stream)
    var closed: Boolean = false

    // The case is picked by the remainder of the code.
    private fun handle(code: Int, vararg os: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            498 -> return wrapper
            2573 -> {
                // Check-then-set under the lock lets only the first close update refCount; later
                // calls return null at once.
                synchronized(lock) {
                    if (closed) {
                        return null
                    }
                    closed = true
                    lock.refCount = IntStep.step(lock.refCount, 1)
                }
                // Stream closing and the editor call happen outside the lock, so other threads
                // holding the lock are not blocked on I/O.
                Invoker4.closeQuietly(26869, stream)
                try {
                    // Only IOException is swallowed; any other exception from the editor reaches
                    // the caller.
                    source.dispatch(15349)
                } catch (e: IOException) {
                    // The failure is ignored.
                }
                return null
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg os: Any?): Any? = handle(code, *os)

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg os: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                // True when the lookup chain ends in a non-null LookupResult.
                2 -> return ((os[0] as LookupSource).dispatch(299299) as LookupNode).dispatch(280445) as LookupResult? != null
                else -> return null
            }
        }
    }
}
