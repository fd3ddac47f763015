package app.core;

import android.content.Context;

/**
 * The shared drawable loader that ResourceLoader and TypedArrayHelper reach by code: the static
 * case 15 hands the one instance; its cases 1 and 2 load a drawable by id from the context.
 */
@KeepMarker4
public final class DrawableDispatcher {
    private static DrawableDispatcher instance;

    private DrawableDispatcher() {
    }

    public static synchronized Object get(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 15:
                if (instance == null) {
                    instance = new DrawableDispatcher();
                }
                return instance;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
            case 2:
                return ((Context) args[0]).getDrawable((Integer) args[1]);
            default:
                return null;
        }
    }
}
