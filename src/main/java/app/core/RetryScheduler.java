/*
 * Schedules delayed messages on the main-thread Handler for weakly held AnnotatedDispatcher2
 * targets, and keeps one current and one pending WeakHolder that are changed under a shared lock.
 * The instance dispatch passes to dispatchLocked, whose cases call the static dispatchAction
 * helpers to test a target, pass a slot to it, reschedule a holder's delayed message or promote
 * pending to current. The delay comes from the holder's slot. Each message carries its holder as
 * obj and is handled by a MessageHandler2 bound to this scheduler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

@KeepMarker4
public class RetryScheduler {
    public static final int NONE = 0;
    /**
     * Delay in milliseconds for a holder whose slot is zero or negative, except -1 and -2.
     */
    private static final int NORMAL_DELAY_MS = 2750;
    /**
     * Delay in milliseconds for slot -1.
     */
    private static final int SHORT_DELAY_MS = 1500;
    public static RetryScheduler instance;
    /**
     * Guards current and pending in every dispatchLocked case.
     */
    public final Object lock = new Object();
    /**
     * Built on the main looper, so queued messages are handled on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageHandler2(this));
    /**
     * valid is set when case 1 cancels this holder's queued messages and is cleared again by case
     * 2.
     */
    public WeakHolder current;
    /**
     * Holder waiting to replace current; case 3 creates it or updates its slot.
     */
    public WeakHolder pending;

    private Object dispatchLocked(int key, Object... args) {
        // The key is reduced modulo a value mixed with KeyState.key(), and the remainder picks the
        // case; any other remainder returns null.
        int key2 = key % (0x4f9f5f50 ^ KeyState.key());
        switch (key2) {
            case 1:
                // When the dispatchAction test passes and current is not yet marked valid, it is
                // marked and its queued delayed messages are removed, so nothing fires until the
                // holder is rescheduled.
                AnnotatedDispatcher2 handler = (AnnotatedDispatcher2) args[0];
                synchronized (lock) {
                    if ((boolean) dispatchAction(349174, this, handler) && !current.valid) {
                        current.valid = true;
                        this.handler.removeCallbacksAndMessages(current);
                    }
                    return null;
                }
            case 2:
                // Undoes case 1: when the test passes and current is marked, the flag is cleared
                // and current is handed to the helper keyed 333827.
                AnnotatedDispatcher2 handler1 = (AnnotatedDispatcher2) args[0];
                synchronized (lock) {
                    if ((boolean) dispatchAction(349174, this, handler1) && current.valid) {
                        current.valid = false;
                        dispatchAction(333827, this, current);
                    }
                    return null;
                }
            case 3:
                // args holds the slot first and the target second; a target that passes the first
                // test gives current the new slot, and its queued messages are removed before it
                // is handed on again.
                int slot = (int) args[0];
                AnnotatedDispatcher2 handler2 = (AnnotatedDispatcher2) args[1];
                synchronized (lock) {
                    if ((boolean) dispatchAction(349174, this, handler2)) {
                        current.slot = slot;
                        this.handler.removeCallbacksAndMessages(current);
                        dispatchAction(333827, this, current);
                        return null;
                    }

                    // Otherwise the request goes to pending: an existing pending holder takes the
                    // new slot, or else a new WeakHolder wraps the target.
                    if ((boolean) dispatchAction(99767, this, handler2)) {
                        pending.slot = slot;
                    }
                    // Else create new pending holder.
                    else {
                        pending = new WeakHolder(slot, handler2);
                    }

                    // When a current holder exists and the call with the value 4 returns true,
                    // pending keeps waiting; otherwise current is dropped and the helper keyed
                    // 314643 runs.
                    if (current != null && (boolean) dispatchAction(207204, this, current, 4)) {
                        return null;
                    }

                    current = null;
                    dispatchAction(314643, this);

                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Takes no lock itself; calls made from dispatchLocked run inside its synchronized block.
     */
    public static Object dispatchAction(int key, Object... args) {
        int key2 = key % (0x4f9f5f50 ^ KeyState.key());
        switch (key2) {
            case 5:
                RetryScheduler retryScheduler = (RetryScheduler) args[0];
                AnnotatedDispatcher2 handler = (AnnotatedDispatcher2) args[1];

                // True only when pending exists and its own dispatch reports true for the given
                // target.
                boolean using = retryScheduler.pending != null && (boolean) retryScheduler.pending.dispatch(280102, handler);

                return using;
            case 6:
                RetryScheduler retryScheduler2 = (RetryScheduler) args[0];
                WeakHolder holder = (WeakHolder) args[1];
                int slot = (int) args[2];

                boolean deliveredBoolean = false;
                // If the weak target has been collected, nothing is delivered and false is
                // returned; otherwise the holder's queued messages are removed before the slot is
                // passed on.
                AnnotatedDispatcher2 destination = holder.ref.get();
                if (destination != null) {
                    retryScheduler2.handler.removeCallbacksAndMessages(holder);
                    destination.dispatch(204022, slot);

                    deliveredBoolean = true;
                }

                return deliveredBoolean;
            case 7:
                RetryScheduler retryScheduler1 = (RetryScheduler) args[0];
                AnnotatedDispatcher2 handler1 = (AnnotatedDispatcher2) args[1];

                // Same test as case 5, made against current instead of pending.
                boolean usingBoolean = retryScheduler1.current != null && (boolean) retryScheduler1.current.dispatch(138133, handler1);

                return usingBoolean;
            case 8:
                RetryScheduler retryScheduler3 = (RetryScheduler) args[0];
                WeakHolder holder2 = (WeakHolder) args[1];

                // Slot -2 schedules nothing and leaves existing messages in place; -1 waits 1500
                // ms, 0 and other non-positive values wait 2750 ms, and a positive slot is the
                // delay itself, so 4000 waits 4000 ms.
                int slot2 = holder2.slot;
                if (slot2 == -2) return null;
                if (slot2 <= 0) {
                    if (slot2 == -1) {
                        slot2 = SHORT_DELAY_MS;
                    } else {
                        slot2 = NORMAL_DELAY_MS;
                    }
                }

                // Removing earlier messages first leaves a single delayed message for this holder,
                // sent with what NONE and the holder as obj.
                retryScheduler3.handler.removeCallbacksAndMessages(holder2);
                Message obtainedMessage = Message.obtain(retryScheduler3.handler, NONE, holder2);
                retryScheduler3.handler.sendMessageDelayed(obtainedMessage, slot2);

                return null;
            case 9:
                RetryScheduler retryScheduler4 = (RetryScheduler) args[0];
                // If there is a pending reference, use and reset it.
                if (retryScheduler4.pending != null) {
                    // Moves pending into current and clears pending; if the promoted target was
                    // collected, current is cleared rather than kept holding a dead reference.
                    retryScheduler4.current = retryScheduler4.pending;
                    retryScheduler4.pending = null;

                    AnnotatedDispatcher2 handler2 = retryScheduler4.current.ref.get();
                    if (handler2 != null) {
                        handler2.dispatch(62437);
                    } else {
                        retryScheduler4.current = null;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Passes straight to dispatchLocked.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchLocked(key, args);
    }
}
