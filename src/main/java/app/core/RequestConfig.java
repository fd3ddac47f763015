/*
 * Holds the parts of a request, from scheme, host and path to method, body and headers, all set
 * once in the constructor. invoke reduces each code by a KeyState-derived modulus. Small reduced
 * codes each return one field, and two larger codes implement equality and hashing, which equals
 * and hashCode reach through the same dispatcher. The static valuesEqual supplies null-tolerant
 * comparison and hashing. Two static blocks build PREFIX and SUFFIX at class load from key-derived
 * and seed-derived shorts.
 */
package app.core;

import java.util.Map;

public final class RequestConfig extends BaseDescriptor {

    public final String accept;

    public final String body;

    public final String contentType;

    public final String encoding;

    public final String fragment;

    public final String host;

    public final String language;

    public final String method;

    public final String origin;

    public final String path;

    public final String port;

    public final String query;

    public final String scheme;

    public final String userInfo;
    @Keep2
    public final Map<String, String> headers;


    public static final String PREFIX;
    public static final String SUFFIX;

    static {
        short s1 = (short) HashMix.mix(KeyState.key(), 21739);
        short s2 = (short) IntOps2.xor(KeyState.key(), 7869);
        String raw = "";
        int[] codes = new int[raw.length()];
        CharCursor it = new CharCursor(raw);
        int i = 0;
        while (it.hasNext()) {
            int c = it.nextChar();
            CodePointCategory cat = CodePointCategory.of(c);
            // Each code point is the input value minus (s1 + i) plus s2, so the downward shift
            // grows by one per index; with s1 = 5 and s2 = 2, the value at index 3 is lowered by
            // 6.
            codes[i] = cat.toCodePoint(cat.byteLength(c) - (s1 + i) + s2);
            i = IntAdder.add(i, 1);
        }
        PREFIX = new String(codes, 0, i);
    }

    static {
        // The seed comes from RandomSeeds, is XORed with 767 and truncated to a short before
        // RetryOnError decodes the string with it.
        int s = RandomSeeds.nextSeed();
        s = IntOps2.xor(s, 767);
        SUFFIX = RetryOnError.decodeString("", (short) s);
    }

    @Keep2
    public RequestConfig(String scheme, String userInfo, String host, String port, String path, String query, String fragment, String origin, String method, String body, String contentType, String accept, String language, String encoding, Map<String, String> headers) {

        super(EmptyTag.TAG);
        this.scheme = scheme;
        this.userInfo = userInfo;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
        this.origin = origin;
        this.method = method;
        this.body = body;
        this.contentType = contentType;
        this.accept = accept;
        this.language = language;
        this.encoding = encoding;
        this.headers = headers;
    }

    private Object dispatchField(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1749: {
                Object obj = args[0];
                // result stays false when the argument is null or not a RequestConfig.
                boolean result = false;
                // scheme and query take no part in equality
                if (obj instanceof RequestConfig) {
                    RequestConfig other = (RequestConfig) obj;
                    // All thirteen comparisons run before any of them is combined. The chain below
                    // ANDs them, so the result is true only if every listed field matched.
                    boolean eqUserInfo = (boolean) valuesEqual(134315, this.userInfo, other.userInfo);
                    boolean eqHost = (boolean) valuesEqual(134315, this.host, other.host);
                    boolean eqPort = (boolean) valuesEqual(134315, this.port, other.port);
                    boolean eqPath = (boolean) valuesEqual(134315, this.path, other.path);
                    boolean eqFragment = (boolean) valuesEqual(134315, this.fragment, other.fragment);
                    boolean eqOrigin = (boolean) valuesEqual(134315, this.origin, other.origin);
                    boolean eqMethod = (boolean) valuesEqual(134315, this.method, other.method);
                    boolean eqBody = (boolean) valuesEqual(134315, this.body, other.body);
                    boolean eqContentType = (boolean) valuesEqual(134315, this.contentType, other.contentType);
                    boolean eqAccept = (boolean) valuesEqual(134315, this.accept, other.accept);
                    boolean eqLanguage = (boolean) valuesEqual(134315, this.language, other.language);
                    boolean eqEncoding = (boolean) valuesEqual(134315, this.encoding, other.encoding);
                    boolean headerEq = (boolean) valuesEqual(134315, this.headers, other.headers);
                    result = eqUserInfo;
                    result = result && eqHost;
                    result = result && eqPort;
                    result = result && eqPath;
                    result = result && eqFragment;
                    result = result && eqOrigin;
                    result = result && eqMethod;
                    result = result && eqBody;
                    result = result && eqContentType;
                    result = result && eqAccept;
                    result = result && eqLanguage;
                    result = result && eqEncoding;
                    result = result && headerEq;
                }
                return result;
            }
            case 2175: {
                // Hashes exactly the thirteen fields that the equality case compares; scheme and
                // query stay out of the hash as well.
                int h1 = (int) valuesEqual(272449, this.userInfo);
                int h2 = (int) valuesEqual(272449, this.host);
                int h3 = (int) valuesEqual(272449, this.port);
                int h4 = (int) valuesEqual(272449, this.path);
                int h5 = (int) valuesEqual(272449, this.fragment);
                int h6 = (int) valuesEqual(272449, this.origin);
                int h7 = (int) valuesEqual(272449, this.method);
                int h8 = (int) valuesEqual(272449, this.body);
                int h9 = (int) valuesEqual(272449, this.contentType);
                int h10 = (int) valuesEqual(272449, this.accept);
                int h11 = (int) valuesEqual(272449, this.language);
                int h12 = (int) valuesEqual(272449, this.encoding);
                int h13 = (int) valuesEqual(272449, this.headers);
                // Each step below folds in one more field hash. The pattern (a | b) & (~a | ~b)
                // and the pattern ~b & a | ~a & b both compute a XOR b.
                int mixed = IntOps2.xor(HashMix.mix(h1, 0) ^ h2, h3);
                mixed = IntOps2.xor(~h4 & mixed | ~mixed & h4, h5);
                mixed = ~h6 & mixed | ~mixed & h6;
                // & binds tighter than ^, so this line computes mixed ^ h7 ^ h8.
                mixed = (mixed | h7) & (~mixed | ~h7) ^ h8;
                mixed = (mixed | h9) & (~mixed | ~h9);
                return HashMix.mix(IntOps2.xor(KeyMix.mix((mixed | h10) & (~mixed | ~h10), h11), h12), h13);
            }
            case 9: {
                // Reduced codes 1 through 15 and 17 each return one field; 16 has no case and goes
                // to the superclass.
                return this.path;
            }
            case 10: {
                return this.scheme;
            }
            case 11: {
                return this.host;
            }
            case 12: {
                return this.headers;
            }
            case 13: {
                return this.method;
            }
            case 14: {
                return this.contentType;
            }
            case 15: {
                return this.body;
            }
            case 3: {
                return this.port;
            }
            case 17: {
                // String.valueOf turns a null scheme into the text "null" instead of returning
                // null.
                return String.valueOf(this.scheme);
            }
            case 4: {
                return this.query;
            }
            case 5: {
                return this.accept;
            }
            case 6: {
                return this.encoding;
            }
            case 7: {
                return this.language;
            }
            case 8: {
                return this.userInfo;
            }
            case 2: {
                return this.origin;
            }
            case 1: {
                return this.fragment;
            }
        }
        // Unmatched codes go to BaseDescriptor.invoke in their reduced form.
        return super.invoke(reduced, args);
    }

    public static Object valuesEqual(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 20: {
                Object a = args[0];
                Object b = args[1];
                boolean r;
                // Two nulls count as equal, and a null never equals a non-null. Otherwise
                // a.equals(b) decides.
                if (a == null) {
                    r = (b == null);
                } else {
                    r = a.equals(b);
                }
                return r;
            }
            case 22: {
                Object val = args[0];
                // A null value hashes to 0.
                int hc = (val == null) ? 0 : val.hashCode();
                return hc;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchField(code, args);
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatchField(312546, other);
    }

    @Override
    public int hashCode() {
        return (int) dispatchField(197862);
    }
}
