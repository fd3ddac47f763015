/*
 * Routes scheduling and wake-up calls for an event loop: case 18 forwards a delayed task to the
 * default scheduler, and case 19 unparks the loop's owner thread.
 */
package app.core

import java.util.concurrent.locks.LockSupport

@KeepMarker4
abstract class ThreadParker2 : EventLoopBase() {

    private fun handleCall(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            18 -> {
                val t: Long = os[0] as Long
                val m = os[1] as ScheduledTask

                // With assertions on, the default scheduler itself must not take this path,
                // because it would forward the task to itself.
                if (AssertionState.enabled && this === Scheduler.DEFAULT) {
                    throw java.lang.AssertionError()
                }
                Scheduler.DEFAULT.dispatch(107457, t, m)
            }
            19 -> {
                val owner = dispatch(299303) as Thread
                val current = Thread.currentThread()
                // Only another thread unparks the owner, and a registered TimeLoopHolder instance
                // takes the unpark in place of LockSupport.
                if (current !== owner) {
                    val timeLoop = TimeLoopHolder.instance
                    if (timeLoop != null) {
                        timeLoop.unpark(owner)
                    } else {
                        LockSupport.unpark(owner)
                    }
                }
            }
            else -> return super.dispatch(i1, *os)
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCall(i, *os)
    }
}
