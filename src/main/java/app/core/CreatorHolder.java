/*
 * Builds two FeatureSpec values and two TypedKey values once, during class initialization. Each
 * name is created at runtime by shifting code points with seed-derived offsets and then passed to
 * a constructor. Each key pairs a name with a factory and a CharHelper. Static initializers run in
 * textual order, so the factory and CharHelper fields already exist when the static block uses
 * them.
 */
package app.core;

import com.google.android.gms.common.internal.ShowFirstParty;

public final class CreatorHolder {
    /**
     * Two separate CharHelper instances: SETTINGS_KEY uses this one, and OBJECT_KEY uses the
     * ShowFirstParty one.
     */
    @Keep2
    private static final CharHelper<ClientHandle> CLIENT_KEY = new CharHelper<>();

    @Keep2
    @ShowFirstParty
    private static final CharHelper<ClientHandle> CLIENT_KEY_SHOW_FIRST_PARTY = new CharHelper<>();

    @Keep2
    public static final DispatchBase25<ClientHandle, EmptySettings> SETTINGS_FACTORY = new ClientFactory();

    @Keep2
    private static final DispatchBase25<ClientHandle, Object> OBJECT_FACTORY = new FeatureChecker();

    private static final FeatureSpec FIRST_FEATURE;

    private static final FeatureSpec SECOND_FEATURE;

    @Keep2
    public static final TypedKey<EmptySettings> SETTINGS_KEY;

    @Keep2
    private static final TypedKey<Object> OBJECT_KEY;

    static {
        Object creator = FeatureSpec.CREATOR;
        short firstKey = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 6832);
        short firstBias = (short) (RandomSeeds.nextSeed() ^ 0x5ef2);
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstCount = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toOffset(codePoint) - (firstKey + firstCount);
            int carry = firstBias;
            // Adds firstBias to value with the XOR and shifted-AND carry loop, which gives the
            // same result as ordinary int addition.
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            firstCodes[firstCount] = mapper.fromOffset(value);
            // (n & 1) + (n | 1) equals n + 1 for any int: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 =
            // 6.
            firstCount = (firstCount & 1) + (firstCount | 1);
        }
        String firstName = new String(firstCodes, 0, firstCount);
        FIRST_FEATURE = new FeatureSpec(firstName);

        int secondSeed = UrlParser.nextInt();
        // (s | c) & (~s | ~c) is s ^ c, and both constants here are the same bit pattern,
        // 0xffffb2df.
        short secondKey = (short) ((secondSeed | 0xffffb2df) & (~secondSeed | ~-19745));
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondCount = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            secondCodes[secondCount] = mapper.fromOffset(mapper.toOffset(codePoint)
                    - BitMixer.mix(BitMixer.mix(BitCombiner.combine(secondKey, secondKey), secondKey), secondCount));
            secondCount = IntOps.add(secondCount, 1);
        }
        String secondName = new String(secondCodes, 0, secondCount);
        SECOND_FEATURE = new FeatureSpec(secondName);

        int keySeed = UrlParser.nextInt();
        String settingsName = ContentChangeObserver.decode("", (short) (~-23431 & keySeed | ~keySeed & ~0x5b86),
                (short) ThumbnailDrawable.decode(UrlParser.nextInt(), -24268));
        // SETTINGS_KEY binds the settings factory to CLIENT_KEY, and OBJECT_KEY below binds the
        // object factory to the ShowFirstParty helper.
        SETTINGS_KEY = new TypedKey<>(settingsName, SETTINGS_FACTORY, CLIENT_KEY);

        DispatchBase25 factory = OBJECT_FACTORY;
        CharHelper clientKey = CLIENT_KEY_SHOW_FIRST_PARTY;
        short thirdKey = (short) (SeedGenerator.nextSeed() ^ 0x698a);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdCount = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            int shift = BitMixer.mix(thirdKey, thirdKey) + thirdKey + thirdCount;
            // (a & b) + (a | b) equals a + b; for example, 6 and 3 give 2 + 7 = 9.
            thirdCodes[thirdCount] = mapper.fromOffset((shift & offset) + (shift | offset));
            thirdCount = (thirdCount & 1) + (thirdCount | 1);
        }
        String objectName = new String(thirdCodes, 0, thirdCount);
        OBJECT_KEY = new TypedKey<>(objectName, factory, clientKey);
    }
}
