/*
 * Wraps a ByteArrayOutputStream so that bytes written through the filter stream collect in the
 * public buffer. Both constructors end in the private one, which uses the same stream as the
 * filter target and as the buffer.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;

@KeepMarker4
public final class BufferedOutput extends FilterOutputStream {
    public final ByteArrayOutputStream buffer;

    private BufferedOutput(ByteArrayOutputStream byteArrayOutputStream) {
        super(byteArrayOutputStream);
        this.buffer = byteArrayOutputStream;
    }

    public BufferedOutput(ByteArrayOutputStream byteArrayOutputStream, Marker43 marker43) {
        this(byteArrayOutputStream);
    }

    private Object dispatchBytes(int i, Object... args) {
        // The selector is reduced modulo a value derived from KeyState.key(). Remainder 1
        // snapshots the current bytes with toByteArray, so writes made later do not change the
        // returned ImmutableBytes.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                byte[] bytes = this.buffer.toByteArray();
                return new ImmutableBytes(bytes);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchBytes(i, args);
    }
}
