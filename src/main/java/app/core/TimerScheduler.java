/*
 * Wraps a block in a RefreshTask2 and schedules it on the caller's Timer. The task starts at the
 * given Date, repeats every period milliseconds, and is returned to the caller.
 */
package app.core;

import java.util.Date;
import java.util.Timer;

@KeepMarker4
public class TimerScheduler {

    public static Object handleStatic(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 1:
                Timer timer = (Timer) devicetype[0];
                Date firstTime = (Date) devicetype[1];
                long period = (long) devicetype[2];
                Dispatchable16 block = (Dispatchable16) devicetype[3];
                RefreshTask2 task = new RefreshTask2(block);
                // Timer.schedule throws if period is not positive, the timer was cancelled or the
                // task is already scheduled.
                timer.schedule(task, firstTime, period);
                return task;
        }
        return null;
    }
}
