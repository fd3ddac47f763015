/*
 * A byte source that, for selector 1, builds its bytes through ByteCodec2 from a decoded string
 * and passes every other selector to the CachedBytesSource dispatch.
 */
package app.core;

public final class EncodedBytes extends CachedBytesSource {
    public EncodedBytes(byte[] bytes) {
        super(bytes);
    }

    private Object computeBytes(int key, Object... args) {
        int selector = key % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 1:
                return (byte[]) ByteCodec2.getBytes(184178,
                        StringDecoder3.decodeString("", (short) (KeyState.key() ^ 0x2bba)));
            default:
                // The parent receives the already reduced selector, not the raw key.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return computeBytes(key, args);
    }
}
