/*
 * Result record whose text, bytes, format and timestamp are fixed at construction. Its points and
 * metadata stay open, and dispatch grows them after the reader has built the result.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * What a reader found: the text, its raw bytes, the points it was found at and its format, with
 * what else the reader tells of it in metadata. Codes: 1 adds points, 2 adds all of a map's
 * entries to metadata, 3 puts one entry.
 */
public final class DecodeResult {
    public final String name;
    public final byte[] data;
    public final int bitLength;
    public FloatPoint[] segments;
    public final CodeType options;
    public final long timestamp;
    public Map<Object, Object> metadata;

    public DecodeResult(String name, byte[] data, FloatPoint[] segments, CodeType options) {
        // The bit length is eight per byte, so 3 bytes give 24, or 0 for null data. The timestamp
        // is the wall-clock time at construction.
        this(name, data, data == null ? 0 : data.length * 8, segments, options, System.currentTimeMillis());
    }

    public DecodeResult(String name, byte[] data, int bitLength, FloatPoint[] segments, CodeType options, long timestamp) {
        this.name = name;
        this.data = data;
        this.bitLength = bitLength;
        this.segments = segments;
        this.options = options;
        this.timestamp = timestamp;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                FloatPoint[] more = (FloatPoint[]) args[0];
                // A null or empty array adds nothing.
                if (more != null && more.length > 0) {
                    // With no points yet, the given array itself becomes segments.
                    if (segments == null || segments.length == 0) {
                        segments = more;
                    } else {
                        // Otherwise a new array holds the old points followed by the new ones, so
                        // 2 existing and 3 given make 5.
                        FloatPoint[] all = new FloatPoint[segments.length + more.length];
                        System.arraycopy(segments, 0, all, 0, segments.length);
                        System.arraycopy(more, 0, all, segments.length, more.length);
                        segments = all;
                    }
                }
                return null;
            }
            case 2: {
                Map<?, ?> entries = (Map<?, ?>) args[0];
                if (entries != null) {
                    // Metadata stays null until codes 2 or 3 bring the first entry.
                    if (metadata == null) {
                        metadata = new HashMap<>();
                    }
                    // Keys already present take the new values.
                    metadata.putAll(entries);
                }
                return null;
            }
            case 3:
                if (metadata == null) {
                    metadata = new HashMap<>();
                }
                metadata.put(args[0], args[1]);
                return null;
            default:
                return null;
        }
    }
}
