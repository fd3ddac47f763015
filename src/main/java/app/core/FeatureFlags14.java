/*
 * Defines a Boolean configuration flag at class load and reports its value through invoke. The
 * static initializer builds a URI from one computed string and wraps it in a UriRequest. It then
 * asks that request for a flag under a second computed name, passing true. The flag is read each
 * time invoke reaches the matching case.
 */
package app.core;

import android.net.Uri;

public final class FeatureFlags14 implements Invoker34 {
    @KeepMarker4
    public static final ConfigFlag<Boolean> enabledFlag;

    private Object dispatchFlag(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 1282: {
                // The value is fetched through the flag's dispatch on every call, not cached here.
                // The result is unboxed to boolean, so a null value throws NullPointerException.
                return (boolean) FeatureFlags14.enabledFlag.dispatch(42210, new Object[] {});
            }
        }
    }

    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatchFlag(n, array);
    }

    static {
        final int key = KeyState.key();
        final short shift = (short) (key ^ 0x2838);
        final int[] codes = new int["".length()];
        final CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int decoded = codec.decode(codePoint);
            // Each code point is shifted up by twice the shift plus its index: shift 4 at index 3
            // adds 11.
            codes[count] = codec.encode(IntAdder.add(IntMath2.add(shift + shift, count), decoded));
            count = IntMath2.add(count, 1);
        }
        final Uri uri = (Uri) UriCache.buildUri(65231, new Object[] {
                new String(codes, 0, count)
        });
        final UriRequest uriRequest = new UriRequest(uri);
        final short shift2 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -29618);
        final int[] codes2 = new int["".length()];
        final CodePointCursor cursor2 = new CodePointCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            final int codePoint = cursor2.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int decoded = codec.decode(codePoint);
            // This second name subtracts the offset instead of adding it: shift 4 at index 3
            // subtracts 11.
            codes2[count2] = codec.encode(decoded - IntAdder.add(shift2 + shift2, count2));
            count2 = IndexMath.add(count2, 1);
        }
        enabledFlag = (ConfigFlag<Boolean>)uriRequest.dispatch(61395, new Object[] {
                new String(codes2, 0, count2),
                true
        });
    }
}
