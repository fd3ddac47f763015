/*
 * Holds one boolean configuration flag, built once at class load from a content Uri and a default
 * of false, and reads its current value through dispatch.
 */
package app.core;

public final class FeatureFlags10 implements DispatchTarget8 {
    @KeepMarker4
    public static final ConfigFlag<Boolean> flag;

    static {
        short s = (short) ViewStyle.mix(KeyState.key(), 12421);
        int key = KeyState.key();
        // The last short, (key | 0x2379) & (~key | ~9081), equals key ^ 9081 because 0x2379 is
        // 9081, narrowed to 16 bits.
        android.net.Uri uri = (android.net.Uri) UriCache.buildUri(65231, ContentChangeObserver.decode("", s, (short) ((key | 0x2379) & (~key | ~9081))));
        flag = (ConfigFlag) new UriRequest(uri)
                .dispatch(57558, StringDecoder7.decodeString("", (short) (RandomSource.nextInt() ^ 0x2a2b)), Boolean.valueOf(false));
    }

    private Object readFlag(int i, Object... objArr) {
        switch (i % (0x4F9F5F50 ^ KeyState.key())) {
            case 1282:
                return ((Boolean) flag.dispatch(287778)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return readFlag(i, objArr);
    }
}
