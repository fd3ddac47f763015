/*
 * Holds an immutable record of configuration strings, a flag and two numbers, plus three static
 * key strings computed once when the class loads. The static initializer builds KEY_NAME by
 * shifting each code point with a per-index offset, and takes the other two keys from decoder
 * helpers. All three keys are seeded from SeedSource.
 */
package app.core;

public class ConfigEntry2 {

    public static final String KEY_NAME;
    public static final String KEY_TAG;
    public static final String KEY_VALUE;

    static {
        // Offset and mask come from the same seed, so KEY_NAME changes with SeedSource.value().
        // Each output code point is the input value plus offset plus its index, minus mask.
        short offset = (short) ~(SeedSource.value() ^ 0x1eb4);
        short mask = (short) ~(SeedSource.value() ^ 0x5962);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // A CharMapper is picked per code point so that toValue and fromValue convert that
            // character within its own range while the shift is applied.
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            codes[n] = mapper.fromValue(offset + n + value - mask);
            n++;
        }
        KEY_NAME = new String(codes, 0, n);
        KEY_TAG = StringDecoder7.decodeString("", (short) (SeedSource.value() ^ 0xffff9a86));
        KEY_VALUE = StringDecoder6.decodeString("", (short) Scramble.apply(SeedSource.value(), -14895));
    }

    public final String name;

    public final String title;

    public final String summary;

    public final String path;

    public final String value;

    public final String hint;

    public final boolean enabled;

    public final int priority;

    public final int limit;

    public ConfigEntry2(String name, String title, String summary, String path, String value, String hint, boolean enabled, int priority, int limit) {
        this.name = name;
        this.title = title;
        this.summary = summary;
        this.path = path;
        this.value = value;
        this.hint = hint;
        this.enabled = enabled;
        this.priority = priority;
        this.limit = limit;
    }

    /**
     * The arguments fill name, title, summary and path in that order, whatever the parameter names
     * say, so title goes into name and key into title. value and hint become null, and priority
     * and limit become zero.
     */
    public ConfigEntry2(String title, String key, String description, String path, boolean enabled) {
        this(title, key, description, path, null, null, enabled, 0, 0);
    }
}
