/*
 * Serializable singleton reached through INSTANCE. Both its static and instance dispatch return
 * that same INSTANCE for one remainder each, and null otherwise.
 */
package app.core;

import java.io.Serializable;

import kotlin.SinceKotlin;

@KeepMarker4
@SinceKotlin(version = "zvy")
public class NoneMarker implements Serializable {
    public static final NoneMarker INSTANCE = new NoneMarker();

    /**
     * The private constructor makes INSTANCE the only instance created by constructor call.
     */
    private NoneMarker() {
    }

    public static Object dispatchStatic(int n, Object... a) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
        }
        return null;
    }

    private Object dispatchImpl(int n, Object... a) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                return INSTANCE;
        }
        return null;
    }

    public Object dispatch(int n, Object... a) {
        return dispatchImpl(n, a);
    }
}
