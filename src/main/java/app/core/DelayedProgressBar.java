/*
 * Progress bar that delays both appearing and disappearing: a show request is posted to run after
 * 500 ms, and a hide made less than 500 ms after startTime is deferred until that much time has
 * passed. Both Runnables are posted on the view itself, and the pending flags keep at most one of
 * each queued. Show and hide requests cancel each other's pending Runnable, and attach and detach
 * each call the superclass and then dispatch one further opcode.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DelayedProgressBar extends ProgressBar {
    private static final int HIDE_DELAY_MS = 500;
    private static final int SHOW_DELAY_MS = 500;
    public final Runnable hideRunnable;
    public boolean hidePending;
    public boolean hideRequested;
    public final Runnable showRunnable;
    public boolean showPending;
    /**
     * Millisecond timestamp compared with System.currentTimeMillis; -1 means there is no start
     * time, so a hide applies at once.
     */
    public long startTime;

    public DelayedProgressBar(@KeepMarker4 @NonNull Context context) {
        this(context, null);
    }

    public DelayedProgressBar(@KeepMarker4 @NonNull Context context, @KeepMarker4 @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.startTime = -1L;
        this.hideRunnable = new ResetTask2(this);
        this.showRunnable = new VisibilityTask(this);
    }

    private Object runAction(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Synchronized on the view so flag updates and postings stay consistent with the
                // show operation.
                synchronized (this) {
                    this.hideRequested = true;
                    removeCallbacks(this.showRunnable);
                    this.showPending = false;
                    long currentTimeMillis = System.currentTimeMillis() - this.startTime;
                    // Example: shown 200 ms ago, the hide is posted to run in 300 ms; shown 700 ms
                    // ago, or with no start time, visibility becomes GONE (8) immediately.
                    if (currentTimeMillis >= 500 || this.startTime == -1L) {
                        setVisibility(8);
                    } else if (!this.hidePending) {
                        postDelayed(this.hideRunnable, 500 - currentTimeMillis);
                        this.hidePending = true;
                    }
                }
                return null;
            case 2:
                synchronized (this) {
                    // Clearing startTime and cancelling any queued hide means a hide that arrives
                    // before the show runs makes the bar GONE at once.
                    this.startTime = -1L;
                    this.hideRequested = false;
                    removeCallbacks(this.hideRunnable);
                    this.hidePending = false;
                    if (!this.showPending) {
                        postDelayed(this.showRunnable, 500);
                        this.showPending = true;
                    }
                }
                return null;
            case 5:
                // Cancels both delayed tasks but leaves the pending flags unchanged.
                removeCallbacks(this.hideRunnable);
                removeCallbacks(this.showRunnable);
                return null;
            case 6:
                super.onAttachedToWindow();
                runAction(134300, new Object[0]);
                return null;
            case 7:
                super.onDetachedFromWindow();
                runAction(134300, new Object[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runAction(i, objArr);
    }

    @Override
    public void onAttachedToWindow() {
        runAction(356847, new Object[0]);
    }

    @Override
    public void onDetachedFromWindow() {
        runAction(80584, new Object[0]);
    }
}
