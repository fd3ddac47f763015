/*
 * Exposes two boolean ConfigFlag values, both created once in the static initializer from a single
 * UriRequest built on a decoded base Uri. Each flag is registered with its own decoded key and the
 * value false. Lookups go through invoke, which switches on the remainder of fid modulo a value
 * derived from KeyState.key() and reads the chosen flag's current value.
 */
package app.core;

import android.net.Uri;

/**
 * Boolean flags read through a remote config source.
 */
public final class RemoteFlags implements Dispatchable112 {

    @KeepMarker4
    public static final ConfigFlag<Boolean> primaryFlag;

    @KeepMarker4
    public static final ConfigFlag<Boolean> secondaryFlag;

    static {
        // Decode the obfuscated source string
        short key = (short) ViewStyle.mix(KeyState.key(), 3068);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // shift is three times key plus the char index, and (shift & code) + (shift | code)
            // adds shift to the char's code.
            int shift = CacheLoadTask.add(key + key, key) + count;
            codes[count] = codec.fromCode((shift & code) + (shift | code));
            count = (count & 1) + (count | 1);
        }
        // Both flags share this one helper, so they are built from the same base Uri.
        Uri baseUri = (Uri) UriCache.buildUri(65231, new String(codes, 0, count));
        UriRequest helper = new UriRequest(baseUri);
        primaryFlag = (ConfigFlag) helper.dispatch(291615, ContinuationState4.decodeString("", (short) (RandomSource.nextInt() ^ 0x5cc4)), false);
        // Decode the obfuscated key of the second flag
        int seed = RandomSource3.nextInt();
        // secondKey comes from a fresh random seed and a fixed constant.
        short secondKey = (short) ((seed | 0xffff91b8) & (~seed | ~-28232));
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = secondKey;
            int carry = secondKey;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Here the loop subtracts twice secondKey plus the index from each code, unlike the
            // addition used for the base Uri string.
            secondCodes[secondCount] = codec.fromCode(code - ((shift & secondCount) + (shift | secondCount)));
            secondCount = (secondCount & 1) + (secondCount | 1);
        }
        secondaryFlag = (ConfigFlag) helper.dispatch(34536, new String(secondCodes, 0, secondCount), false);
    }

    private Object dispatchFlag(
        int fid,
        Object... args
    ) {
        switch (fid % (0x4f9f5f50 ^ KeyState.key())) {
            case 1282:
                // The flag's Boolean is unboxed and autoboxed again, so a null value from the flag
                // would throw here.
                return ((Boolean) RemoteFlags.primaryFlag.dispatch(191853)).booleanValue();
            case 1124:
                return ((Boolean) RemoteFlags.secondaryFlag.dispatch(61395)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int fid, Object... args) {
        // Any fid that matches neither flag case returns null.
        return dispatchFlag(fid, args);
    }
}
