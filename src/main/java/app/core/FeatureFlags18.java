/*
 * Builds five ConfigFlag fields once, in the static initializer, from one UriRequest, then reads
 * four of them back as Booleans through dispatch. Each flag name and the URI text are produced by
 * walking a string's code points, turning each into an index through GlyphMapper, shifting that
 * index by a seed and the character's position, and mapping it back. The seeds come from
 * RandomSource, RandomSource3, SeedSource or KeyState, so the names depend on those sources.
 * getFlag reduces its code by a key-derived modulus and returns null for any case it does not
 * know.
 */
package app.core;

/**
 * Flags resolved through a URI-backed request.
 */
public final class FeatureFlags18 implements Dispatcher119 {

    @KeepMarker4
    public static final ConfigFlag<Boolean> defaultOnFlag;

    @KeepMarker4
    public static final ConfigFlag<Boolean> otherDefaultOnFlag;

    @KeepMarker4
    public static final ConfigFlag<Boolean> defaultOffFlag;

    @KeepMarker4
    public static final ConfigFlag<Boolean> otherDefaultOffFlag;

    @KeepMarker4
    private static final ConfigFlag<Long> numericFlag;

    static {
        // Seed for the URI text; each character is shifted down by this seed plus its position.
        short uriSeed = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -15410);
        int[] uriChars = new int["".length()];
        CodePointReader uriReader = new CodePointReader("");
        int uriLength = 0;
        while (uriReader.hasNext()) {
            int codePoint = uriReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int shift = uriSeed;
            int carry = uriLength;
            // Adds carry to shift without the plus operator: XOR gives the sum without carries,
            // AND shifted left gives the carries, and the loop runs until no carry is left, so
            // shift becomes uriSeed plus the position.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            uriChars[uriLength] = mapper.fromIndex(value - shift);
            // (n & 1) + (n | 1) equals n + 1 for every n: for even n it is 0 + (n + 1), for odd n
            // it is 1 + n.
            uriLength = (uriLength & 1) + (uriLength | 1);
        }
        // The URI is built from the decoded text, and every flag below is requested from this one
        // URI.
        android.net.Uri uri = (android.net.Uri) UriCache.buildUri(65231, new String(uriChars, 0, uriLength));
        UriRequest request = new UriRequest(uri);

        int keySource = KeyState.key();
        // The expression equals keySource XOR 0x31dc, since (a | b) & (~a | ~b) is XOR.
        short firstSeed = (short) ((keySource | 0x31dc) & (~keySource | ~12764));
        int[] firstChars = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // (a & b) + (a | b) equals a + b, so shift starts as firstSeed plus the position; the
            // loop then adds the character's index, giving index + seed + position.
            int shift = (firstSeed & firstLength) + (firstSeed | firstLength);
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            firstChars[firstLength] = mapper.fromIndex(shift);
            firstLength = CacheLoadTask.add(firstLength, 1);
        }
        // The request gets the built name with true as its last argument.
        defaultOnFlag = (ConfigFlag) request.dispatch(23025, new String(firstChars, 0, firstLength), true);

        short secondSeed = (short) ViewStyle.mix(RandomSource3.nextInt(), -5417);
        short secondOffset = (short) ViewStyle.mix(RandomSource3.nextInt(), -30378);
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int shift = secondSeed;
            int carry = secondLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Unlike the first flag, this one subtracts both the seed plus position and a second
            // offset from each index.
            secondChars[secondLength] = mapper.fromIndex(value - shift - secondOffset);
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        otherDefaultOnFlag = (ConfigFlag) request.dispatch(356844, new String(secondChars, 0, secondLength), true);

        // This flag and the next get their names from a decode helper and false as their last
        // argument.
        defaultOffFlag = (ConfigFlag) request.dispatch(15351,
                ClearFieldTask.decodeString("",
                        (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 6092),
                        (short) SeedMixer.mix(RandomSource.nextInt(), 28051)), false);

        int firstKey = RandomSource.nextInt();
        int secondKey = RandomSource.nextInt();
        otherDefaultOffFlag = (ConfigFlag) request.dispatch(61395,
                StringDecoder.decode("",
                        (short) ((firstKey | 0x36fb) & (~firstKey | ~14075)),
                        (short) (~6437 & secondKey | ~secondKey & 0x1925)), false);

        short lastSeed = (short) SeedMixer.mix(SeedSource.nextInt(), 14840);
        int[] lastChars = new int["".length()];
        CodePointReader lastReader = new CodePointReader("");
        int lastLength = 0;
        while (lastReader.hasNext()) {
            int codePoint = lastReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int doubled = CacheLoadTask.add(lastSeed, lastSeed);
            // doubled is 2 × lastSeed, and (doubled & lastSeed) + (doubled | lastSeed) is their
            // sum, so each index is shifted down by 3 × lastSeed plus the position; with lastSeed
            // 2 at position 1 the shift is 7.
            lastChars[lastLength] = mapper.fromIndex(value - ((doubled & lastSeed) + (doubled | lastSeed) + lastLength));
            lastLength = CacheLoadTask.add(lastLength, 1);
        }
        // The only flag requested with a long, 0L, as its last argument.
        numericFlag = (ConfigFlag) request.dispatch(164992, new String(lastChars, 0, lastLength), 0L);
    }

    private Object getFlag(int code, Object... args) {
        // Each known case unboxes one Boolean flag value and reboxes it as the return; other codes
        // return null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 777:
                return ((Boolean) otherDefaultOffFlag.dispatch(11514)).booleanValue();
            case 1124:
                return ((Boolean) otherDefaultOnFlag.dispatch(214875)).booleanValue();
            case 1282:
                return ((Boolean) defaultOnFlag.dispatch(141972)).booleanValue();
            case 1640:
                return ((Boolean) defaultOffFlag.dispatch(356844)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return getFlag(code, args);
    }
}
