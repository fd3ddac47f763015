/*
 * Provides a Drawable that draws nothing, held as one shared INSTANCE behind a private
 * constructor; staticDispatch also hands that instance out. Each override forwards a fixed code to
 * dispatch1. There the canvas, alpha and colour filter are ignored, the constant state is
 * EMPTY_STATE and the opacity is -2, the platform value PixelFormat.TRANSPARENT. Unknown codes
 * return null.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws nothing.
 */
public final class EmptyDrawable extends Drawable {
    public static final EmptyDrawable INSTANCE = new EmptyDrawable();
    /**
     * Built with a null argument and returned as this drawable's constant state.
     */
    public static final DrawableState EMPTY_STATE = new DrawableState(null);

    private EmptyDrawable() {
    }

    public static Object staticDispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Arguments are only cast, never used, so a wrong argument type still throws
     * ClassCastException.
     */
    private Object dispatch1(int invkCode, Object... args) {
        switch (invkCode % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:

                Canvas canvas = (Canvas) args[0];
                return null;

            case 5:

                return EMPTY_STATE;
            case 6:

                return -2;
            case 7:

                int alpha = (int) args[0];
                return null;
            case 8:

                ColorFilter colorFilter = (ColorFilter) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int invkCode, Object... args) {
        return dispatch1(invkCode, args);
    }

    @Override
    public final void draw(Canvas canvas) {
        dispatch1(303127, canvas);
    }

    @Override
    public final ConstantState getConstantState() {
        return (ConstantState) dispatch1(337661);
    }

    @Override
    public final int getOpacity() {
        // Unboxing here expects the selected case to return an Integer.
        return (int) dispatch1(253248);
    }

    @Override
    public final void setAlpha(int alpha) {
        dispatch1(253249, alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {dispatch1(88259, colorFilter);
    }
}
