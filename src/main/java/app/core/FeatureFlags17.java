/*
 * Registers four configuration flags, three Boolean and one Long, on a single ConfigFlagSource
 * built from a Uri, all in the static initializer, so they exist before getBooleanValue can read
 * one. Each flag name comes either from a decoder helper or from an in-place loop that shifts
 * every code point by a key drawn from a random source, the character's index and, in some loops,
 * an extra offset, then builds a String from the shifted code points. dispatch forwards every op
 * to getBooleanValue, which for its one matched case reads the public Boolean flag and returns
 * null otherwise.
 */
package app.core;

import android.net.Uri;

public final class FeatureFlags17 implements FlagProvider {
    /**
     * The only flag read by getBooleanValue; it is registered with false as the third dispatch
     * argument.
     */
    @Keep2
    public static final ConfigFlag<Boolean> booleanFlagPublic;
    @Keep2
    private static final ConfigFlag<Boolean> booleanFlagSecondary;
    @Keep2
    private static final ConfigFlag<Boolean> booleanFlagTertiary;
    /**
     * Registered with 0L as the third dispatch argument, the same value type as the flag, as the
     * Boolean flags pass a Boolean there.
     */
    @Keep2
    private static final ConfigFlag<Long> longFlag;

    static {
        // each key is decoded before its flag is registered
        short uriKey = (short)ViewStyle.mix(RandomSource.nextInt(), 16101);
        // The array has one slot per char of the source, and new String(uriCodes, 0, uriLength)
        // below uses only the slots the loop filled.
        int[] uriCodes = new int["".length()];
        CharCursor uriCursor = new CharCursor("");
        int uriLength = 0;
        while (uriCursor.hasNext()) {
            int ch = uriCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Each entry is the category's byteLength value minus (uriKey + index); for example,
            // with key 10 the entry at index 2 becomes that value minus 12.
            uriCodes[uriLength] = category.toCodePoint(category.byteLength(ch) - (uriKey + uriLength));
            uriLength++;
        }
        // This Uri backs the source, which registers every flag below, so it has to be built
        // before any flag is created.
        Uri uri = (Uri)UriCache.buildUri(65231, new String(uriCodes, 0, uriLength));
        ConfigFlagSource source = new ConfigFlagSource(uri);
        booleanFlagPublic = (ConfigFlag)source.dispatch(234060,
                StringDecoder2.decode("", (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -25490)), false);

        short secondaryKey = (short)(RandomSource.nextInt() ^ 11922);
        short secondaryOffset = (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 24191);
        int[] secondaryCodes = new int["".length()];
        CharCursor secondaryCursor = new CharCursor("");
        int secondaryLength = 0;
        while (secondaryCursor.hasNext()) {
            int ch = secondaryCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Both key and offset are subtracted here: key 5, offset 3 and index 1 lower the value
            // by 9.
            secondaryCodes[secondaryLength] = category.toCodePoint(category.byteLength(ch) - (secondaryKey + secondaryLength) - secondaryOffset);
            secondaryLength = IntMath2.add(secondaryLength, 1);
        }
        booleanFlagSecondary = (ConfigFlag)source.dispatch(180342, new String(secondaryCodes, 0, secondaryLength), true);

        short tertiaryKey = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 27155);
        short tertiaryOffset = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 20516);
        int[] tertiaryCodes = new int["".length()];
        CharCursor tertiaryCursor = new CharCursor("");
        int tertiaryLength = 0;
        while (tertiaryCursor.hasNext()) {
            int ch = tertiaryCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            // This loop adds key, index and offset instead of subtracting them: key 5, index 1 and
            // offset 3 raise the value by 9.
            tertiaryCodes[tertiaryLength] = category.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(IntMath2.add(tertiaryKey, tertiaryLength), code), tertiaryOffset));
            tertiaryLength = IntSum.add(tertiaryLength, 1);
        }
        booleanFlagTertiary = (ConfigFlag)source.dispatch(7677, new String(tertiaryCodes, 0, tertiaryLength), true);

        // The constant is sign-extended to an int, and the cast to short keeps only the low 16
        // bits of the XOR.
        short longKey = (short)(RandomSource3.nextInt() ^ 0xffffc855);
        short longOffset = (short)(RandomSource3.nextInt() ^ 0xffffe61d);
        int[] longCodes = new int["".length()];
        CharCursor longCursor = new CharCursor("");
        int longLength = 0;
        while (longCursor.hasNext()) {
            int ch = longCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            // Key plus index is subtracted and the offset added: key 5, index 1 and offset 3 give
            // the value minus 6 plus 3, a net drop of 3.
            longCodes[longLength] = category.toCodePoint(code - (longKey + longLength) + longOffset);
            longLength = longLength + 1;
        }
        longFlag = (ConfigFlag)source.dispatch(49882, new String(longCodes, 0, longLength), 0L);
    }

    private Object getBooleanValue(int op, Object ... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1282: {
                // The flag value is unboxed and then boxed again as the returned Object, so a null
                // value from the flag throws NullPointerException here.
                return ((Boolean)booleanFlagPublic.dispatch(38373)).booleanValue();
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object ... args) {
        return this.getBooleanValue(op, args);
    }
}
