/*
 * Encodes values into a caller-supplied byte array using the protocol buffers wire layout, and
 * drains that array to an OutputStream. A single dispatch method picks an operation from an
 * integer key. Each operation reaches the others only by calling invoke with further keys, so
 * field writers build on tag, varint, fixed-width and raw-byte writers. The array fills from
 * position up to limit; when it runs out, a further dispatched call is made before writing resumes
 * at index zero. The checksum field grows by one for each byte these operations write, whether the
 * byte is buffered or sent straight to the stream.
 */
package app.core;

import java.io.OutputStream;

@KeepMarker4
public final class CodedWriter {

    /**
     * Running count of bytes written: one per single-byte write, and the copied length for array
     * and ByteString3 writes. Unlike position, it is never reset here.
     */
    public int checksum = 0;
    /**
     * Destination for flushed bytes and may be null. The null-guarded case then does nothing, and
     * the flushing case throws PointerIconLoadException.
     */
    public final OutputStream out;
    /**
     * Staging array. The constructor keeps the caller's array itself rather than a copy, so its
     * length fixes the capacity.
     */
    public final byte[] buffer;
    /**
     * Index of the next free slot in buffer, ranging from 0 to limit inclusive; a value equal to
     * limit means the buffer is full.
     */
    public int position;
    /**
     * Capacity, fixed at buffer.length and never changed afterwards.
     */
    public final int limit;

    /**
     * Starts with an empty buffer and a zero count. A zero-length array makes limit 0, so each
     * single-byte write first hits the full-buffer path.
     */
    public CodedWriter(final OutputStream out, final byte[] buffer) {
        this.out = out;
        this.buffer = buffer;
        position = 0;
        limit = buffer.length;
    }

    /**
     * Reduces key modulo a key-derived divisor to choose a case, then reads operands from args by
     * position with unchecked casts. Every case returns null, and so do unknown keys. A wrong
     * argument type raises ClassCastException, and any throwable, including an IOException from
     * the stream, is rethrown without wrapping.
     */
    public Object dispatch(int key, Object... args) {
        try {
            switch (key % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                    // The further call is made only when a stream exists; with no stream this case
                    // has no effect.
                    if (out != null) {
                        dispatch(211058);
                    }
                    break;
                case 2: {
                    // Boolean field: a tag with wire type 0 (varint), followed by 1 for true or 0
                    // for false.
                    int fieldNumber = (Integer) args[0];
                    int value = ((Boolean) args[1]).booleanValue() ? 1 : 0;
                    invoke(245588, fieldNumber, 0);
                    invoke(149655, value);
                    break;
                }
                case 3: {
                    // Bytes field: a tag with wire type 2 (length-delimited), followed by the
                    // ByteString3 payload.
                    int fieldNumber = (Integer) args[0];
                    ByteString3 bytes = (ByteString3) args[1];
                    invoke(184196, fieldNumber, 2);
                    invoke(107440, bytes);
                    break;
                }
                case 4: {
                    // The length taken from the ByteString3 is written first as a prefix, then the
                    // contents.
                    ByteString3 bytes = (ByteString3) args[0];
                    invoke(226400, ((Integer) bytes.invoke(249417)).intValue());
                    invoke(53731, bytes);
                    break;
                }
                case 5: {
                    // Raw IEEE 754 bits keep NaN payloads as they are; the resulting long is
                    // handed on for fixed-width output.
                    invoke(195703, Double.doubleToRawLongBits((Double) args[0]));
                    break;
                }
                case 6: {
                    // Integer field: a tag with wire type 0, then the value passed to a varint
                    // writer.
                    int fieldNumber = (Integer) args[0];
                    int value = (Integer) args[1];
                    invoke(65249, fieldNumber, 0);
                    invoke(318480, value);
                    break;
                }
                case 7: {
                    // The float's raw 32-bit pattern is passed on as an int for fixed-width
                    // output.
                    invoke(349182, Float.floatToRawIntBits((Float) args[0]));
                    break;
                }
                case 8: {
                    // Another integer field written as a wire type 0 tag followed by the value
                    // under a different writer key.
                    int fieldNumber = (Integer) args[0];
                    int value = (Integer) args[1];
                    invoke(61412, fieldNumber, 0);
                    invoke(333828, value);
                    break;
                }
                case 9: {
                    // A non-negative int fits a 32-bit varint of at most five bytes. A negative
                    // one is widened with sign extension, so it is read back as the same 64-bit
                    // value.
                    int value = (Integer) args[0];
                    if (value >= 0) {
                        invoke(111290, value);
                        break;
                    }
                    // negative values are written as 64-bit varints
                    invoke(345348, (long) value);
                    break;
                }
                case 10: {
                    // Nested message field: a tag with wire type 2, then the message preceded by
                    // its length.
                    int fieldNumber = (Integer) args[0];
                    EncodableMessage message = (EncodableMessage) args[1];
                    invoke(333839, fieldNumber, 2);
                    invoke(84425, message);
                    break;
                }
                case 11: {
                    EncodableMessage message = (EncodableMessage) args[0];
                    // The message's reported size is written as the prefix, then the message
                    // writes its own fields through this writer. The prefix is correct only if
                    // that size matches what the message actually writes.
                    invoke(287792, ((Integer) message.invoke(256251)).intValue());
                    message.invoke(139573, this);
                    break;
                }
                case 12: {
                    // The cast keeps only the low eight bits of the int.
                    byte value = (byte) ((Integer) args[0]).intValue();
                    // A full buffer is first handed to a further dispatched call; the store below
                    // then uses position as that call leaves it.
                    if (this.position == this.limit) {
                        dispatch(211058);
                    }
                    byte[] bytes = buffer;
                    int index = this.position;
                    this.position = IntMath2.add(index, 1);
                    bytes[index] = value;
                    // The count grows by exactly one per byte; for example, 7 becomes 8.
                    int total = this.checksum;
                    int carry = 1;
                    // bitwise addition of one to the running total
                    while (carry != 0) {
                        int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    this.checksum = total;
                    break;
                }
                case 13: {
                    // Copies the ByteString3 in one of three ways: straight into free space, split
                    // across the current buffer and a refilled one, or written directly to the
                    // stream when the remainder is larger than the whole buffer.
                    ByteString3 bytes = (ByteString3) args[0];
                    int length = (Integer) bytes.invoke(42219);
                    int bufferLimit = this.limit;
                    int start = this.position;
                    // The bytes fit when free space is at least the length; for example, with
                    // limit 16, position 10 and length 6, all six bytes are copied at index 10.
                    if (bufferLimit - start >= length) {
                        bytes.invoke(272429, buffer, 0, start, length);
                        this.position = ArithmeticKt.add(this.position, length);
                    } else {
                        // With limit 16, position 10 and length 20, six bytes fill the buffer,
                        // offset becomes 6 and 14 bytes remain.
                        int firstPart = bufferLimit - start;
                        bytes.invoke(268592, buffer, 0, start, firstPart);
                        int offset = CacheLoadTask.add(0, firstPart);
                        length -= firstPart;
                        this.position = this.limit;
                        int total = this.checksum;
                        // Adds firstPart to the count, since (a & b) + (a | b) equals a + b.
                        this.checksum = (total & firstPart) + (total | firstPart);
                        // The copy that follows starts again at index 0 of buffer, so the buffered
                        // bytes survive only if this call has already written them out.
                        dispatch(211058);
                        // A remainder no larger than the buffer is staged at index 0 and stays
                        // buffered.
                        if (length <= this.limit) {
                            bytes.invoke(268592, buffer, offset, 0, length);
                            this.position = length;
                        } else {
                            OutputStream stream = out;
                            // Before a direct write, the offset, the remainder and their end are
                            // checked against the ByteString3's size. Each failed check throws
                            // IndexOutOfBoundsException with a message ending in the offending
                            // number.
                            if (offset < 0) {
                                StringBuilder builder = new StringBuilder(30);
                                int keyValue = KeyState.key();
                                short shift = (short) (~14970 & keyValue | ~keyValue & 0x3a7a);
                                short base = (short) (KeyState.key() ^ 0x22d2);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codePoints[count] = codec.fromValue(codec.toValue(codePoint) - ((shift & count) + (shift | count)) - base);
                                    count++;
                                }
                                String message = builder.append(new String(codePoints, 0, count)).append(offset).toString();
                                throw new IndexOutOfBoundsException(message);
                            }
                            if (length < 0) {
                                String message = new StringBuilder(23)
                                        .append(ShortKeyDecoder.decode("", (short) (KeyProvider.value() ^ 0x90a)))
                                        .append(length).toString();
                                throw new IndexOutOfBoundsException(message);
                            }
                            int end = CacheLoadTask.add(offset, length);
                            if (end > ((Integer) bytes.invoke(349179)).intValue()) {
                                StringBuilder builder = new StringBuilder(39);
                                short shift = (short) XorOps.xor(KeyState.key(), 10010);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int sum = shift;
                                    int carry = count;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codePoints[count] = codec.fromValue(value - sum);
                                    count = (count & 1) + (count | 1);
                                }
                                String message = builder.append(new String(codePoints, 0, count)).append(end).toString();
                                throw new IndexOutOfBoundsException(message);
                            }
                            // A zero-length remainder skips the stream call entirely.
                            if (length > 0) {
                                bytes.invoke(211051, stream, offset, length);
                            }
                        }
                    }
                    // Adds the bytes not yet counted: the whole length on the fast path, or only
                    // the remainder after a split, because firstPart was counted earlier.
                    int total = this.checksum;
                    while (length != 0) {
                        int sum = total ^ length;
                        length = (total & length) << 1;
                        total = sum;
                    }
                    this.checksum = total;
                    break;
                }
                case 14: {
                    // Applies the same three-way copy to a plain byte array, using
                    // System.arraycopy and a direct OutputStream.write for large remainders,
                    // without the bounds checks.
                    byte[] source = (byte[]) args[0];
                    int length = source.length;
                    int bufferLimit = this.limit;
                    int start = this.position;
                    if (bufferLimit - start >= length) {
                        System.arraycopy(source, 0, buffer, start, length);
                        this.position = ArithmeticKt.add(this.position, length);
                    } else {
                        int firstPart = bufferLimit - start;
                        System.arraycopy(source, 0, buffer, start, firstPart);
                        int offset = CacheLoadTask.add(0, firstPart);
                        length -= firstPart;
                        this.position = this.limit;
                        // Counts the first part now; the remainder is added after the branch.
                        this.checksum = IntMath2.add(this.checksum, firstPart);
                        dispatch(211058);
                        if (length <= this.limit) {
                            System.arraycopy(source, offset, buffer, 0, length);
                            this.position = length;
                        } else {
                            // A remainder larger than the whole buffer bypasses it, leaving
                            // position as the preceding call set it.
                            out.write(source, offset, length);
                        }
                    }
                    int total = this.checksum;
                    // Since (a & b) + (a | b) is a + b, the count grows by the remaining length.
                    this.checksum = (total & length) + (total | length);
                    break;
                }
                case 15: {
                    // Writes four bytes, least significant first; -1 - (-1 - v | -1 - 255) equals
                    // v & 255. For 0x12345678 the bytes are 0x78, 0x56, 0x34, 0x12.
                    int value = (Integer) args[0];
                    invoke(57567, -1 - (-1 - value | -1 - 255));
                    invoke(138144, AndOps.and(value >> 8, 255));
                    invoke(314646, value >> 16 & 0xff);
                    invoke(12, -1 - (-1 - (value >> 24) | -1 - 255));
                    break;
                }
                case 16: {
                    // Writes eight bytes, least significant first; low + 255 - (low | 0xff) is
                    // another form of low & 255.
                    long value = (Long) args[0];
                    int low = (int) value;
                    invoke(30708, low + 255 - (low | 0xff));
                    invoke(199536, -1 - (-1 - (int) (value >> 8) | -1 - 255));
                    invoke(287787, (int) (value >> 16) & 0xff);
                    int third = (int) (value >> 24);
                    invoke(372201, third + 255 - (third | 0xff));
                    invoke(303135, AndOps.and((int) (value >> 32), 255));
                    invoke(222558, ByteMask.and((int) (value >> 40), 255));
                    invoke(299298, LowBits.and((int) (value >> 48), 255));
                    invoke(72915, LowBits.and((int) (value >> 56), 255));
                    break;
                }
                case 17: {
                    int value;
                    // Loops while any bit above the low seven is set (v & -128), emitting seven
                    // bits plus the continuation bit 128 each time. The unsigned shift makes a
                    // negative int end after five bytes. For 300, 0xAC is emitted, then 2 leaves
                    // the loop and is written as 0x02.
                    for (value = (Integer) args[0]; -1 - (-1 - value | -1 - -128) != 0; value >>>= 7) {
                        invoke(61404, OrOps.or(LowBits.and(value, 127), 128));
                    }
                    invoke(360690, value);
                    break;
                }
                case 18: {
                    long value;
                    // Uses the same base-128 scheme for longs; a negative long takes ten bytes,
                    // and the final byte is at most 127.
                    for (value = (Long) args[0]; (~0x7fL & value) != 0L; value >>>= 7) {
                        int low = (int) value;
                        invoke(46056, FlagOps.or(low + 127 - (low | 0x7f), 128));
                    }
                    invoke(111285, (int) value);
                    break;
                }
                case 19: {
                    // The long passes through ZigZagEncoder before it is written.
                    invoke(172683, ((Long) ZigZagEncoder.invoke(353006, ((Long) args[0]).longValue())).longValue());
                    break;
                }
                case 20: {
                    int fieldNumber = (Integer) args[0];
                    int wireType = (Integer) args[1];
                    // TagEncoder combines the field number and wire type into one int, which
                    // another key then writes.
                    invoke(176519, ((Integer) TagEncoder.invoke(84418, fieldNumber, wireType)).intValue());
                    break;
                }
                case 21: {
                    invoke(257096, ((Integer) args[0]).intValue());
                    break;
                }
                case 23: {
                    // Writes buffer from 0 up to position to the stream and rewinds to 0. Without
                    // a stream it throws PointerIconLoadException rather than dropping the bytes.
                    OutputStream stream = out;
                    if (stream == null) {
                        throw new PointerIconLoadException();
                    }
                    stream.write(buffer, 0, this.position);
                    this.position = 0;
                    break;
                }
                default:
                    // Unknown keys are ignored and have no effect.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object invoke(int key, Object... args) {
        // Public entry point that forwards the key and arguments unchanged to dispatch.
        return dispatch(key, args);
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
