/*
 * Keeps one cache per content URI. getInstance creates and registers instances under a class-wide
 * lock. Each instance lazily reads (key, value) rows from its URI into a map, which stays cached
 * until its CacheObserver nulls it. Reads use double-checked locking on the volatile cachedValues
 * field, with lock as the monitor, so only one thread loads at a time while later readers skip
 * locking. A null load result is served as an empty map. All behaviour runs through
 * handleDispatch, chosen by the op code reduced modulo a value derived from KeyState.key().
 */
package app.core;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up values from a two-column (key, value) ContentProvider and caches
 * the result.
 */
public final class ContentValueCache implements Dispatcher138 {
    /**
     * Query projection; the cursor code reads column 0 of each row as the key and column 1 as the
     * value.
     */
    public static final String[] K_V;

    static {
        String s = Convert.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 27702));
        short s1 = (short) (MaskState.mask() ^ 0x762c);
        int[] is = new int["".length()];
        CodePointReader it = new CodePointReader("");
        int i = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharMapper m = CharMapper.of(c);
            int code = m.toCode(c);
            is[i] = m.fromCode(BitMixer.mix(OffsetMath.offset(s1, i), code));
            i = IntSum.sum(i, 1);
        }
        K_V = new String[]{s, new String(is, 0, i)};
    }

    @Keep2
    @GuardedBy("")
    public static final Map<android.net.Uri, ContentValueCache> INSTANCES = new MapView<>();

    public final android.net.Uri uri;
    public final ContentResolver resolver;
    /**
     * Field initializers run before the constructor body, so the observer exists by the time the
     * constructor registers it.
     */
    public final ContentObserver observer = new CacheObserver(this, null);
    public final Object lock = new Object();
    @Keep2
    @GuardedBy("~qqz")
    public final List<Releasable> listeners = new ArrayList<>();
    @Keep2
    public volatile Map<String, String> cachedValues;

    private ContentValueCache(ContentResolver t, android.net.Uri prefsUri) {
        this.resolver = t;
        this.uri = prefsUri;
        // notifyForDescendants is false, so only changes reported for this exact URI reach the
        // observer. A SecurityException here aborts construction and is caught in getInstance.
        t.registerContentObserver(prefsUri, false, observer);
    }

    private Object handleDispatch(int _op, Object... __args) {
        switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                ContentValueCache a0 = (this);
                // The lock is taken only when the map is null, and the field is re-read inside it
                // because another thread may have loaded it meanwhile.
                Map<String, String> result = (a0).cachedValues;
                if (result == null) {
                    synchronized ((a0.lock)) {
                        result = (a0).cachedValues;
                        if (result == null) {
                            // A null result is stored as is, so the next call tries the query
                            // again.
                            result = fetchValues();
                            (a0).cachedValues = result;
                        }
                    }
                }
                return ((result != null)
                        ? result
                        : Collections.emptyMap());
            }
            case 2: {
                Cursor cursor = resolver.query(uri, K_V, null, null,
                        null);
                // A null cursor is treated the same as zero rows.
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int size = cursor.getCount();
                    if (size == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 rows go into a MapView sized to the row count. Larger results use
                    // a HashMap with load factor 1.0: for example, 300 rows get a 512-slot table
                    // whose threshold is never reached, so it never resizes. A later row with a
                    // duplicate key replaces the earlier one.
                    Map<String, String> map = size <= 256
                            ? new MapView<String, String>(size)
                            : new HashMap<String, String>(size, 1.0f);
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(0);
                        String value = cursor.getString(1);
                        map.put((key), (value));
                    }
                    return map;
                } finally {
                    cursor.close();
                }
            }
            case 3010: {
                String key = (String) __args[0];
                // An absent key yields null.
                return (String) ((Map<?, ?>) dispatch(299287)).get(key);
            }
            case 7: {
                // Disk reads are allowed on this thread only for the duration of the call; finally
                // restores the previous policy whatever the outcome.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                try {
                    return (Map) (Object) IdentityCallContinuation.callWithIdentity(280109, new CacheQuery(this));
                } catch (SecurityException | SQLiteException | IllegalStateException ex) {
                    // Decoded strings are discarded
                    short s = (short) IntCombiner.combine(SeedState.seed(), 12868);
                    short s1 = (short) PrefixFilteredLines.xor(SeedState.seed(), 31554);
                    int[] is = new int["".length()];
                    CodePointReader it = new CodePointReader("");
                    int i1 = 0;
                    while (it.hasNext()) {
                        int c = it.next();
                        CharMapper m = CharMapper.of(c);
                        is[i1] = m.fromCode(m.toCode(c) - OffsetMath.offset(s, i1) - s1);
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    new String(is, 0, i1);
                    short s2 = (short) ViewStyle.mix(SeedState.seed(), 15596);
                    int seed = SeedState.seed();
                    short s3 = (short) ((seed | 0x5497) & (~seed | ~21655));
                    int[] is1 = new int["".length()];
                    CodePointReader it1 = new CodePointReader("");
                    int i3 = 0;
                    while (it1.hasNext()) {
                        int c = it1.next();
                        CharMapper m = CharMapper.of(c);
                        int code = m.toCode(c);
                        int i5 = OffsetMath.offset(s2, i3);
                        is1[i3] = m.fromCode(OffsetMath.offset((i5 & code) + (i5 | code), s3));
                        // i3 += 1, carried bit by bit
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i3 ^ carry;
                            carry = (i3 & carry) << 1;
                            i3 = sum;
                        }
                    }
                    new String(is1, 0, i3);
                    return null;
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
            }
            default:
                return null;
        }
    }

    public static Object getInstance(int _op, Object... __args) {
        switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {
                ContentResolver t = (ContentResolver) __args[0];
                android.net.Uri prefsUri = (android.net.Uri) __args[1];
                // The class lock makes lookup and insertion atomic, so callers asking for the same
                // URI share one instance and one registered observer.
                synchronized (ContentValueCache.class) {
                    ContentValueCache instance = ContentValueCache.INSTANCES.get((prefsUri));
                    if (instance == null) {
                        try {
                            instance = new ContentValueCache((t), (prefsUri));
                        } catch (SecurityException ignored) {
                            // If registration is refused, nothing is cached and null is returned,
                            // so a later call tries again.
                            return null;
                        }
                        try {
                            ContentValueCache.INSTANCES
                                    .put((prefsUri), (instance));
                        } catch (SecurityException ignored) {
                        }
                    }
                    return instance;
                }
            }
            case 6:
                // Instances already handed out keep their cached map, but they stop being
                // invalidated once their observer is unregistered.
                synchronized (ContentValueCache.class) {
                    for (ContentValueCache instance : ContentValueCache.INSTANCES
                            .values()) {
                        instance.resolver.unregisterContentObserver((instance.observer));
                    }
                    ContentValueCache.INSTANCES.clear();
                    return null;
                }
            default:
                return null;
        }
    }

    @Keep2
    private final Map<String, String> fetchValues() {
        return (Map) handleDispatch(153487);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleDispatch(op, args);
    }
}
