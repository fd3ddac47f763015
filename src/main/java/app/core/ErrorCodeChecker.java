/*
 * Returns Boolean true when the first argument equals -1 and false otherwise, for the one matching
 * case; every other id returns null.
 */
package app.core;

@KeepMarker4
public final class ErrorCodeChecker {
    private ErrorCodeChecker() {
    }

    public static Object checkDispatch(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {

            case 2:
                return ((Integer) args[0]).intValue() == -1;
        }
        return null;
    }

}
