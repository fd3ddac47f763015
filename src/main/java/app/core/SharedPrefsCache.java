/*
 * Keeps one cache object per SharedPreferences name in a static map, with creation and teardown
 * synchronized on the class. Case 3 checks whether a name is allowed, then returns the existing
 * cache or opens the preferences and creates one. Each cache registers its change listener when
 * built. Case 4 unregisters every listener and empties the map. Values are loaded once with getAll
 * into a volatile map, through double-checked locking on a per-instance lock.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SharedPrefsCache implements Dispatcher138 {
    @KeepMarker4
    @GuardedBy("")
    public static final Map<String, SharedPrefsCache> instances = new MapView<>();
    /**
     * Kept in a field so the same listener object can be passed to unregister in case 4.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener changeListener = new PreferenceChangeListener(this);
    @KeepMarker4
    public volatile Map<String, ?> cachedValues;
    /**
     * Guards only the first load of cachedValues.
     */
    public final Object lock = new Object();
    @KeepMarker4
    @GuardedBy("~qqz")
    public final List<Releasable> listeners = new ArrayList<>();
    public final SharedPreferences prefs;

    public static Object getInstance(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                Context context = (Context) objArr[0];
                String name = (String) objArr[1];
                boolean allowed = true;
                // The name check applies only when this UserLockState query is true. The name must
                // then start with the decoded prefix, or a second UserLockState check on the
                // context must pass; otherwise the result is null.
                if (((Boolean) UserLockState.handle(138135)).booleanValue()) {
                    short key = (short) (KeyState.key() ^ 0x6fb6);
                    int[] codes = new int["".length()];
                    CodePointReader scanner = new CodePointReader("");
                    int count = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int shift = IntMath2.add(key, key);
                        // adds count to shift using only bit operations
                        int carry = count;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[count] = codec.fromCode(shift + code);
                        count++;
                    }
                    allowed = name.startsWith(new String(codes, 0, count))
                            || ((Boolean) UserLockState.handle(30700, context)).booleanValue();
                }
                if (!allowed) {
                    return null;
                }
                // Get-or-create under the class lock, so two threads asking for the same name
                // share one cache. A cache is built from preferences obtained through a nested
                // getInstance call.
                synchronized (SharedPrefsCache.class) {
                    SharedPrefsCache cache = instances.get(name);
                    if (cache == null) {
                        cache = new SharedPrefsCache((SharedPreferences) getInstance(349172, context, name));
                        instances.put(name, cache);
                    }
                    return cache;
                }
            case 4:
                synchronized (SharedPrefsCache.class) {
                    // Unregisters each cache's listener before clearing, so no removed cache keeps
                    // receiving change callbacks.
                    for (SharedPrefsCache cache : instances.values()) {
                        cache.prefs.unregisterOnSharedPreferenceChangeListener(cache.changeListener);
                    }
                    instances.clear();
                }
                return null;
            case 5:
                Context storageContext = (Context) objArr[0];
                String fileName = (String) objArr[1];
                // Disk reads are permitted for this call only, and the finally block restores the
                // old policy even if opening the file throws.
                StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                int seed = KeyState.key();
                String prefix = ContinuationState2.decodeString("", (short) (~3930 & seed | ~seed & 0xf5a));
                try {
                    if (!fileName.startsWith(prefix)) {
                        return storageContext.getSharedPreferences(fileName, 0);
                    }
                    // Names with the prefix lose their first 12 characters, so a 20-character name
                    // opens the file named by its last 8. When the UserLockState query is true,
                    // the file comes from device-protected storage.
                    return (((Boolean) UserLockState.handle(138135)).booleanValue() ? storageContext.createDeviceProtectedStorageContext() : storageContext).getSharedPreferences(fileName.substring(12), 0);
                }
                finally {
                    StrictMode.setThreadPolicy(allowThreadDiskReads);
                }
            default:
                return null;
        }
    }

    private SharedPrefsCache(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.changeListener);
    }

    private Object getPrefValue(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3010:
                String key = (String) objArr[0];
                // The first read of the volatile field skips the lock once the map is loaded; the
                // second read inside the lock stops two threads from both calling getAll.
                Map<String, ?> map = this.cachedValues;
                if (map == null) {
                    synchronized (this.lock) {
                        map = this.cachedValues;
                        if (map == null) {
                            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                            try {
                                map = this.prefs.getAll();
                                this.cachedValues = map;
                            }
                            finally {
                                StrictMode.setThreadPolicy(allowThreadDiskReads);
                            }
                        }
                    }
                }
                // Gives null for a missing key or if no map was loaded.
                return map != null ? map.get(key) : null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getPrefValue(i, objArr);
    }
}
