/*
 * Caches string values read from a ContentResolver, keyed by name, and uses a dirty flag and a
 * generation object to throw away stale entries. A lookup takes a resolver, a key and a default.
 * Under the class lock it creates or resets the cache, answers from memory when it can, and
 * bulk-loads keys under a registered prefix. Any other miss is queried from contentUri for that
 * single key outside the lock. Values read outside the lock are stored back only if the generation
 * has not changed, and all of this state is static and shared by every caller.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class ContentCache {
    public static final Uri contentUri;
    public static final Uri allUri;
    /**
     * Cleared by the next lookup, which then empties every map; case 5 hands out this same object
     * so other code can set it.
     */
    public static final AtomicBoolean dirty;
    /**
     * Replaced by a fresh Object on each creation or reset; holders compare identity to tell
     * whether their snapshot is still current.
     */
    public static Object generation;
    public static boolean initialized;
    /**
     * Starts as an empty array, so until it is reassigned no key matches a prefix and every miss
     * becomes a single-key query.
     */
    public static String[] prefixes;
    public static final Pattern keyPattern;
    public static final Pattern valuePattern;
    @KeepMarker4
    public static HashMap<String, String> cache;
    @KeepMarker4
    public static final HashMap<String, Boolean> booleans;
    @KeepMarker4
    public static final HashMap<String, Integer> integers;
    @KeepMarker4
    public static final HashMap<String, Long> longs;
    @KeepMarker4
    public static final HashMap<String, Float> floats;

    @KeepMarker4
    private static Map<String, String> loadValues(ContentResolver contentResolver, String... prefixes) {
        return (Map) ContentCache.fold(49885, contentResolver, prefixes);
    }

    public static Object fold(int left, Object... right) {
        Object result = null;
        done:
        switch (left % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                ContentResolver resolver = (ContentResolver) right[0];
                String key = (String) right[1];
                String defaultValue = (String) right[2];
                Object token;
                // The lock covers creating, resetting and reading the cache, but not the provider
                // query further down.
                synchronized (ContentCache.class) {
                    HashMap<String, String> current = cache;
                    result = null;
                    if (current == null) {
                        dirty.set(false);
                        cache = new HashMap<>();
                        generation = new Object();
                        initialized = false;
                        // Registered only when the cache is first created; true also watches URIs
                        // below contentUri.
                        resolver.registerContentObserver(contentUri, true, new ChangeObserver(null));
                    } else if (dirty.getAndSet(false)) {
                        cache.clear();
                        booleans.clear();
                        integers.clear();
                        longs.clear();
                        floats.clear();
                        generation = new Object();
                        initialized = false;
                    }
                    // Captured under the lock so the later write-back is tied to this generation.
                    token = generation;
                    // A present key is answered without a query, even when its value is null; a
                    // null value yields a null result.
                    if (cache.containsKey(key)) {
                        String cached = cache.get(key);
                        if (cached != null) {
                            result = cached;
                        }
                        break;
                    }
                    for (String prefix : prefixes) {
                        if (key.startsWith(prefix)) {
                            // The bulk load runs once per generation, or again if the cache is
                            // empty. After that, a key under a prefix that is missing from the map
                            // gives null without a single-key query.
                            if (!initialized || cache.isEmpty()) {
                                String[] allPrefixes = prefixes;
                                cache.putAll(loadValues(resolver, allPrefixes));
                                initialized = true;
                                if (cache.containsKey(key)) {
                                    String cached = cache.get(key);
                                    if (cached != null) {
                                        result = cached;
                                    }
                                }
                            }
                            // Leaves the switch with whatever the bulk load found and skips the
                            // single-key query.
                            break done;
                        }
                    }
                }
                // Passes the key as the only selection argument; column 1 of the first row is
                // taken as the value.
                Cursor cursor = resolver.query(contentUri, null, null, new String[]{key}, null);
                if (cursor == null) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    break;
                }
                try {
                    if (cursor.moveToFirst()) {
                        String value = cursor.getString(1);
                        if (value != null && value.equals(null)) {
                            value = null;
                        }
                        // Hands the token captured under the lock to the write-back together with
                        // the key and value.
                        fold(237900, token, key, value);
                        if (value != null) {
                            result = value;
                        }
                        break;
                    }
                    fold(237900, token, key, null);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                break;
            }
            case 4: {
                ContentResolver resolver = (ContentResolver) right[0];
                String[] selectionArgs = (String[]) right[1];
                // Column 0 of each row is the key and column 1 the value; a later row with the
                // same key overwrites an earlier one, and a null cursor gives an empty map.
                Cursor cursor = resolver.query(allUri, null, null, selectionArgs, null);
                // The TreeMap keeps the returned entries sorted by key.
                TreeMap<String, String> values = new TreeMap<>();
                result = values;
                if (cursor == null) {
                    break;
                }
                try {
                    while (cursor.moveToNext()) {
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                break;
            }
            case 5: {
                // Returns the shared flag itself and not a snapshot, so setting it affects the
                // next lookup.
                result = dirty;
                break;
            }
            case 6: {
                Object token = right[0];
                String key = (String) right[1];
                String value = (String) right[2];
                synchronized (ContentCache.class) {
                    // Identity check: a reset between the read and this store replaces generation,
                    // so the value is dropped and never lands in the cleared cache.
                    if (token == generation) {
                        cache.put(key, value);
                    }
                    break;
                }
            }
            default:
                return null;
        }
        return result;
    }

    static {
        // Builds the content URI one character at a time from a CharCursor, changing each code
        // with keys from RandomSource3 and the position.
        short contentKey = (short) (RandomSource3.nextInt() ^ 0xffff8f3b);
        short contentMask = (short) ShortOps.apply(RandomSource3.nextInt(), -4442);
        int[] contentChars = new int["".length()];
        CharCursor contentCursor = new CharCursor("");
        int contentLength = 0;
        while (contentCursor.hasNext()) {
            int ch = contentCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.getNumericValueFromDigit(ch);
            contentChars[contentLength] = category.encode(ViewConfigurationMath.add(contentKey, contentLength) + code + contentMask);
            // Adds one: (n & 1) + (n | 1) is n + 1, e.g. n = 4 gives 0 + 5 = 5 and n = 3 gives 1 +
            // 3 = 4.
            contentLength = (contentLength & 1) + (contentLength | 1);
        }
        contentUri = Uri.parse(new String(contentChars, 0, contentLength));
        short allKey = (short) (RandomSource.nextInt() ^ 0x22a1);
        short allMask = (short) (RandomSource.nextInt() ^ 0x7c7);
        int[] allChars = new int["".length()];
        CharCursor allCursor = new CharCursor("");
        int allLength = 0;
        while (allCursor.hasNext()) {
            int ch = allCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // (allKey & allLength) + (allKey | allLength) equals allKey + allLength, because AND
            // counts shared bits once and OR counts every set bit once.
            allChars[allLength] = category.encode(BitMix.mix(category.getNumericValueFromDigit(ch) - ((allKey & allLength) + (allKey | allLength)), allMask));
            allLength = ViewConfigurationMath.add(allLength, 1);
        }
        allUri = Uri.parse(new String(allChars, 0, allLength));
        int patternKey = KeyState.key();
        // Flag 2 is Pattern.CASE_INSENSITIVE, so both patterns ignore letter case.
        keyPattern = Pattern.compile(PatternDecoder.decode("", (short) (~6605 & patternKey | ~patternKey & 0x19cd)), 2);
        valuePattern = Pattern.compile(PatternKeyDecoder.decode("", (short) ShortMask.apply(RandomSource.nextInt(), 32743),
                (short) ShortOps.apply(RandomSource.nextInt(), 19412)), 2);
        // Only the flag and the typed maps are created here; cache stays null, so the first lookup
        // builds it and registers the observer.
        dirty = new AtomicBoolean();
        booleans = new HashMap<>();
        integers = new HashMap<>();
        longs = new HashMap<>();
        floats = new HashMap<>();
        prefixes = new String[0];
    }
}
