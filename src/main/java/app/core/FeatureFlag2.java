/*
 * Holds one boolean ConfigFlag, built once during class loading. It comes from a UriRequest over a
 * decoded URI, with a decoded key and a default of true. invokeOp's case 1282 reads the flag's
 * current value; other remainders return null.
 */
package app.core;

public final class FeatureFlag2 implements Handler10 {
    @KeepMarker4 public static final ConfigFlag<Boolean> enabled;

    static {
        android.net.Uri uri = (android.net.Uri) UriFactory.dispatch(65231,
                StringDecoder.decode("", (short) (SaltSource.value() ^ 0x7606)));
        UriRequest request = new UriRequest(uri);
        int seed = RandomSource3.nextInt();
        short key = (short) ((seed | 0xfffffb8d) & (~seed | ~-1139));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            // Each code value is reduced by CharMix of the key and its position before being
            // mapped back to a code point.
            chars[pos] = codec.fromValue(codec.toValue(cp) - CharMix.apply(key, pos));
            pos = IntOps.add(pos, 1);
        }
        // true is passed as the flag's default alongside the decoded key.
        enabled = (ConfigFlag) request.dispatch(15351, new String(chars, 0, pos), true);
    }

    @Override public Object invokeOp(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            case 1282: return ((Boolean) enabled.invoke(203364)).booleanValue();
        }
        return null;
    }
}
