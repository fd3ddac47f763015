/*
 * Creates one Boolean configuration flag when the class loads and reports its value through the
 * dispatcher interface. The static block builds a Uri from a code-point loop, wraps it in a
 * UriRequest and asks that request for a named flag together with true.
 */
package app.core;

import android.net.Uri;

public final class FeatureFlags16 implements Dispatcher65 {
    @KeepMarker4
    public static final ConfigFlag<Boolean> enabledFlag;

    static {
        int k = KeyState.key();
        short s = (short) ProviderStatusHandler4.xor(k, 22398);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.nextInt();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int byteLength = category.byteLength(codePoint);
            codes[i] = category.toCodePoint(CacheLoadTask.add(s, i) + byteLength);
            i++;
        }
        Uri uri = (Uri) UriCache.buildUri(65231, new String(codes, 0, i));
        UriRequest uriRequest = new UriRequest(uri);
        short s1 = (short) ViewStyle.mix(RandomSource3.nextInt(), -29932);
        int nextInt3 = RandomSource3.nextInt();
        // The flag is created once here and shared by every instance.
        enabledFlag = (ConfigFlag) uriRequest.dispatch(226386,
                ProviderHolder9.decode("", s1,
                (short) ((nextInt3 | 0xffff8ec1) & (~nextInt3 | ~-28991))), true);
    }

    private Object handleFlag(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            // The flag's value is unboxed to a primitive boolean and boxed again as the result, so
            // a null value would throw on unboxing.
            case 1282:
                return ((Boolean) (Object) enabledFlag.dispatch(260919)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleFlag(i, objArr);
    }
}
