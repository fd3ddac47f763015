package app.core;

import java.util.Timer;

/**
 * A Runnable that captures a tracker, two events, an interval and a repeating flag. run forwards
 * all of them, plus a trailing null, to ScreenViewTracker.logScreenChange. A static helper creates
 * and schedules a Timer.
 */
public final class ScheduledTask2 implements Runnable {
    public final ScreenViewTracker owner;
    public final Event3 primary;
    public final Event3 secondary;
    public final long interval;
    public final boolean repeating;

    public ScheduledTask2(ScreenViewTracker owner, Event3 primary, Event3 secondary, long interval, boolean repeating) {
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.interval = interval;
        this.repeating = repeating;
    }

    /**
     * The fields are final, so each run reports the same values that were captured at
     * construction.
     */
    private Object runTask(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                ScreenViewTracker.logScreenChange(this.owner, this.primary, this.secondary, this.interval, this.repeating, null);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return runTask(code, args);
    }

    @Override
    public final void run() {
        runTask(352340);
    }

    public static Object scheduleTimer(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The timer is built from the name in args[0] and the flag in args[1] through
                // ViewIds11.
                Timer timer = (Timer) ViewIds11.createTimer(84416, (String) args[0], ((Boolean) args[1]).booleanValue());
                // This uses fixed-delay scheduling, with args[2] as the initial delay and args[3]
                // as the period, both in milliseconds. Timer throws IllegalArgumentException for a
                // negative delay or a non-positive period.
                timer.schedule(new RefreshTask2((Dispatchable16) args[4]), ((Long) args[2]).longValue(), ((Long) args[3]).longValue());
                return timer;
            default:
                return null;
        }
    }
}
