/*
 * Holds the preference file and the named entries built on it, and answers its controller through
 * dispatch. The constructor only builds the entries; nothing touches the file until start (12)
 * opens it, so cases 4 to 8 need start to have run, because preferences is null before then.
 * dispatch reduces each selector by a divisor built from KeyState.key(), handles the reduced value
 * here, and passes that reduced value to ObjectBase when no case matches.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * The measurement controller's preference store: the SharedPreferences the components keep their
 * state in, and the typed entries (LongPreference, PrefString, BooleanPref, PrefsBundle,
 * PreferenceRateLimiter) its callers read and write by name. It starts itself (12: opens the
 * preferences; 13 says so). 1 gives the advertising id and its limit flag for an app (no
 * advertising id client is served, so the empty id, not limited), 3 that id hashed; 4 and 8 write
 * and read the stored measurement-enabled flag, 5 the deferred-collection flag, 7 reads the
 * use-service flag (null while none is stored); 6 is the preferences. enabledFlag tells whether
 * the preferences had been opened before this start.
 */
public final class ComponentBase extends ObjectBase {
    public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L);

    public SharedPreferences preferences;
    public boolean enabledFlag;
    /**
     * Null until start builds it.
     */
    public PreferenceRateLimiter pairSource;
    public final LongPreference counterStore;
    public final LongPreference timestampStore;
    public final LongPreference uploadCounter;
    public final LongPreference store;
    public final LongPreference longPref;
    public final LongPreference failureTimestamp;
    public final LongPreference backoffTimestamp;
    public final LongPreference uploadTimestamp;
    public final LongPreference cache;
    public final LongPreference resetTimestamp;
    public final LongPreference pendingCount;
    public final LongPreference elapsedTime;
    public final PrefString eventQueue;
    public final PrefString valueStore;
    public final PrefString accountStore;
    public final PrefString stringPref;
    public final PrefString idCache;
    public final PrefString storedId;
    public final PrefString cachedValue;
    public final PrefString cachedData;
    public final BooleanPref flagStore;
    public final BooleanPref boolStore;
    public final BooleanPref cacheStore;
    public final PrefsBundle bundleStore;
    public final PrefsBundle storage;

    /**
     * Each entry gets this store, a key equal to its field name and a default of 0, an empty
     * string, false or an empty Bundle. preferences is still null at this point.
     */
    public ComponentBase(MainController controller) {
        super(controller);
        counterStore = new LongPreference(this, "counterStore", 0L);
        timestampStore = new LongPreference(this, "timestampStore", 0L);
        uploadCounter = new LongPreference(this, "uploadCounter", 0L);
        store = new LongPreference(this, "store", 0L);
        longPref = new LongPreference(this, "longPref", 0L);
        failureTimestamp = new LongPreference(this, "failureTimestamp", 0L);
        backoffTimestamp = new LongPreference(this, "backoffTimestamp", 0L);
        uploadTimestamp = new LongPreference(this, "uploadTimestamp", 0L);
        cache = new LongPreference(this, "cache", 0L);
        resetTimestamp = new LongPreference(this, "resetTimestamp", 0L);
        pendingCount = new LongPreference(this, "pendingCount", 0L);
        elapsedTime = new LongPreference(this, "elapsedTime", 0L);
        eventQueue = new PrefString(this, "eventQueue", "");
        valueStore = new PrefString(this, "valueStore", "");
        accountStore = new PrefString(this, "accountStore", "");
        stringPref = new PrefString(this, "stringPref", "");
        idCache = new PrefString(this, "idCache", "");
        storedId = new PrefString(this, "storedId", "");
        cachedValue = new PrefString(this, "cachedValue", "");
        cachedData = new PrefString(this, "cachedData", "");
        flagStore = new BooleanPref(this, "flagStore", false);
        boolStore = new BooleanPref(this, "boolStore", false);
        cacheStore = new BooleanPref(this, "cacheStore", false);
        bundleStore = new PrefsBundle(this, "bundleStore", new android.os.Bundle());
        storage = new PrefsBundle(this, "storage", new android.os.Bundle());
    }

    private Object handle(int selector, Object... args) {
        int reduced = selector % (KeyState.key() ^ 0x4f9f5f50);
        switch (reduced) {
            case 1:
                return new Pair<>("", false);
            case 3: {
                // Takes the id from the pair that dispatch(1) returns, so that selector goes
                // through the same reduction as any other before the id is hashed.
                String id = (String) ((Pair) dispatch(1, args[0])).first;
                try {
                    // getBytes() with no argument uses the platform's default charset, so a
                    // non-ASCII id is hashed in that encoding.
                    byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(id.getBytes());
                    // BigInteger with signum 1 reads the 16 digest bytes as a positive number, but
                    // toString(16) drops leading zeros. A digest starting with 0x0a gives 31
                    // digits, and the loop pads it back to 32.
                    StringBuilder hex = new StringBuilder(new java.math.BigInteger(1, digest).toString(16));
                    while (hex.length() < 32) {
                        hex.insert(0, '0');
                    }
                    // Locale.US keeps the upper-casing of a to f the same whatever the device
                    // locale is.
                    return hex.toString().toUpperCase(java.util.Locale.US);
                } catch (java.security.NoSuchAlgorithmException e) {
                    return null;
                }
            }
            case 4: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("measurementEnabled", (Boolean) args[0]);
                // apply updates the in-memory values at once and writes to disk in the background,
                // without reporting a failure.
                editor.apply();
                return null;
            }
            case 5: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("deferredCollection", (Boolean) args[0]);
                editor.apply();
                return null;
            }
            case 6:
                return preferences;
            case 7:
                // contains separates an absent key from a stored false: an absent key gives null
                // and a present one gives its stored value, so the default passed to getBoolean is
                // never what is returned.
                return preferences.contains("useService") ? preferences.getBoolean("useService", false) : null;
            case 8:
                return preferences.contains("measurementEnabled") ? preferences.getBoolean("measurementEnabled", true) : null;
            case 12: {
                // A second start throws. initialized is set only at the end, so a failure partway
                // through leaves start callable again.
                if (this.initialized) {
                    throw new IllegalStateException();
                }
                Context context = (Context) dispatch(1758);
                // The file is named after this class's fully qualified name and opened private to
                // the app.
                preferences = context.getSharedPreferences(ComponentBase.class.getName(), Context.MODE_PRIVATE);
                // The flag is read before it is written, so enabledFlag is false on the first
                // start against a fresh file and true on every later start; the write happens only
                // in the false case.
                enabledFlag = preferences.getBoolean("enabledFlag", false);
                if (!enabledFlag) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("enabledFlag", true);
                    editor.apply();
                }
                pairSource = new PreferenceRateLimiter(this, "pairSource", 86400000L, null);
                // The source gets 8 before initialized is set.
                this.source.dispatch(8);
                this.initialized = true;
                return null;
            }
            case 13:
                return true;
            default:
                // Passes reduced, not selector, to ObjectBase.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
