/*
 * ExecutorDispatcher runs and schedules work on an Executor that it obtains through its own
 * dispatchCall keys. When the executor rejects a task, or scheduling cannot happen, the work is
 * handed to ConfigRegistry instead. The started flag gates all delayed work. Equality, hashing and
 * text follow the underlying executor. Closing shuts the executor down only when it is an
 * ExecutorService.
 */
package app.core

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

abstract class ExecutorDispatcher : BaseDispatcher4(), Dispatcher127 {

    /**
     * Set by key 6 from ExecutorSupport's check on the executor; while false, the delayed work in
     * keys 905 and 2350 never reaches the executor and goes to ConfigRegistry.
     */
    var started: Boolean = false

    override fun dispatchCall(i: Int, vararg os: Any?): Any? = executorOp(i, *os)

    override fun close() {
        executorOp(220258)
    }

    /**
     * Returns null when the executor is not a ScheduledExecutorService or rejects the task, which
     * is what callers test to choose their fallback.
     */
    private fun scheduleTask(runnable: Runnable, l: Long, unit: TimeUnit): ScheduledFuture<*>? {
        return executorOp(356849, runnable, l, unit) as ScheduledFuture<*>?
    }

    private fun executorOp(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        val i1 = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (i1) {
            // Immediate run: the runnable is read from os[1] and os[0] is not read. If a tracker
            // is present the task is wrapped before execution. On rejection the tracking is undone
            // and the unwrapped runnable goes to ConfigRegistry.
            1 -> {
                val runnable = os[1] as Runnable
                try {
                    val executor = dispatchCall(80582) as Executor
                    val wrapped = TaskTrackers.current?.wrapTask(runnable) ?: runnable
                    executor.execute(wrapped)
                } catch (e: RejectedExecutionException) {
                    TaskTrackers.current?.unTrackTask()
                    ConfigRegistry.INSTANCE.dispatchCall(80597, runnable)
                }
            }
            6 -> started = ExecutorSupport.dispatchStatic(141973, dispatchCall(176507) as Executor?) as Boolean
            8 -> {
                val runnable = os[0] as Runnable
                val longValue = os[1] as Long
                val unit = os[2] as TimeUnit
                try {
                    // A non-scheduling executor leaves o null rather than throwing.
                    val service = (dispatchCall(103604) as Executor?) as? ScheduledExecutorService
                    if (service != null) {
                        o = service.schedule(runnable, longValue, unit)
                    }
                } catch (e: RejectedExecutionException) {
                    // A rejected task yields no future
                }
            }
            // Delayed resume of a waiter: for a 500 ms delay with scheduling available, the future
            // is linked to the waiter through FutureCancellation so cancelling one affects the
            // other; otherwise the delay and waiter go to ConfigRegistry.
            905 -> {
                val longValue = os[0] as Long
                val waiter = os[1] as CancellableWaiter
                val future = if (started) scheduleTask(ResumeTask(this, waiter), longValue, TimeUnit.MILLISECONDS) else null
                if (future != null) {
                    FutureCancellation.dispatchStatic(360680, waiter, future)
                } else {
                    ConfigRegistry.INSTANCE.dispatchCall(905, longValue, waiter)
                }
            }
            1549 -> {
                val service = (dispatchCall(310802) as Executor?) as? ExecutorService
                service?.shutdown()
            }
            // Equal only when the other object is also an ExecutorDispatcher exposing the very
            // same Executor instance, which matches the identity hash produced in key 2175.
            1749 -> {
                val other = os[0]
                o = other is ExecutorDispatcher && (other.dispatchCall(349172) as Executor?) === (dispatchCall(291617) as Executor?)
            }
            2175 -> o = System.identityHashCode(dispatchCall(42212) as Executor?)
            2298 -> {
                val longValue = os[0] as Long
                val callback = os[1] as ResultCallback
                o = DelaySupport.dispatchStatic(241737, this, longValue, callback)
            }
            // A scheduled future is wrapped in a FutureHandle; without one, ConfigRegistry
            // supplies the DisposeHandle, so callers always get a handle from one source or the
            // other.
            2350 -> {
                val longValue = os[0] as Long
                val runnable = os[1] as Runnable
                val future = if (started) scheduleTask(runnable, longValue, TimeUnit.MILLISECONDS) else null
                o = if (future != null) FutureHandle(future) else ConfigRegistry.INSTANCE.dispatchCall(56068, longValue, runnable) as DisposeHandle?
            }
            3460 -> o = (dispatchCall(126626) as Executor).toString()
            else -> return super.dispatchCall(i1, *os)
        }
        return o
    }

    override fun dispatch(x: DispatchContext, runnable: Runnable) {
        executorOp(272428, x, runnable)
    }

    override fun equals(other: Any?): Boolean = executorOp(201273, other) as Boolean

    override fun hashCode(): Int = executorOp(201699) as Int

    override fun toString(): String = executorOp(245191) as String
}
