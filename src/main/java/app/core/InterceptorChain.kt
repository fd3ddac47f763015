/*
 * Runs an array of interceptors under a parent invoker by passing them to TaskHolder.popOrStart.
 * The call also receives a fresh PointsCollector, a ChainStep bound to this chain, and the
 * caller's source and continuation. Two operation codes start the same call: one discards its
 * result and returns UnitValue.VALUE, and the other returns what popOrStart returns. The companion
 * separately looks up an object from an Android Context.
 */
package app.core

import android.content.Context

@KeepClass
class InterceptorChain(
    @JvmField val interceptors: Array<Dispatcher146<*>>,
    @JvmField val parent: Invoker52
) : Dispatcher146<Any?> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        // Operation codes are reduced by a key that is only known at runtime.
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val source = os[0] as Dispatchable124<*>?
                val continuation = os[1] as Dispatchable124<*>?
                ChainContinuation(this, continuation)
                TaskHolder.popOrStart(337659, source, interceptors, PointsCollector(this), ChainStep(null, this), continuation)
                // The result of popOrStart is dropped here, and callers of this code get
                // UnitValue.VALUE instead.
                UnitValue.VALUE
            }
            // This branch makes the same start as the branch above, but passes the result of
            // popOrStart back to the caller.
            615 -> {
                val source = os[0] as Dispatchable124<*>?
                val continuation = os[1] as Dispatchable124<*>?
                TaskHolder.popOrStart(337659, source, interceptors, PointsCollector(this), ChainStep(null, this), continuation)
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {

        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    // A null Context is passed to ContextLookup.find unchanged, and the lookup is
                    // asked for type Any.
                    val context = os[0] as Context?
                    ContextLookup.find(context, Any::class.java)
                }
                else -> null
            }
        }
    }
}
