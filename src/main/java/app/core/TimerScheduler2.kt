/*
 * Creates a timer, schedules the given task on it wrapped in RefreshTask2 and returns the Timer.
 * The four selector cases cover a start Date or a delay, each with fixed-rate or fixed-delay
 * scheduling. All four read the same six-slot argument layout. The last slot is a bit mask: bit 1
 * drops the name, bit 2 forces a non-daemon timer, and bit 4 sets the delay to zero in the delay
 * cases. An unmatched selector returns null without creating a timer.
 */
package app.core

import java.util.Date
import java.util.Timer

@KeepMarker4
object TimerScheduler2 {

    @JvmStatic
    fun schedule(i: Int, vararg os: Any?): Any? {
        val timer: Timer
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            (2) -> {
                val name = os[0] as String?
                val makeDaemon = os[1] as Boolean

                val date = os[2] as Date?
                val period = os[3] as Long

                val task = os[4] as Dispatchable16<*, *>
                val mask = os[5] as Int

                // With mask 3, the name is null and the timer is non-daemon whatever was passed.
                // With mask 0, both passed values are kept.
                val name0 = if ((mask and 1) != 0) null else name
                val makeDaemon0 = if ((mask and 2) != 0) false else makeDaemon
                timer = ViewIds11.createTimer(84416, name0, makeDaemon0) as Timer
                // Fixed rate from a Date. If the date is already past, java.util.Timer runs the
                // missed executions in quick succession to catch up.
                timer.scheduleAtFixedRate(RefreshTask2(task), date, period)
            }
            (3) -> {
                val name = os[0] as String?
                val makeDaemon = os[1] as Boolean

                val delay = os[2] as Long
                val period = os[3] as Long

                val task = os[4] as Dispatchable16<*, *>
                val mask = os[5] as Int

                val name0 = if ((mask and 1) != 0) null else name
                val makeDaemon0 = if ((mask and 2) != 0) false else makeDaemon
                // With mask 4 and a delay of 5000, the first run starts immediately.
                val delay0 = if ((mask and 4) != 0) 0L else delay
                timer = ViewIds11.createTimer(84416, name0, makeDaemon0) as Timer
                // Fixed delay. Each run is timed from the actual start of the previous run, so
                // late runs push all later ones back.
                timer.schedule(RefreshTask2(task), delay0, period)
            }
            (4) -> {
                val name = os[0] as String?
                val makeDaemon = os[1] as Boolean

                val date = os[2] as Date?
                val period = os[3] as Long

                val task = os[4] as Dispatchable16<*, *>
                val mask = os[5] as Int

                val name0 = if ((mask and 1) != 0) null else name
                val makeDaemon0 = if ((mask and 2) != 0) false else makeDaemon
                timer = ViewIds11.createTimer(84416, name0, makeDaemon0) as Timer
                // Fixed delay from a Date. A null date or a non-positive period makes Timer throw
                // instead of scheduling.
                timer.schedule(RefreshTask2(task), date, period)
            }
            (1) -> {
                val name = os[0] as String?
                val makeDaemon = os[1] as Boolean

                val delay = os[2] as Long
                val period = os[3] as Long

                val task = os[4] as Dispatchable16<*, *>
                val mask = os[5] as Int

                val name0 = if ((mask and 1) != 0) null else name
                val makeDaemon0 = if ((mask and 2) != 0) false else makeDaemon
                val delay0 = if ((mask and 4) != 0) 0L else delay
                timer = ViewIds11.createTimer(84416, name0, makeDaemon0) as Timer
                // Fixed rate from a delay. Runs keep to the schedule set by the first start, so a
                // late run is followed by closer-spaced ones.
                timer.scheduleAtFixedRate(RefreshTask2(task), delay0, period)
            }
            else -> return null
        }
        return timer
    }
}
