/*
 * Turns a DecodeResult into a CompositeKey when its text begins with either of two decoded
 * prefixes. Remainder 1 fetches the text through UriParser2, rewrites the alternate prefix to the
 * primary one, and takes the part after the first four characters, up to any '?', as the name.
 * Remainder 2 re-enters invoke with a fixed code, and other remainders give null.
 */
package app.core;

/**
 * UriParser implementation that splits a prefixed URI string
 * into a name and a normalized URI.
 */
public final class EndpointParser extends UriParser2 {

    /**
     * Parses the resolved URI when it starts with one of the two known prefixes.
     */
    private Object parseRequest(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                String str = (String) UriParser2.dispatch(222552, (DecodeResult) args[0]);
                int firstSeed = RandomSource1.nextInt();
                String primaryPrefix = TextDecoder2.decode("", (short) ((firstSeed | 0x33ad) & (~firstSeed | ~13229)));
                boolean hasPrimaryPrefix = str.startsWith(primaryPrefix);
                int secondSeed = RandomSource3.nextInt();
                String alternatePrefix = StringDecoder3.decode("", (short) (~-30269 & secondSeed | ~secondSeed & ~0x763c));
                if (!hasPrimaryPrefix && !str.startsWith(alternatePrefix)) {
                    return null;
                }
                // With the alternate prefix, the primary prefix is joined to everything after
                // index 4, so both spellings yield one key; otherwise the text is kept unchanged.
                String substring = str.startsWith(alternatePrefix)
                        ? new StringBuilder(primaryPrefix).append(str.substring(4)).toString()
                        : str;
                // 63 is '?', and the search starts at index 4, so a query is cut off the name; for
                // text of length 10 with '?' at index 7, the name is substring(4, 7), three
                // characters, and with no '?' it runs to the end.
                int indexOf = str.indexOf(63, 4);
                String substring2 = indexOf < 0 ? str.substring(4) : str.substring(4, indexOf);
                return new CompositeKey(substring2, substring, null);
            case 2:
                return (CompositeKey) invoke(3838, (DecodeResult) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return parseRequest(i, args);
    }
}
