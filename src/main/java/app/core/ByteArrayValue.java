/*
 * Wraps a byte array handed to the parent CachedBytesSource and routes indexed calls through one
 * dispatcher that answers one case itself and passes every other case on to the parent.
 */
package app.core;

public final class ByteArrayValue extends CachedBytesSource {

    private Object dispatchByteArray(int idx, Object... args) {
        // The index is reduced modulo a divisor derived from KeyState.key(), and the parent
        // receives the reduced value, not the raw index.
        int reduced = idx % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1:
                return (byte[]) ByteCodec2.getBytes(184178,
                        StringDecoder6.decodeString("", (short) (RandomSource.nextInt() ^ 0x1e37))
                );
            default:
                return super.dispatch(reduced, args);
        }

    }

    @Override
    public Object dispatch(int idx, Object... args) {
        return this.dispatchByteArray(idx, args);
    }

    public ByteArrayValue(byte[] bytes) {
        super(bytes);
    }
}
