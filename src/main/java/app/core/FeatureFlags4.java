/*
 * Defines three configuration flags, two Boolean and one Long. All three are created from a single
 * factory bound to a Uri, with the values true, true and 0L, and their state is exposed through
 * integer-coded dispatch. The static initializer first builds the Uri string and then each flag
 * name, position by position from its own key. It then asks the factory for each flag with a
 * different code, so the factory has to exist before any flag is made.
 */
package app.core;

public final class FeatureFlags4 implements Executable2 {
    @Keep2
    public static final ConfigFlag<Boolean> verboseLogging;
    @Keep2
    public static final ConfigFlag<Boolean> analyticsEnabled;
    @Keep2
    private static final ConfigFlag<Long> sampleRate;

    static {
        // The Uri string adds a position-mixed key to each code point. The first two names
        // subtract theirs, and the third adds its key plus the position.
        short uriKey = (short) (KeySeed.next() ^ 0x183d);
        int[] uriChars = new int["".length()];
        CodePointCursor uriCursor = new CodePointCursor("");
        int uriLength = 0;
        while (uriCursor.hasNext()) {
            int codePoint = uriCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int offset = IntMix.combine(IntOps.plus(uriKey, uriKey), uriLength);
            uriChars[uriLength] = codec.encode(offset + value);
            uriLength++;
        }
        android.net.Uri uri = (android.net.Uri) UriFactory.dispatchUri(65231, new String(uriChars, 0, uriLength));
        // This one factory, built from the Uri, creates all three flags.
        DefaultDenseVector factory = new DefaultDenseVector(uri);

        short firstKey = (short) (KeySeed.next() ^ 0x6126);
        int[] firstChars = new int["".length()];
        CodePointCursor firstCursor = new CodePointCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            firstChars[firstLength] = codec.encode(codec.decode(codePoint) - IntMix.combine(IntMix.combine(firstKey, firstKey), firstLength));
            firstLength = IntOps.plus(firstLength, 1);
        }
        verboseLogging = (ConfigFlag) factory.dispatch(184179, new String(firstChars, 0, firstLength), true);

        short secondKey = (short) ShortMath.mix(DispatchKey.value(), 4976);
        int[] secondChars = new int["".length()];
        CodePointCursor secondCursor = new CodePointCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            secondChars[secondLength] = codec.encode(codec.decode(codePoint) - IntMix.combine(secondKey, secondLength));
            secondLength = IntMath2.add(secondLength, 1);
        }
        analyticsEnabled = (ConfigFlag) factory.dispatch(157320, new String(secondChars, 0, secondLength), true);

        short thirdKey = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -11145);
        int[] thirdChars = new int["".length()];
        CodePointCursor thirdCursor = new CodePointCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            thirdChars[thirdLength] = codec.encode(IntOps.plus(thirdKey, thirdLength) + value);
            thirdLength++;
        }
        // The Long flag is passed 0L, which matches its type; each flag uses its own factory code.
        sampleRate = (ConfigFlag) factory.dispatch(349168, new String(thirdChars, 0, thirdLength), 0L);
    }

    private Object dispatchFlagValue(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.value())) {
            // Cases 1124 and 1640 read the current Boolean of verboseLogging and analyticsEnabled
            // through their own dispatch codes, and case 1282 answers true without reading any
            // flag.
            case 1124:
                return ((Boolean) verboseLogging.dispatch(115113)).booleanValue();
            case 1282:
                return true;
            case 1640:
                return ((Boolean) analyticsEnabled.dispatch(46047)).booleanValue();
        }
        // Unhandled codes return null, so a caller that unboxes the result as a Boolean gets a
        // NullPointerException.
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchFlagValue(op, args);
    }
}
