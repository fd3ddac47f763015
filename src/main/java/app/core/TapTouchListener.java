/*
 * Turns touches on a view into gesture callbacks. Each event first triggers the view's click, then
 * goes to a GestureDetector whose listener is a TapGestureHandler bound to this object and the
 * caller's TapCallback. A static helper forwards a message, a name wrapped in NamedValue5, and
 * parameters to SuspendBlock3.formatPrefix.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class TapTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public TapTouchListener(Context context, TapCallback callback) {
        gestureDetector = new GestureDetector(context, new TapGestureHandler(this, callback));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return (Boolean) handleTouch(83444, view, event);
    }


    public static Object postTask(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                String message = (String) args[0];
                String name = (String) args[1];
                Object[] params = (Object[]) args[2];
                SuspendBlock3.formatPrefix(176514, message, new NamedValue5(name), params);
                return null;
            default:
                return null;
        }
    }

    private Object handleTouch(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2867: {
                View view = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                // performClick runs before gesture detection, and the detector's result is what
                // onTouch returns as whether the event was consumed.
                view.performClick();
                return gestureDetector.onTouchEvent(event);
            }
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return handleTouch(id, args);
    }
}
