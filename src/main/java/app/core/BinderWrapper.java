/*
 * Wraps an IBinder so that two wrappers count as equal, and hash alike, when their binders do. It
 * also holds a static version check. Every entry point reduces its int code modulo a value derived
 * from KeyState.key(), and the remainder picks the branch.
 */
package app.core;

import android.os.IBinder;

public class BinderWrapper implements Marker42 {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Returns Boolean true when the Integer in args[0] is at least 3200000 and false when it is
     * lower. Any other remainder gives null.
     */
    public static Object isMinVersion(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return Boolean.valueOf(((Integer) args[0]).intValue() >= 3200000);
            default:
                return null;
        }
    }

    private Object dispatchObject(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1749:
                Object obj = args[0];
                // A null argument or one that is not a wrapper yields false instead of throwing.
                if (!(obj instanceof BinderWrapper)) {
                    return Boolean.valueOf(false);
                }
                // Equality is delegated to the wrapped binders, so two wrappers around the same
                // binder match.
                return Boolean.valueOf(((BinderWrapper) obj).binder.equals(this.binder));
            case 2175:
                return Integer.valueOf(this.binder.hashCode());
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchObject(code, args);
    }

    @Override
    public boolean equals(Object obj) {
        // The unboxing needs the fixed code to land on a branch that returns a Boolean. A null
        // result would throw NullPointerException here.
        return ((Boolean) dispatchObject(166740, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        // The same rule holds here, since a null result cannot be unboxed to int.
        return ((Integer) dispatchObject(29034, new Object[0])).intValue();
    }
}
