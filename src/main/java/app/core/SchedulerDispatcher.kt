/*
 * Queues runnables in a shared RequestState and gives each one a rising sequence number; delayed
 * work is scheduled through the same state. Dispatch only enqueues. Another branch takes at most
 * one entry, runs its action through RequestState and returns Long.MAX_VALUE or 0 based on a queue
 * check. The delay branches either resume a target with no handle returned or return a
 * ScheduledHandle for the scheduled runnable.
 */
package app.core

@Preserved
class SchedulerDispatcher @Preserved constructor(
    @JvmField val state: RequestState<Any?>
) : BaseDispatcher(), DelaySupport {
    init {
        // The base dispatcher setup runs once at construction, with false and 1.
        BaseDispatcher.dispatchStatic(38399, this, false, 1, null)
    }

    // Routes an operation id to its handler
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val index = id % (0x4f9f5f50 xor DispatchSeed.value())
        when (index) {
            1 -> {
                val context = args[0] as DispatchContext
                val runnable = args[1] as Runnable
                val state = this.state
                // nextSequence is read and then incremented, so tasks get distinct numbers that
                // rise in dispatch order.
                state.queue.call(345332, TaskQueue2(runnable, state.nextSequence++, 0L, 4, null))
            }
            13 -> {
                val state = this.state
                val entry = state.queue.call(168834) as TaskQueue2?
                if (entry != null) {
                    RequestState.dispatchStatic(99772, state, entry.action)
                }
                // After at most one entry has run, a queue check chooses between Long.MAX_VALUE
                // and 0 as the result.
                result = if (state.queue.call(372194) as Boolean) Long.MAX_VALUE else 0L
            }
            // Branch 15 always answers true.
            15 -> result = true
            905 -> {
                val delay = args[0] as Long
                // Schedules a DelayedResume for the target after the delay; the result stays null.
                val target = args[1] as ResumeTarget
                val entry = RequestState.dispatchStatic(368360, this.state, DelayedResume(this, target), delay) as TaskQueue2?
            }
            2298 -> {
                val delay = args[0] as Long
                val jobContext = args[1] as Dispatchable134
                result = DelayDefaults.dispatchStatic(241737, this, delay, jobContext)
            }
            2350 -> {
                val delay = args[0] as Long
                val runnable = args[1] as Runnable
                // Unlike the resume branch, this one wraps the scheduled entry in a
                // ScheduledHandle and returns it.
                val entry = RequestState.dispatchStatic(368360, this.state, runnable, delay) as TaskQueue2?
                result = ScheduledHandle(this, entry)
            }
            // Builds the text form by joining a decoded prefix with the state's own string form.
            3460 -> result = StringUnfold.unfold("", KeyTwist.twist(KeySeed.value(), 23228).toShort()) + this.state + ""
            else -> return super<BaseDispatcher>.call(index, *args)
        }
        return result
    }

    override fun call(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun dispatch(context: DispatchContext, runnable: Runnable) {
        handle(345331, context, runnable)
    }

    override fun toString(): String {
        return handle(314257) as String
    }

    companion object {
        @JvmStatic
        fun checkShorts(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                18 -> {
                    val shorts = args[0] as ShortArray
                    return shorts
                }
                else -> return null
            }
        }
    }
}
