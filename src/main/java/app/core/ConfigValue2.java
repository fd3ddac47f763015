/*
 * Keyed configuration entries that keep a default and a cached value. The static factories pack
 * key and default into an array and call dispatchStatic, whose cases build the typed subclasses.
 * Static state, including the known-key set and the Context, is shared by all entries and reset
 * under sLock. Instance dispatch can return the cached value or load it by key, store an override,
 * or clear the cache.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.StrictMode;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashSet;

import javax.annotation.concurrent.GuardedBy;

/**
 * <p>Base class for keyed value entries.</p>
 *
 * @param <T> type of the value represented by this entry.
 */
@KeepForSdk
@KeepMarker4
public abstract class ConfigValue2<T> {
    @KeepMarker4
    @KeepForSdk
    public static boolean isReady() {
        // Gets its answer from dispatchStatic and unboxes it, so the mapped case must return a
        // Boolean.
        return (Boolean) dispatchStatic(49890);
    }

    /**
     * <p>Creates a new integer entry.</p>
     */
    @KeepForSdk
    @KeepMarker4
    public static ConfigValue2<Integer> getInteger(String k, Integer v) {
        int n = 234068;
        Object[] objArr = new Object[]{k, v};
        return (ConfigValue2) dispatchStatic(n, objArr);
    }

    /**
     * <p>Creates a new long entry.</p>
     */
    @KeepForSdk
    @KeepMarker4
    public static ConfigValue2<Long> getLong2(String k, Long v) {
        int n = 287787;
        Object[] objArr = new Object[]{k, v};
        return (ConfigValue2) dispatchStatic(n, objArr);
    }

    /**
     * <p>Creates a new boolean entry.</p>
     */
    @KeepForSdk
    @KeepMarker4
    public static ConfigValue2<Boolean> getBoolean(String k, boolean v) {
        int n = 360692;
        // The primitive default is boxed so it can travel in the Object array.
        Object[] objArr = new Object[]{k, Boolean.valueOf(v)};
        return (ConfigValue2) dispatchStatic(n, objArr);
    }

    /**
     * <p>Creates a new float entry.</p>
     */
    @KeepForSdk
    @KeepMarker4
    public static ConfigValue2<Float> getFloat(String k, Float v) {
        int n = 176512;
        Object[] objArr = new Object[]{k, v};
        return (ConfigValue2) dispatchStatic(n, objArr);
    }

    /**
     * <p>Creates a new String entry.</p>
     */
    @KeepForSdk
    @KeepMarker4
    public static ConfigValue2<String> getString2(String k, String v) {
        int n = 303136;
        Object[] objArr = new Object[]{k, v};
        return (ConfigValue2) dispatchStatic(n, objArr);
    }

    private static int sInitState;
    /**
     * Starts null and is reset to null, together with sContext, each time an uncached value is
     * loaded.
     */
    @GuardedBy("sLock")
    @KeepMarker4
    public static HashSet<String> sKnownKeys;
    public static Context sContext;
    /**
     * Single monitor for the shared static state. Every synchronized block in this class locks on
     * it.
     */
    public static final Object sLock;
    private static ConfigReader sProvider;

    static {
        sLock = new Object();
        sContext = null;
        sInitState = 0;
        sKnownKeys = null;
    }

    /**
     * <p>Constructs an entry.</p>
     *
     * @param str          key of this entry.
     * @param defaultValue default value of this entry.
     */
    @KeepMarker4
    protected ConfigValue2(String str, T defaultValue) {
        super();
        // A null value is what the loading case treats as not loaded yet.
        this.value = null;
        this.key = str;
        this.defaultValue = defaultValue;
    }

    public final String key;
    @KeepMarker4
    public final T defaultValue;
    @KeepMarker4
    public T value;

    public static Object dispatchStatic(int n, Object... a) {
        // Each case reads the key at a[0] and the default at a[1], cast to the type its factory
        // passed. A mismatched array throws ClassCastException.
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 10:
                String k = (String) a[0];
                Float v = (Float) a[1];
                return new FloatSetting(k, v);
            case 9:
                // Takes and releases sLock before answering false.
                synchronized (sLock) {
                }
                return false;
            case 13:
                String k2 = (String) a[0];
                String v2 = (String) a[1];
                return new StringSetting(k2, v2);
            case 12:
                String k3 = (String) a[0];
                Long v3 = (Long) a[1];
                return new LongPreference3(k3, v3);
            case 11:
                String k4 = (String) a[0];
                Integer v4 = (Integer) a[1];
                return new IntegerEntry(k4, v4);
            case 14:
                String k5 = (String) a[0];
                boolean v5 = (boolean) (Boolean) a[1];
                return new LookupRequest(k5, v5);
        }
        return null;
    }

    private Object dispatchImpl(int n, Object... a) {
        Object obj = null;
        // Case 1 returns the cached value or loads it. Case 2 forwards to another code with no
        // arguments. Case 3 stores a[0], and case 4 clears the cache.
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                obj = value;
                if (obj != null) {
                    break;
                } else {
                    // Disk reads are allowed for the load. The earlier policy is restored in the
                    // outer finally, whichever path ends the load.
                    StrictMode.ThreadPolicy strictPolicy = StrictMode.allowThreadDiskReads();
                    synchronized (sLock) {
                    }
                    synchronized (sLock) {
                        sKnownKeys = null;
                        sContext = null;
                    }
                    try {
                        // The first load runs with the caller's identity. A SecurityException
                        // triggers a second attempt under this process's own identity.
                        obj = (Object) dispatch(237899, key);
                        break;
                    } catch (SecurityException e) {
                        // retry with the caller's identity cleared
                        long identity = Binder.clearCallingIdentity();
                        try {
                            obj = (Object) dispatch(356846, key);
                            break;
                        } finally {
                            // Restores the caller's identity even if the retry throws.
                            Binder.restoreCallingIdentity(identity);
                        }
                    } finally {
                        StrictMode.setThreadPolicy(strictPolicy);
                    }
                }
            case 2:
                obj = (Object) dispatch(299287);
                break;
            case 3:
                // Only this case writes value, and a later case-1 call then returns it without
                // loading.
                value = (T) a[0];
                Object obj2 = sLock;
                synchronized (obj2) {
                    synchronized (sLock) {
                    }
                }
                break;
            case 4:
                // Resetting to null makes the next case-1 call load again by key.
                value = null;
        }
        return obj;
    }

    public Object dispatch(int n, Object... a) {
        return dispatchImpl(n, a);
    }
}
