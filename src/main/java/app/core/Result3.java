/*
 * Encodes results as plain objects. A success keeps its value and stores null as the shared
 * NULL_MARKER. A failure becomes an ErrorWrapper2 around the throwable. Unwrapping returns the
 * value or throws the wrapped failure. Each public method only forwards to dispatch.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds either a plain value, a marker standing for {@code null}, or a wrapped failure.
 */
@Keep2
public class Result3 {
    /**
     * One shared instance, compared by identity, so it cannot clash with any real value.
     */
    public static final Object NULL_MARKER = new ValueChecker();
    /**
     * Volatile so a change on one thread is seen by unwrapping on another.
     */
    public static volatile boolean debugMode = false;

    /** Returns the stored value as is, rethrowing the failure it may hold. */
    @SuppressWarnings("unchecked")
    @Keep2
    @Nullable("")
    public static <V> V getOrNull(@Keep2 @Nullable("") Object key) {
        return (V) dispatch(118953, key);
    }

    /** Wraps the given throwable as a failed result. */
    @Keep2
    @NotNull("")
    public static Object failure(@Keep2 @NotNull("") Throwable cause) {
        return (Object) dispatch(92092, cause);
    }

    @SuppressWarnings("unchecked")
    @Keep2
    @Nullable("")
    public static <V> V unwrap(@Keep2 @NotNull("") Object result) {
        return (V) dispatch(157322, result);
    }

    /** Establish the successful result. */
    @SuppressWarnings("unchecked")
    @Keep2
    @NotNull("")
    public static <V> Object success(@Keep2 @Nullable("") V value) {
        return (Object) dispatch(191853, value);
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                Object value = args[0];
                // success(null) therefore gives NULL_MARKER, while success("a") gives "a" itself.
                return (value == null) ? NULL_MARKER : value;
            case 4:
                Throwable cause = (Throwable) args[0];
                return new ErrorWrapper2(cause, null);
            case 5:
                Object key = args[0];
                Object v = dispatch(118953, key);
                // The marker is turned back into null here; every other value passes through
                // unchanged.
                return v == NULL_MARKER ? null : v;
            case 6:
                Object result = args[0];
                if (result instanceof ErrorWrapper2) {
                    Throwable error = ((ErrorWrapper2) result).cause;
                    // In debug mode, and only when the check on the error holds, the error is
                    // thrown inside a WrappedException.
                    if (debugMode && (boolean) ContextStartupTask.classNameOrRootLength(264755, error)) {
                        throw new WrappedException(error);
                    }
                    // Otherwise the RuntimeException built from the error by PersistedStringSet is
                    // thrown.
                    throw (RuntimeException) PersistedStringSet.dispatchOp(30701, error);
                }
                // Any non-failure, NULL_MARKER included, is returned as is.
                return result;
        }
        return null;
    }
}
