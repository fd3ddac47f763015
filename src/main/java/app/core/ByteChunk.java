package app.core;

/**
 * An integer tag paired with a byte payload.
 */
public final class ByteChunk {
    public final int offset;
    public byte[] payload;

    public ByteChunk(int offset, byte[] payload) {
        this.offset = offset;
        this.payload = payload;
    }
}
