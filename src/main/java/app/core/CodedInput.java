/*
 * Reads the protobuf wire format from a copied byte string, from a slice of a caller's array, or
 * from a stream. One position counter and one limit cover all three sources. Nested messages and
 * skipped fields are read by pushing a limit, letting a parser read tags until readTag returns 0
 * at that limit, and then restoring the old limit. Every read funnels through readRawByte.
 * dispatch turns checked I/O failures into unchecked throws of the same exception.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the protobuf wire format from a byte string or a stream, for the messages' parsing
 * constructors: tags, varints, fixed-width numbers, length-delimited bytes and nested messages,
 * within limits that callers push and pop. Failures throw ReadException.
 */
@KeepMarker4
public final class CodedInput {
    // The code a parser answers "parse a message from this input" by.
    private static final int PARSE_PARTIAL = 254484;
    /**
     * A nested message deeper than this makes readMessage throw.
     */
    private static final int RECURSION_LIMIT = 64;

    /**
     * Holds the buffer for the array forms. Null for a stream, where end is unused and 0.
     */
    private final byte[] bytes;
    private int pos;
    private final int end;
    private final InputStream input;
    /**
     * A stream cannot unread, so isAtEnd keeps one byte here for readRawByte to consume; -1 means
     * no byte is held.
     */
    private int peeked = -1;

    /**
     * Counts the bytes consumed since construction, not the array index. Limits are measured on
     * this counter, so in the slice form they start from zero even when offset is not zero.
     */
    private int position;
    private int currentLimit = Integer.MAX_VALUE;
    private int lastTag;
    private int recursionDepth;

    public CodedInput(ByteString3 string) {
        int size = (Integer) string.dispatch(249417);
        this.bytes = new byte[size];
        string.dispatch(272429, bytes, 0, 0, size);
        this.end = size;
        this.input = null;
    }

    /**
     * Keeps the caller's array itself, so later writes to it show up in what is read.
     */
    public CodedInput(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.pos = offset;
        this.end = offset + length;
        this.input = null;
    }

    public CodedInput(InputStream input) {
        this.bytes = null;
        this.end = 0;
        this.input = input;
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                return new CodedInput((InputStream) args[0]);
            default:
                return null;
        }
    }

    /**
     * True at the pushed limit as well as at the real end.
     */
    private boolean isAtEnd() throws IOException {
        if (position == currentLimit) {
            return true;
        }
        if (input == null) {
            return pos >= end;
        }
        if (peeked < 0) {
            peeked = input.read();
        }
        return peeked < 0;
    }

    /**
     * Both the limit and the source end fail as "truncated message". Stepping position here is
     * what lets limits work.
     */
    private byte readRawByte() throws IOException {
        if (position == currentLimit) {
            throw new ReadException("truncated message");
        }
        int b;
        if (input == null) {
            if (pos >= end) {
                throw new ReadException("truncated message");
            }
            b = bytes[pos++];
        } else {
            b = peeked >= 0 ? peeked : input.read();
            peeked = -1;
            if (b < 0) {
                throw new ReadException("truncated message");
            }
        }
        position++;
        return (byte) b;
    }

    private byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new ReadException("negative size");
        }
        byte[] result = new byte[size];
        for (int i = 0; i < size; i++) {
            result[i] = readRawByte();
        }
        return result;
    }

    /**
     * Takes seven bits per byte, low group first, while the top bit says more follows. For
     * example, 0xAC 0x02 gives 0x2C + (2 << 7) = 300. The loop allows ten bytes; a tenth byte that
     * still has the top bit set is malformed.
     */
    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ReadException("malformed varint");
    }

    private int readRawLittleEndian32() throws IOException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            // The mask stops a negative byte from sign-extending over the higher bytes.
            result |= (readRawByte() & 0xff) << shift;
        }
        return result;
    }

    private long readRawLittleEndian64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            result |= (long) (readRawByte() & 0xff) << shift;
        }
        return result;
    }

    /**
     * Returns 0 at the end or at the limit, which callers take as "stop". Field number 0 is
     * rejected.
     */
    private int readTag() throws IOException {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readRawVarint64();
        if ((lastTag >>> 3) == 0) {
            throw new ReadException("invalid tag");
        }
        return lastTag;
    }

    private void checkLastTagWas(int value) throws IOException {
        if (lastTag != value) {
            throw new ReadException("invalid end tag");
        }
    }

    /**
     * A limit may only shrink the current one. The old limit is returned so the caller can restore
     * it.
     */
    private int pushLimit(int byteLimit) throws IOException {
        if (byteLimit < 0) {
            throw new ReadException("negative size");
        }
        int newLimit = position + byteLimit;
        int oldLimit = currentLimit;
        if (newLimit > oldLimit) {
            throw new ReadException("truncated message");
        }
        currentLimit = newLimit;
        return oldLimit;
    }

    private int getBytesUntilLimit() {
        // -1 means no limit has been pushed.
        return currentLimit == Integer.MAX_VALUE ? -1 : currentLimit - position;
    }

    private Object readMessage(Object parser, Object registry) throws IOException {
        int length = (int) readRawVarint64();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new ReadException("message nested too deeply");
        }
        int oldLimit = pushLimit(length);
        recursionDepth++;
        Object message = ((Dispatchable143<?>) parser).invoke(PARSE_PARTIAL, this, registry);
        // Checks that the parser stopped at the pushed limit and not at an end-group tag.
        checkLastTagWas(0);
        recursionDepth--;
        currentLimit = oldLimit;
        return message;
    }

    // Skips the field whose tag was just read, copying it to the output; false at an end-group tag.
    private boolean skipField(int tag, CodedWriter output) throws IOException {
        switch (tag & 7) {
            case 0: {
                long value = readRawVarint64();
                output.dispatch(257096, tag);
                output.dispatch(172683, value);
                return true;
            }
            case 1: {
                long value = readRawLittleEndian64();
                output.dispatch(257096, tag);
                output.dispatch(15364, value);
                return true;
            }
            case 2: {
                int length = (int) readRawVarint64();
                byte[] value = readRawBytes(length);
                output.dispatch(257096, tag);
                output.dispatch(257096, length);
                output.dispatch(15362, value);
                return true;
            }
            // Start of a group. This copies nested fields until the matching end tag, which is the
            // same field number with wire type 4; a start tag of 0x0B gives an end tag of 0x0C.
            case 3: {
                output.dispatch(257096, tag);
                int next;
                do {
                    next = readTag();
                } while (next != 0 && skipField(next, output));
                int endTag = ((tag >>> 3) << 3) | 4;
                checkLastTagWas(endTag);
                output.dispatch(257096, endTag);
                return true;
            }
            // An end-group tag makes the enclosing group loop stop.
            case 4:
                return false;
            case 5: {
                int value = readRawLittleEndian32();
                output.dispatch(257096, tag);
                output.dispatch(15363, value);
                return true;
            }
            default:
                throw new ReadException("invalid wire type");
        }
    }

    private Object handle(int op, Object... args) throws IOException {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                checkLastTagWas((Integer) args[0]);
                return null;
            case 2:
                return getBytesUntilLimit();
            case 3:
                currentLimit = (Integer) args[0];
                return null;
            case 4:
                return pushLimit((Integer) args[0]);
            case 5:
                return readRawVarint64() != 0;
            case 6: {
                int length = (int) readRawVarint64();
                return ByteString3.dispatchStatic(353028, readRawBytes(length), 0, length);
            }
            case 7:
                return Double.longBitsToDouble(readRawLittleEndian64());
            case 9:
                return Float.intBitsToFloat(readRawLittleEndian32());
            case 11:
                return readMessage(args[0], args[1]);
            case 15:
                // Keeps only the low 32 bits of the varint.
                return (int) readRawVarint64();
            case 18:
                return readRawVarint64();
            case 21:
                return readTag();
            case 22:
                return skipField((Integer) args[0], (CodedWriter) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        try {
            return handle(op, args);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    /**
     * The unchecked cast is erased, so the IOException itself escapes dispatch unwrapped even
     * though dispatch declares no checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
