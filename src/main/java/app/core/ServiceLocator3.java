/*
 * Precondition checks for callers: the checkNotNull forms return the reference they were given, so
 * it can be checked and used in one expression, and dispatchStatic picks a thread or state check
 * by code.
 */
package app.core;

import android.os.Looper;

/** Argument and state checks: a null reference or a false condition throws; the message is the caller's. */
@KeepMarker4
public final class ServiceLocator3 {
    private ServiceLocator3() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /**
     * The message is formatted only when the reference is null, so a passing check does no
     * formatting work.
     */
    public static <T> T checkNotNullWithArgs(T reference, String message, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(message, args));
        }
        return reference;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The code is taken modulo 0x4f9f5f50 xor the runtime key; any remainder other than 7, 12
        // or 13 checks nothing and returns null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                // A thread with no looper also fails here, since myLooper then returns null.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException();
                }
                return null;
            case 12:
                // args[0] is unboxed, so a null condition throws NullPointerException rather than
                // IllegalStateException.
                if (!(Boolean) args[0]) {
                    throw new IllegalStateException(String.valueOf(args[1]));
                }
                return null;
            case 13:
                if (!(Boolean) args[0]) {
                    // args[2] supplies the format arguments for the pattern in args[1].
                    throw new IllegalStateException(String.format((String) args[1], (Object[]) args[2]));
                }
                return null;
            default:
                return null;
        }
    }
}
