/*
 * Turns a callback-driven AsyncSource request into a suspending result. A ContinuationSlot wraps
 * the intercepted handle, a SlotCallback over that slot is registered with the source, and the
 * slot is then read. A SUSPENDED result is reported to Probes with the handle before it is
 * returned.
 */
package app.core

@KeepMarker4
object CoroutineUtils {
    @JvmStatic
    fun awaitResult(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeySource.key())) {
            3 -> {
                val source = args[0] as AsyncSource
                val request = args[1] as RequestSpec
                val handle = args[2] as Dispatchable124<*>
                val slot = ContinuationSlot<Any?>(Intercepts.intercepted(handle))
                source.dispatch(199526, request, SlotCallback(slot))
                val result = slot.dispatch(61393)
                if (result === SuspendMarker.SUSPENDED) {
                    Probes.call(337665, handle)
                }
                result
            }
            else -> null
        }
    }
}
