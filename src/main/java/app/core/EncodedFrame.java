/*
 * Immutable holder pairing a frame source with a payload array and a separately kept length.
 */
package app.core;

@KeepMarker4
public class EncodedFrame {
    public final FrameSource source;
    public final byte[] payload;
    public final int length;

    public EncodedFrame(FrameSource source, byte[] payload, int length) {
        this.source = source;
        this.payload = payload;
        this.length = length;
    }
}
