/*
 * Holds an Android GestureDetector built from a context, a listener and a handler, and exposes it
 * through one integer-coded invoke. Depending on the reduced code, invoke reads or sets long-press
 * detection, feeds a MotionEvent to onTouchEvent or installs a double-tap listener. A separate
 * static lengthOf returns the length of an int array.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

@KeepMarker4
public class GestureDetectorWrapper implements Invokable13 {
    public final GestureDetector detector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        this.detector = new GestureDetector(context, listener, handler);
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ KeyState.current())) {
            case 613:
                return this.detector.isLongpressEnabled();
            case 1182:
                // The argument is cast to Boolean and unboxed, so a null argument throws
                // NullPointerException.
                final boolean isLongpressEnabled = (Boolean)args[0];
                this.detector.setIsLongpressEnabled(isLongpressEnabled);
                // Setter cases return null, as do codes with no case.
                break;
            case 3007:
                final MotionEvent event = (MotionEvent)args[0];
                return this.detector.onTouchEvent(event);
            case 3168:
                final GestureDetector.OnDoubleTapListener listener = (GestureDetector.OnDoubleTapListener)args[0];
                this.detector.setOnDoubleTapListener(listener);
        }
        return null;
    }

    public static Object lengthOf(int method, Object... args) {
        switch (method % (0x4f9f5f50 ^ KeyState.current())) {
            case 2:
                int[] ints = (int[])args[0];
                return ints.length;
        }
        return null;
    }

    @Override
    public Object invoke(int method, Object... args) {
        return handle(method, args);
    }
}
