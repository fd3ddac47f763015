/*
 * Keeps a thread-safe map from normalized string keys to normalized string values, plus a
 * normalized name, all reached through dispatch, which only forwards to handle. One case returns a
 * read-only view of the map, one stores a pair under a cap of 64 entries, and one sets name. Keys
 * and values pass through NameNormalizer.normalize before they are stored, and a null value is
 * stored as an empty string.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"unused", "unused"})
public class BoundedStringMap {

    public static final int MAX_KEY_LENGTH = 1024;

    public static final int MAX_ENTRIES = 64;

    public String name = null;

    // ConcurrentHashMap rejects null keys and values, which is why handle stores a null value as
    // an empty string and refuses a null key.
    @KeepMarker4
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private Object handle(int salt, Object... args) {
        Map<String, String> map = null;
        switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Collections.unmodifiableMap returns a live read-only view, so later puts show
                // through it.
                map = Collections.unmodifiableMap(this.values);
                break;
            case 2: {
                String string = (String) args[0];
                String string1 = (String) args[1];
                // A null key is refused with IllegalArgumentException before any normalization
                // happens.
                if (string == null) {
                    short shift = (short) (RandomSeeds.nextSeed() ^ 0x3290);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (IntOps.add(CharShift.apply(shift, shift), shift) + length));
                        // length += 1
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    string = new String(codes, 0, length);
                    throw new IllegalArgumentException(string);
                } else {
                    String normalizeName = (String) NameNormalizer.normalize(46052, string);
                    // At 64 or more entries, matching MAX_ENTRIES, only keys already present are
                    // updated. A new key is reported through Label2 and is not stored. For
                    // example, with 64 entries an existing key gets its value replaced, while a
                    // new key is dropped.
                    if (this.values.size() >= 64) {
                        if (!this.values.containsKey(normalizeName)) {
                            Label2 label = (Label2) Label2.dispatchStatic(134307);
                            int mask = RandomSeeds.nextSeed();
                            int mask1 = RandomSeeds.nextSeed();
                            label.dispatch(134296, MessageDecoder.decode("",
                                    (short) ((mask | 0x5cd1) & (~mask | ~23761)), (short) (~25086 & mask1 | ~mask1 & 0x61fe)));
                            return null;
                        } else {
                            String normalizedValue;
                            if (string1 == null) {
                                normalizedValue = "";
                            } else {
                                normalizedValue = (String) NameNormalizer.normalize(46052, string1);
                            }

                            this.values.put(normalizeName, normalizedValue);
                            return null;
                        }
                    } else {
                        String normalizedValue;
                        if (string1 == null) {
                            normalizedValue = "";
                        } else {
                            normalizedValue = (String) NameNormalizer.normalize(46052, string1);
                        }

                        this.values.put(normalizeName, normalizedValue);
                        return null;
                    }
                }
            }
            case 3:
                // Sets name to the normalized form of args[0]; handle then returns the map local,
                // which is still null.
                this.name = (String) NameNormalizer.normalize(46052, (String) args[0]);
                break;
            default:
                return null;
        }
        return map;
    }

    // Public entry point. The switch in handle picks its case from salt modulo a value derived
    // from KeyState.key().
    public Object dispatch(int salt, Object... args) {
        return handle(salt, args);
    }

}
