/*
 * Holds four boolean ConfigFlags, created once when the class loads. All four come from a single
 * UriRequest built on a Uri from UriCache, with defaults true for flagAlpha and false for the
 * other three. flagValue reads a flag's current value through the flag's own dispatch. One case
 * answers true without consulting any flag.
 */
package app.core;

import android.net.Uri;

public final class FeatureFlags21 implements FlagSource2 {
    @KeepMarker4
    public static final ConfigFlag<Boolean> flagAlpha;

    @KeepMarker4
    public static final ConfigFlag<Boolean> flagBeta;

    @KeepMarker4
    public static final ConfigFlag<Boolean> flagGamma;

    @KeepMarker4
    public static final ConfigFlag<Boolean> flagDelta;

    /**
     * The opcode is reduced with a key-derived modulus. Four cases unbox the value of one flag
     * each, case 1282 is constant true, and any other remainder yields null.
     */
    private Object flagValue(final int opcode, final Object... args) {
        switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1640: {
                return ((Boolean) flagBeta.dispatch(341496)).booleanValue();
            }
            case 1124: {
                return ((Boolean) flagAlpha.dispatch(333822)).booleanValue();
            }
            case 2925: {
                return ((Boolean) FeatureFlags21.flagDelta.dispatch(38373)).booleanValue();
            }
            case 777: {
                return ((Boolean) FeatureFlags21.flagGamma.dispatch(349170)).booleanValue();
            }
            case 1282: {
                return true;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(final int opCode, final Object... args) {
        return flagValue(opCode, args);
    }

    static {
        // The Uri must exist before the request is built, and every flag below is registered
        // against this one request.
        final Uri uri = (Uri) UriCache.buildUri(65231, ShortKeyDecoder.decode("", (short) BitMix.xor(RandomSource3.nextInt(), -27929)));

        final UriRequest uriRequest = new UriRequest(uri);

        // The second dispatch argument is the flag's default value.
        flagAlpha = (ConfigFlag<Boolean>) uriRequest.dispatch(11514, ProviderHolder9.decode("", (short) BitMix.xor(RandomSource.nextInt(), 3464), (short) (RandomSource.nextInt() ^ 0x16b7)), Boolean.valueOf(true));

        short betaShift = (short) BitMix.xor(RandomSeeds.nextSeed(), 11797);
        int betaSeed = RandomSeeds.nextSeed();
        flagBeta = (ConfigFlag<Boolean>) uriRequest.dispatch(276267, ClearFieldTask.decodeString("", betaShift, (short) ((betaSeed | 0x2c10) & (~betaSeed | ~11280))), Boolean.valueOf(false));

        int gammaSeed = RandomSeeds.nextSeed();
        flagGamma = (ConfigFlag<Boolean>) uriRequest.dispatch(65232, PairKeyDecoder.decode("", (short) ((gammaSeed | 0x51f2) & (~gammaSeed | ~20978)), (short) BitMix.xor(RandomSeeds.nextSeed(), 8426)), Boolean.valueOf(false));

        int deltaSeed = RandomSource3.nextInt();
        short deltaShift = (short) ((deltaSeed | 0xffffca3d) & (~deltaSeed | ~-13763));
        // The text for flagDelta is produced by shifting each code point by three times deltaShift
        // plus its position.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            codePoints[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (deltaShift + deltaShift + deltaShift + count));
            count = count + 1;
        }
        // The static fields are final, so each is assigned exactly once here.
        flagDelta = (ConfigFlag<Boolean>) uriRequest.dispatch(268593, new String(codePoints, 0, count), Boolean.valueOf(false));
    }
}
