/*
 * Holds a nullable NodeWrapper target on top of TaggedRecord2, exposed through selector remainder
 * 1. Also offers a static wrapper around android.view.Gravity.apply that places a w-by-h box
 * inside container and writes the result into outRect.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

import org.jetbrains.annotations.Nullable;

@KeepMarker4
public final class GravityBinding extends TaggedRecord2 {

    @KeepMarker4
    @Nullable("")
    public final NodeWrapper target;

    public GravityBinding(@KeepMarker4 @Nullable("") final NodeWrapper target) {
        super(null);
        this.target = target;
    }

    private Object dispatchLocal(int selector, Object... args) {
        // Any remainder other than 1 goes to the superclass as the reduced index.
        final int index = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1:
                return this.target;
            default:
                return super.dispatch(index, args);
        }
    }

    public static Object applyGravity(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                final int gravity = (int) args[0];
                final int w = (int) args[1];
                final int h = (int) args[2];
                final Rect container = (Rect) args[3];
                final Rect outRect = (Rect) args[4];
                final int layoutDirection = (int) args[5];
                // Gravity.apply with a layout direction exists only from API 17, so on older
                // devices the direction argument is dropped.
                if (Build.VERSION.SDK_INT >= 17) {
                    Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
                } else {
                    Gravity.apply(gravity, w, h, container, outRect);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchLocal(selector, args);
    }
}
