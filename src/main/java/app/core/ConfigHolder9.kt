/*
 * Singleton that answers coded route requests by asking the shared MonotonicClock instance for a
 * duration or for its text; toString also goes through route.
 */
package app.core

object ConfigHolder9 : Dispatchable131 {
    val delegate = MonotonicClock.instance

    override fun route(kind: Int, vararg args: Any?): Any? = when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
        560 -> run {
            delegate.dispatch(19745) as DurationValue?
        }
        3460 -> run {
            MonotonicClock.instance.toString()
        }
        else -> null
    }

    override fun toString(): String = route(110896) as String
}
