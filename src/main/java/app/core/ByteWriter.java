/*
 * Wraps an integer tag, an in-memory byte buffer with a data stream writing into it, and a
 * separate caller-supplied output stream; a static helper tests floats for infinity.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

@KeepMarker4
public class ByteWriter {
    public final int tag;
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /**
     * The field dataOut writes into the bytes buffer, while output is the stream handed to the
     * constructor; the two are distinct objects.
     */
    public final DataOutputStream dataOut = new DataOutputStream(bytes), output;

    public ByteWriter(int tag, DataOutputStream dataOut) {
        this.tag = tag;
        this.output = dataOut;
    }

    public static boolean isInfinite(float v) {
        return Float.isInfinite(v);
    }
}
