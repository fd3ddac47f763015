/*
 * Creates five typed ConfigFlag entries once, in the static initializer, and hands back their
 * current values through dispatch. The initializer builds a Uri through UriCache and wraps it in
 * one UriRequest. It then registers each flag on that request with a key produced at run time and
 * a default value. The double flag goes through ConfigFlag.dispatchStatic; the other flags go
 * through the request's own dispatch. getSettingValue reduces the caller's token modulo a value
 * derived from KeyState.key(), unwraps the chosen flag's value, and returns null for any other
 * token. Class initialization therefore depends on KeyState and the seed helpers already working.
 */
package app.core;

import android.net.Uri;

/**
 * Config flags with their defaults, read back through {@link #dispatch}.
 */
public final class RemoteConfig3 implements Dispatchable147 {
    /**
     * Defaults set below: false for boolSetting, -3.0 for doubleSetting, -2 for longSetting and -1
     * for sentinelLong. stringSetting gets its default from ProviderHolder9.decode.
     */
    @KeepMarker4
    public static final ConfigFlag<Boolean> boolSetting;
    @KeepMarker4
    public static final ConfigFlag<Double> doubleSetting;
    @KeepMarker4
    public static final ConfigFlag<Long> longSetting;
    @KeepMarker4
    public static final ConfigFlag<Long> sentinelLong;
    @KeepMarker4
    public static final ConfigFlag<String> stringSetting;

    static {
        int seed = RandomSeeds.nextSeed();
        Uri uri = (Uri) UriCache.buildUri(
              65231,
              ContentChangeObserver.decode("",
                    (short) (~17068 & seed | ~seed & 0x42ac), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 22569)));
        // All five flags are registered on this single request, so they share the same Uri.
        UriRequest request = new UriRequest(uri);
        Boolean defaultBool = Boolean.valueOf(false);
        boolSetting = (ConfigFlag<Boolean>) request.dispatch(222549,
              StringDecoder7.decodeString("",
                    (short) (KeyState.key() ^ 0x7fa2)), defaultBool);
        int keyValue = KeyState.key();
        String doubleKey = StringDecoder6.decodeString("", (short) ((keyValue | 31691) & (~keyValue | ~31691)));
        // Unlike the other flags, this one is created through the static ConfigFlag helper, which
        // takes the request as an argument plus an extra true.
        doubleSetting = (ConfigFlag<Double>) ConfigFlag.dispatchStatic(149652, request, doubleKey, Double.valueOf(-3.0d), true);
        int keyCopy = KeyState.key();
        short shift = (short) (~26388 & keyCopy | ~keyCopy & 26388);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int charCount = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int byteLength = category.byteLength(codePoint);
            // The carry loop below adds charCount to shift + shift, so value = 2*shift +
            // charCount. Each output code point is then byteLength minus that sum.
            int value = IntMath2.add(shift, shift);
            int carry = charCount;
            while (carry != 0) {
                int combined = value ^ carry;
                carry = (value & carry) << 1;
                value = combined;
            }
            chars[charCount] = category.toCodePoint(byteLength - value);
            // (c & 1) + (c | 1) equals c + 1. For c = 2 it gives 0 + 3 = 3, and for c = 3 it gives
            // 1 + 3 = 4.
            charCount = (charCount & 1) + (charCount | 1);
        }
        // The key is the first charCount code points of the buffer built above.
        longSetting = (ConfigFlag<Long>) request.dispatch(149644, new String(chars, 0, charCount), Long.valueOf(-2L));
        int sample = RandomSource.nextInt();
        String missingKey = TextDecoder2.decode("",
              (short) (~29308 & sample | ~sample & 0x727c));
        sentinelLong = (ConfigFlag<Long>) request.dispatch(103600, missingKey, Long.valueOf(-1L));
        short shift2 = (short) ForwardingCollection.xor(KeyState.key(), 21577);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int text2 = 0;
        while (cursor2.hasNext()) {
            int codePoint2 = cursor2.nextChar();
            CodePointCategory category2 = CodePointCategory.of(codePoint2);
            int byteLength2 = category2.byteLength(codePoint2);
            // Each code point is byteLength2 + shift2 + its index.
            chars2[text2] = category2.toCodePoint(IntMath2.add(ArithmeticKt.add(shift2, text2), byteLength2));
            text2 = CacheLoadTask.add(text2, 1);
        }
        stringSetting = (ConfigFlag<String>) request.dispatch(368354, new String(chars2, 0, text2),
              ProviderHolder9.decode("", (short) (RandomSeeds.nextSeed() ^ 1853), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 27456)));
    }

    /**
     * Each case reads a flag's value through its own dispatch token. Long, Double and Boolean
     * values are unboxed and boxed again, so a null from the flag throws NullPointerException
     * instead of being returned. A token that matches no case yields null.
     */
    private Object getSettingValue(int i, Object... os) {
        Object result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1037:
                result = Long.valueOf(((Long) longSetting.dispatch(53721)).longValue());
                break;
            case 1162:
                result = Double.valueOf(((Double) doubleSetting.dispatch(237897)).doubleValue());
                break;
            case 1282:
                result = Boolean.valueOf(((Boolean) boolSetting.dispatch(230223)).booleanValue());
                break;
            case 2527:
                // The String value is passed through as is, so null can be returned here.
                result = (String) stringSetting.dispatch(211038);
                break;
            case 3804:
                result = Long.valueOf(((Long) sentinelLong.dispatch(299289)).longValue());
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return getSettingValue(i, os);
    }
}
