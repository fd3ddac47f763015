/*
 * Represents a named flag whose value is resolved on demand through resolve. Case 1 of resolve
 * returns a supplied non-null value as-is. Otherwise it falls back to the default when no handler
 * is set, or to the override while the guard check reported by MainThreadItems holds. If neither
 * applies, it first refreshes the override of every flag in the list from FeatureFlags3 and then
 * asks this flag's own supplier. Overrides are written under the shared GLOBAL_LOCK, so one
 * refresh pass affects every flag.
 */
package app.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.List;

@KeepMarker4
@VisibleForTesting
public final class FlagValue<V> {
    /**
     * This lock is shared by all FlagValue instances and guards overrideValue reads and writes in
     * resolve.
     */
    public static final Object GLOBAL_LOCK = new Object();
    public final Object lock = new Object();
    @KeepMarker4
    @GuardedBy("")
    private volatile V cachedValue = null;
    /** Override value of the flag. */
    @KeepMarker4
    @GuardedBy("")
    public volatile V overrideValue = null;
    /** Name of the flag. */
    public final String name;
    /** Default value of the flag. */
    @KeepMarker4
    public final V defaultValue;
    @KeepMarker4
    private final V fallbackValue;
    /** Supplier for the flag value. */
    @KeepMarker4
    public final Dispatcher106<V> supplier;

    @KeepMarker4
    private FlagValue(@KeepMarker4 @NonNull String name,
                      @KeepMarker4 @NonNull V defaultValue,
                      @KeepMarker4 @NonNull V fallbackValue,
                      @KeepMarker4 @Nullable Dispatcher106<V> supplier) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.supplier = supplier;
    }

    public FlagValue(String name, Object defaultValue, Object fallbackValue, Dispatcher106 supplier,
                     AccessMarker marker) {
        // The casts are unchecked, so a value of the wrong type only surfaces as a
        // ClassCastException where V is used. The marker argument is not used.
        this(name, (V) defaultValue, (V) fallbackValue, supplier);
    }

    private Object resolve(int i, Object... os) {
        Object o;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                o = os[0];
                synchronized (lock) {
                }
                // A caller-supplied non-null value short-circuits all lookups.
                if (o != null) {
                    break;
                }
                // Without a handler no refresh is attempted and the default is returned.
                if (ArrayFolder2.handler == null) {
                    // The cache is not ready.
                    o = defaultValue;
                    break;
                }
                synchronized (GLOBAL_LOCK) {
                    // While this check is true, the flag reads its override, or the default when
                    // the override is null, and no supplier is invoked.
                    if ((Boolean) MainThreadItems.dispatchStatic(99766)) {
                        o = overrideValue == null ? defaultValue : overrideValue;
                        break;
                    }
                }
                boolean refused = false;
                try {
                    // If the check turns true partway through the list, the loop stops. Overrides
                    // already refreshed keep their new values.
                    for (FlagValue flag : (List<FlagValue>) FeatureFlags3.dispatch(149722)) {
                        if ((Boolean) MainThreadItems.dispatchStatic(99766)) {
                            refused = true;
                            break;
                        }
                        Object value = null;
                        try {
                            // A flag with no supplier, or whose supplier throws
                            // IllegalStateException, gets a null override.
                            if (flag.supplier != null) {
                                value = flag.supplier.invoke(342932);
                            }
                        } catch (IllegalStateException e) {
                            // The value stays null.
                        }
                        // Each override is written under GLOBAL_LOCK, which pairs it with the
                        // guarded read above.
                        synchronized (GLOBAL_LOCK) {
                            flag.overrideValue = value;
                        }
                    }
                } catch (SecurityException e) {
                    // Fall back to this flag's own supplier below.
                }
                // Refusal is reported only after the loop ends, so its own try block does not
                // catch it.
                if (refused) {
                    String message = TextDecoder2.decode("",
                            (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -18158));
                    throw new IllegalStateException(message);
                }
                // A null supplier, or one that throws SecurityException or IllegalStateException,
                // yields defaultValue instead of propagating the error.
                Dispatcher106<V> source = supplier;
                if (source == null) {
                    o = defaultValue;
                    break;
                }
                try {
                    o = source.invoke(177941);
                } catch (SecurityException e) {
                    o = defaultValue;
                } catch (IllegalStateException e) {
                    o = defaultValue;
                }
                break;
            }
            // Returns the flag's name. Keys that reduce to any other remainder return null.
            case 2:
                o = name;
                break;
            default:
                return null;
        }
        return o;
    }

    public Object invoke(int i, Object... os) {
        return resolve(i, os);
    }
}
