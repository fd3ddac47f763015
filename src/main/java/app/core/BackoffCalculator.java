/*
 * Computes a retry delay or a set of strings for a listener key, reading per-key entries from maps
 * reached through dispatch. The delay doubles with each retry, is raised to at least the time
 * elapsed since the clock's reference, and is capped by the entry's maximum.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

@KeepMarker4
@AutoValue
public abstract class BackoffCalculator {
    private static final long ONE_SECOND_MILLIS = 1000;
    private static final long THIRTY_SECONDS_MILLIS = 30000;
    private static final long ONE_DAY_MILLIS = 86400000;

    private Object computeBackoff(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                ListenerKey listenerKey = (ListenerKey) args[0];
                long now = (long) args[1];
                int retries = (int) args[2];
                Dispatcher66 clock = (Dispatcher66) this.dispatch(164992);
                long elapsedTime = now - (long) clock.dispatch(295681);
                DispatchBase24 holder = (DispatchBase24) ((Map<?, ?>) dispatch(111277)).get(listenerKey);
                // For retries = 3 the multiplier is 4. For retries = 0 it is 0.5, which the long
                // cast below turns into 0.
                double multiplier = Math.pow(2, retries - 1);
                // Example: multiplier 4 and base 1000 give 4000; elapsed 2500 keeps 4000; a cap of
                // 3000 returns 3000. The key must be in the map, because the entry is used without
                // a null check.
                long backoffInMillis =
                        Math.min(
                                Math.max(
                                        (long) multiplier * (long) holder.invoke(164992),
                                        elapsedTime),
                                (long) holder.invoke(199527));
                return backoffInMillis;
            case 2:
                listenerKey = (ListenerKey) args[0];
                // Throws NullPointerException when the key has no entry in the map.
                return (Set<String>) ((DispatchBase24) ((Map<?, ?>) dispatch(376030)).get(listenerKey)).invoke(168830);
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return computeBackoff(selector, args);
    }
}
