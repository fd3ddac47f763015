/*
 * Sink wrapper whose close acts once for each owner: under the owner's lock it marks the owner
 * closed and increments refCount, then closes the delegate and signals the owner's source.
 */
package app.core

import java.util.Date
import java.util.Timer

@KeepMarker4
class TimerCloseable @KeepMarker4 constructor(val owner: StreamCloser, sink: Sink2) : DelegatingSink(sink) {
    override fun close() {
        synchronized(owner.lock) {
            if (owner.closed) return
            owner.closed = true
            owner.lock.refCount++
        }
        super.close()
        owner.source.dispatch(72905)
    }

    companion object {
        @JvmStatic
        fun scheduleTimer(s: String, booleanValue: Boolean, date: Date, longValue: Long, bk: Dispatchable16<*, *>): Timer {
            val timer = ViewIds11.createTimer(84416, s, booleanValue) as Timer
            // Runs first at date and then repeats every longValue milliseconds.
            timer.schedule(RefreshTask2(bk), date, longValue)
            return timer
        }
    }
}
