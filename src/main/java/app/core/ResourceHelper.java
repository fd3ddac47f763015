/*
 * Static helpers that cannot be instantiated, plus the resource id of a notification limit.
 * useResource runs an action against an AutoCloseable and closes it on both the success and the
 * failure path.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ResourceHelper {
    /**
     * Holds the resource id, not the integer it names, so read it through Resources to get the
     * value.
     */
    public static final int maxNotificationCount = R.integer.status_bar_notification_info_maxnum;

    private ResourceHelper() {
    }

    // Runs an action on a closeable resource and closes it afterwards, also when the action fails.
    public static Object useResource(int opcode, final Object... args) throws Exception {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                AutoCloseable closeable  = (AutoCloseable) args[0];
                Dispatchable16 action = (Dispatchable16) args[1];
                Object result;
                try {
                    // On failure the same throwable is rethrown, and the finally block hands it to
                    // closeSuppressed together with the resource.
                    result = action.dispatch(258377, closeable);
                } catch (final Throwable error) {
                    try {
                        throw error;
                    } finally {
                        ScaledFunction.closeSuppressed(230231, closeable, error);
                    }
                }
                // On success the resource is closed with a null error before the result is
                // returned.
                ScaledFunction.closeSuppressed(230231, closeable, null);
                return result;
            }
        }
        return null;
    }
}
