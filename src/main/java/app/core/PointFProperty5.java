/*
 * A Property for animating a View to a PointF position. Setting it passes the view, its current
 * left and top, and the point's rounded x and y to ViewUtils3.viewCompat. get and set both go
 * through one flag switch. A static switch holds a sizing rule for an int count.
 */
package app.core;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

@KeepMarker4
public final class PointFProperty5 extends Property {
    public PointFProperty5(Class cls, String str) {
        super(cls, str);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                // Write-only property: reading yields null.
                View view = (View) objArr[0];
                return null;
            }
            case 4:
                View view = (View) objArr[0];
                PointF pointF = (PointF) objArr[1];
                // Math.round turns each float coordinate into an int, so 10.6 becomes 11 and 10.4
                // becomes 10. left and top are read at call time, before the view is moved.
                ViewUtils3.viewCompat(161162, new Object[]{view, Integer.valueOf(view.getLeft()), Integer.valueOf(view.getTop()), Integer.valueOf(Math.round(pointF.x)), Integer.valueOf(Math.round(pointF.y))});
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            // Counts below 3 return n + 1, so 2 gives 3. Counts below 1073741824 pass n / 0.75F
            // and 1.0F to Triple.sum and truncate the result (12 / 0.75F is 16.0). Larger counts
            // return Integer.MAX_VALUE.
            case 2: {
                int intValue = (Integer) objArr[0];
                return intValue < 3 ? intValue + 1
                        : intValue < 1073741824 ? (int) Triple.sum(intValue / 0.75F, 1.0F) : Integer.MAX_VALUE;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public Object get(Object obj) {
        // Forwards the target object as args[0] under flag 145809.
        return handle(145809, obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        // Forwards the view and the PointF as args[0] and args[1] under flag 364519.
        handle(364519, obj, obj2);
    }
}
