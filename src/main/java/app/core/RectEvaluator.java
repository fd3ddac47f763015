/*
 * Interpolates between two rectangles for property animation, and separately offers a static
 * helper that schedules fixed-rate timers. evaluate passes the fraction and both rectangles to
 * evaluateInternal with a fixed code. The interpolating branch moves each edge linearly from start
 * to end. It writes the result into the reused bounds rectangle when one was given, and allocates
 * a new Rect otherwise.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

import java.util.Date;
import java.util.Timer;

@KeepMarker4
public class RectEvaluator implements TypeEvaluator {

    public Rect bounds;

	public RectEvaluator() {}

    public RectEvaluator(Rect reusedRect) {
        bounds = reusedRect;
    }

    public Object dispatch(int i, Object... objArr) {
        return evaluateInternal(i,objArr);
    }

    private Object evaluateInternal(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                float floatValue = (Float) objArr[0];
                Rect rect = (Rect) objArr[1];
                Rect rect2 = (Rect) objArr[2];

                // Each edge is start + (end - start) * fraction, truncated toward zero. For
                // example, left going from 10 to 30 at 0.25 gives 10 + (int) 5.0, which is 15.
                int left = rect.left + (int) ((rect2.left - rect.left) * floatValue);
                int top = rect.top + (int) ((rect2.top - rect.top) * floatValue);
                int right = rect.right + (int) ((rect2.right - rect.right) * floatValue);
                int bottom = IntMath2.add(rect.bottom, (int) ((rect2.bottom - rect.bottom) * floatValue));

                if (bounds == null) {
                    return new Rect(left, top, right, bottom);
                }
                // With a reused rectangle, every call returns the same instance, so a caller that
                // keeps a result must copy it before the next evaluation.
                bounds.set(left, top, right, bottom);
                return bounds;
            }
            case 1759: {
                float floatValue = (Float) objArr[0];
                Rect startRect = (Rect) objArr[1];
                Rect endRect = (Rect) objArr[2];
                return (Rect) dispatch(222547, floatValue, startRect, endRect);
            }
        }
        return null;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluateInternal(358600, new Object[] {fraction, startValue, endValue});
    }

    public static Object scheduleTimer(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                final String name = (String) args[0];
                final boolean daemon = (Boolean) args[1];
                final Date firstTime = (Date) args[2];
                final long period = (Long) args[3];
                final Dispatchable16 task = (Dispatchable16) args[4];
                final Timer timer = (Timer) ViewIds11.createTimer(84416, name, daemon);
                // RefreshTask2 is passed as the TimerTask. firstTime is the first run and period
                // is the milliseconds between run starts. The timer is returned so the caller can
                // cancel it.
                timer.scheduleAtFixedRate(new RefreshTask2(task), firstTime, period);
                return timer;
        }
        return null;
    }

}
