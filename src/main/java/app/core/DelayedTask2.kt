/*
 * A sealed BaseRouter that turns keyed dispatch calls into scheduled work. One remainder passes a
 * delay and a continuation to ResumeScheduler. Another passes a delay and a Runnable to
 * TimeoutScheduler and casts the result to Dispatcher127, and any other remainder is sent to
 * BaseRouter.
 */
package app.core

@Keep2
sealed class DelayedTask2 : BaseRouter(), Dispatcher129 {

    private fun scheduleTask(key: Int, vararg args: Any?): Any? {
        val reduced = key % (KeyState.key() xor 0x4f9f5f50)
        when (reduced) {
            2298 -> {
                // args[0] must be a boxed Long, not an Int, and args[1] must be the continuation.
                val delayMs = args[0] as Long; val continuation = args[1] as Dispatchable124<*>
                return ResumeScheduler.schedule(241737, this, delayMs, continuation)
            }
            2350 -> {
                val delayMs = args[0] as Long; val runnable = args[1] as Runnable
                // The cast throws if TimeoutScheduler returns anything other than a Dispatcher127.
                return TimeoutScheduler.schedule(57558, this, delayMs, runnable) as Dispatcher127
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = scheduleTask(key, *args)
}
