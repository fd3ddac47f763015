/*
 * Looks up a string for a key by loading a per-key properties resource from the classpath, and
 * keeps the result in a map so repeated lookups reuse it. The static block builds the logger tag
 * first and then the shared instance, which getInstance hands out through dispatchStatic. Lookups
 * go through dispatch, which forwards to loadString. There the int selector chooses the branch and
 * args[0] supplies the key. A failed lookup falls back to a fixed default that is cached just like
 * a found value.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads a value for a key from a properties resource on the classpath and caches it per key.
 */
@KeepMarker4
@KeepForSdk
public class ResourceCache {
    /**
     * Set once in the static block; loadString passes it to LogTag.dispatch along with its
     * messages.
     */
    public static final LogTag logger;

    /**
     * Created in the static block and returned by dispatchStatic; it is not final, so reassigning
     * it changes what getInstance returns.
     */
    public static ResourceCache instance;
    /**
     * Maps each key to its loaded value, and also holds the fallback value for keys whose lookup
     * failed, so later calls reuse it instead of retrying. ConcurrentHashMap rejects null keys and
     * values.
     */
    @KeepMarker4
    public ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<String, String>();

    static {
        // Each character code is moved by the seed-derived shift twice plus its position, so one
        // input character maps differently at different positions. chars is sized to the input and
        // index counts the filled slots.
        short shift = (short) (PrimarySeed.get() ^ 0x718);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            chars[index] = codec.fromCode(codec.toCode(c) + shift + shift + index);
            index = IntOps.add(index, 1);
        }
        logger = new LogTag(new String(chars, 0, index), "");
        // Created last, after logger, so both are set once class initialisation finishes.
        instance = new ResourceCache();
    }

    /**
     * Protected and empty, so subclasses or test code can build their own instance while normal
     * callers use the shared one.
     */
    @VisibleForTesting
    @KeepMarker4
    protected ResourceCache() {

    }

    /**
     * The branch is symId modulo (0x4f9f5f50 XOR KeyState.key()). Only remainder 4 is handled and
     * returns the shared instance; any other remainder returns null. args is not read.
     */
    public static Object dispatchStatic(int symId, Object... args) {
        switch (symId % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                return instance;
            default:
                return null;
        }
    }

    /**
     * Get the shared instance of ResourceCache
     *
     * @return the ResourceCache instance
     */
    @KeepMarker4
    @KeepForSdk
    public static ResourceCache getInstance() {
        // Depends on 26863 giving remainder 4 under the current key; otherwise this returns null
        // instead of throwing.
        return (ResourceCache) dispatchStatic(26863);
    }

    /**
     * Remainder 1 is the only handled branch: it takes a String key from args[0] and returns the
     * cached or freshly loaded value. Any other remainder returns null.
     */
    private Object loadString(int symId, Object... args) {
        switch (symId % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // A non-String argument throws ClassCastException, and an empty args array throws
                // ArrayIndexOutOfBoundsException.
                String key = (String) args[0];
                // Message prefix for a missing or unreadable resource; the key is appended to it
                // below.
                String resourceIsNull = PrefixDecoder.decode("", (short) MaskOps.combine(PrimarySeed.get(), 28203));

                // Decoded and then discarded.
                short discardedShift = (short) MaskOps.combine(SecondarySeed.get(), 32557);
                String discardedEncoded = "";
                int[] discardedChars = new int[discardedEncoded.length()];
                CharCursor discardedCursor = new CharCursor(discardedEncoded);
                int discardedIndex = 0;
                while (discardedCursor.hasNext()) {
                    int c = discardedCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    discardedChars[discardedIndex] = codec.fromCode(codec.toCode(c) - (discardedShift + discardedIndex));
                    discardedIndex = IntOps.add(discardedIndex, 1);
                }
                new String(discardedChars, 0, discardedIndex);

                // The key and a message go to ArgChecks before the cache is consulted, so anything
                // it throws stops the lookup first.
                ArgChecks.dispatch(379865, key, ArgDecoder.decode("", (short) (SecondarySeed.get() ^ 0x730)));

                String value;
                // The check and the later put are separate steps, so two threads missing the same
                // key can both load it, and the later put overwrites the earlier one.
                if (cache.containsKey(key)) {
                    value = cache.get(key);
                } else {
                    Properties properties = new Properties();
                    value = null;

                    // Resource path format, filled in with the key.
                    short pathShift = (short) (TertiarySeed.get() ^ -15540);
                    short pathOffset = (short) (TertiarySeed.get() ^ -30328);
                    String pathEncoded = "";
                    int[] pathChars = new int[pathEncoded.length()];
                    CharCursor pathCursor = new CharCursor(pathEncoded);
                    int pathIndex = 0;
                    while (pathCursor.hasNext()) {
                        int c = pathCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Shifts each character back by pathShift plus its position and then by
                        // pathOffset. The result is used as a String.format pattern with the key
                        // as its only argument.
                        pathChars[pathIndex] = codec.fromCode(codec.toCode(c) - IntSum.add(pathShift, pathIndex) - pathOffset);
                        pathIndex = IntMath.add(pathIndex, 1);
                    }
                    String pathFormat = new String(pathChars, 0, pathIndex);

                    try {
                        // Class.getResourceAsStream resolves a name without a leading slash
                        // relative to this class's package, and returns null when nothing is
                        // found.
                        InputStream inputStream = ResourceCache.class.getResourceAsStream(String.format(pathFormat, key));
                        if (inputStream == null) {
                            String missing = resourceIsNull + key;
                            if (0 != 0) {
                                LogTag.dispatch(249422, logger, missing);
                            }
                        } else {
                            // An IOException while reading jumps to the catch with value still
                            // null.
                            properties.load(inputStream);
                            String propertyKey = KeyDecoder.decode("", (short) (SecondarySeed.get() ^ 0x43ab),
                                    (short) MaskMix.combine(SecondarySeed.get(), 13618));
                            // Reads one property from the file; if it is absent, the null default
                            // sends the lookup to the fallback.
                            value = properties.getProperty(propertyKey, null);

                            short separatorShift = (short) MaskOps.combine(PrimarySeed.get(), 21215);
                            short separatorOffset = (short) MaskMix.combine(PrimarySeed.get(), 25817);
                            String separatorEncoded = "";
                            int[] separatorChars = new int[separatorEncoded.length()];
                            CharCursor separatorCursor = new CharCursor(separatorEncoded);
                            int separatorIndex = 0;
                            while (separatorCursor.hasNext()) {
                                int c = separatorCursor.next();
                                CharCodec codec = CharCodec.of(c);
                                separatorChars[separatorIndex] = codec.fromCode(codec.toCode(c) - (separatorShift + separatorIndex) + separatorOffset);
                                separatorIndex = IntOps.add(separatorIndex, 1);
                            }
                            String separator = new String(separatorChars, 0, separatorIndex);

                            // value can still be null here, and string concatenation renders it as
                            // the text null.
                            String loaded = key + separator + value;
                            if (0 != 0) {
                                LogTag.dispatch(249422, logger, loaded);
                            }
                        }
                    } catch (IOException ioe) {
                        // A read failure reuses the missing-resource message and leaves value
                        // null.
                        String failed = resourceIsNull + key;
                        if (0 != 0) {
                            LogTag.dispatch(249422, logger, failed);
                        }
                    }
                    // Reached for a missing resource, a read failure or an absent property; in all
                    // three cases the result then comes from FallbackDecoder.
                    if (value == null) {
                        String notFound = MessageDecoder.decode("", (short) (PrimarySeed.get() ^ 0x64ad));
                        if (0 != 0) {
                            LogTag.dispatch(249422, logger, notFound);
                        }
                        short fallbackShift = (short) MaskOps.combine(TertiarySeed.get(), -27922);
                        value = FallbackDecoder.decode("", fallbackShift, (short) (TertiarySeed.get() ^ -20839));
                    }
                    // Caches the result, fallback included. ConcurrentHashMap.put throws
                    // NullPointerException for a null value, so this relies on the fallback step
                    // returning a non-null one.
                    cache.put(key, value);
                }
                return value;
            }
            default:
                return null;
        }
    }

    /**
     * Passes the selector and arguments unchanged to loadString, so the same remainder rules
     * apply.
     */
    public Object dispatch(int symId, Object... args) {
        return this.loadString(symId, args);
    }
}
