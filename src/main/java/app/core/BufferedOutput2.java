/*
 * Encodes values into a byte buffer and empties it into an OutputStream, or fills a fixed slice of
 * a caller's array when there is no stream. Every operation goes through dispatch into one private
 * switch, whose case is the id taken modulo a value derived from KeyState.key(). Cases call one
 * another the same way, so field writers pass a field number with a type code and then their
 * value, and multi-byte writers reduce to smaller writes. Cases share position and treat limit
 * minus position as the space left before the buffer must be emptied.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.io.OutputStream;

@KeepMarker4
public final class BufferedOutput2 implements Flushable {

    /**
     * Default buffer size.
     */
    public static final int BUFFER_SIZE = 4096;

    /**
     * Size in bytes of a long value.
     */
    public static final int LONG_SIZE = 8;

    /**
     * Size in bytes of an int value.
     */
    public static final int INT_SIZE = 4;

    /**
     * The buffer that is used for all writes.
     */
    public final byte[] buffer;
    /**
     * Index just past the last writable byte of the buffer.
     */
    public final int limit;
    /**
     * Our position into the buffer.
     */
    public int position;
    /**
     * The OutputStream to write to, or null when writing into a fixed array.
     */
    public final OutputStream out;

    /**
     * Construct the buffered output for OutputStream.
     */
    public BufferedOutput2(final OutputStream out, final byte[] buffer) {
        // Stream mode starts writing at index 0 and may use the whole array.
        this.out = out;
        this.buffer = buffer;
        this.position = 0;
        this.limit = this.buffer.length;
    }

    /**
     * Construct the buffered output for byte array.
     */
    public BufferedOutput2(final byte[] buffer, final int offset,
                           final int length) {
        // Array mode has no stream, so the case that sends the buffer to out (0x1B) throws here.
        // Writes stay between offset and offset + length; for example, offset 4 and length 10 give
        // position 4 and limit 14.
        this.out = null;
        this.buffer = buffer;
        this.position = offset;
        this.limit = this.position + length;
    }

    @Override
    public void flush() {
        // Flushing is routed through the same dispatcher as every write, and the id picks the
        // case.
        encodeAndWrite(251222);
    }
    private Object encodeAndWrite(int id, Object... args) {
        try {
            // Callers pass large ids and only the remainder picks a case. Remainders with no case
            // return null without writing anything.
            switch (id % (0x4f9f5f50 ^ KeyState.key())) {
                // Boolean field: the field number goes out with code 0, then the value as 1 or 0.
                // The codes 0, 1, 2 and 5 used across these cases match the Protocol Buffers wire
                // types for varint, 64-bit, length-delimited and 32-bit data.
                case 0x1: {
                    final int fn = (Integer) args[0]; // field number
                    final boolean value = (Boolean) args[1];
                    dispatch(257101, fn, 0);
                    dispatch(245578, value ? 1 : 0);
                    break;
                }
                case 0x2: {
                    final int number = (Integer) args[0];
                    final ImmutableBytes bytes = (ImmutableBytes) args[1];

                    // Length-delimited field: code 2, then the byte count, so a reader knows how
                    // many raw bytes follow.
                    dispatch(7696, number, 2);
                    dispatch(368367, ((Integer) bytes.dispatch(23029)).intValue());
                    final int length = (Integer) bytes.dispatch(23029);
                    // Fast path when the whole byte range fits in the space left; position then
                    // advances by its length.
                    if (limit - position >= length) {
                        // bytes to buffer write
                        bytes.dispatch(326150, buffer, 0, position, length);
                        position += length;
                    } else {
                        // First copy what we can
                        int offset = 0;
                        // Split path: tail is the space left. For example, limit 16, position 12
                        // and length 40 give tail 4 and remaining 36.
                        int tail = limit - position;
                        bytes.dispatch(168833, buffer, offset, position, tail);
                        // offset now counts the source bytes already placed in the buffer.
                        offset = IntMath2.add(offset, tail);
                        int remaining = length - tail;
                        position = limit;
                        // position was set to limit so the buffer counts as full. The copies that
                        // follow start at index 0 and rely on this call having emptied it.
                        encodeAndWrite(0xFEE8);
                        // Then copy as much as we can to the buffer
                        int sourceIndex = 0;
                        // A remainder that fits in one buffer is copied in and left for a later
                        // flush.
                        if (remaining <= limit) {
                            bytes.dispatch(310802, buffer, offset, sourceIndex, remaining);
                            position = remaining;
                        } else {
                            // Write extends beyond buffer. Directly write the chunks
                            // until we have left data smaller than buffer.
                            byte[] srcBytes = bytes.bytes;
                            // Larger remainders are streamed from the backing array, skipping the
                            // tail bytes already copied, and pushed to out one buffer-sized chunk
                            // at a time.
                            InputStream stream = new ByteArrayInputStream(srcBytes);
                            long skip = offset;
                            // If fewer bytes were skipped than asked, an IllegalStateException is
                            // thrown with a message from StringDecoder.
                            if (skip != stream.skip(skip)) {
                                short s = (short) KeyBlend.blend(KeyState.key(), 25049);
                                int k = KeyState.key();
                                String message = StringDecoder.decode("", s,
                                        (short) (~31004 & k | ~k & 0x791c));
                                throw new IllegalStateException(message);
                            }
                            while (remaining > 0) {
                                // Each chunk is at most limit bytes; for example, remaining 36 and
                                // limit 16 give chunks of 16, 16 and 4, each written straight to
                                // out.
                                int balanceIndentLevel = Math.min(remaining, limit);
                                int n = stream.read(buffer, 0, balanceIndentLevel);
                                // A read shorter than requested stops with an
                                // IllegalStateException instead of writing a partial chunk.
                                if (n == balanceIndentLevel) {
                                    out.write(buffer, 0, n);
                                    remaining -= n;
                                    continue;
                                }
                                short s = (short) KeyBlend.blend(SecondaryKey.value(), 20699);
                                short s1 = (short) KeyFold.fold(SecondaryKey.value(), 16626);
                                int[] codes = new int["Thei&mirvpp;".length()];
                                CodePointCursor cursor = new CodePointCursor("Thei&mirvpp;");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int cp = cursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    codes[count] = codec.encode(codec.decode(cp) - (s + count) - s1);
                                    count = Adder.add(count, 1);
                                }
                                String message = new String(codes, 0, count);
                                throw new IllegalStateException(message);
                            }
                        }
                    }
                    break;
                }
                case 0x3: {
                    final int fieldNumber = (Integer) args[0];
                    final double value = (Double) args[1];

                    // Double field: code 1, then the raw IEEE 754 bits as a 64-bit value, so NaN
                    // bit patterns are kept as they are.
                    dispatch(95947, fieldNumber, 1);
                    dispatch(214885, Double.doubleToRawLongBits(value));
                    break;
                }
                case 0x4: {
                    final int fn = (Integer) args[0];
                    final int x = (Integer) args[1];
                    dispatch(72925, fn, 0);
                    dispatch(141977, x);
                    break;
                }
                case 0x5: {
                    final int fn = (Integer) args[0];
                    final int raw = (Integer) args[1];
                    // Code 5 marks a 32-bit field; the int is passed on unchanged.
                    dispatch(172687, fn, 5);
                    dispatch(199536, raw);
                    break;
                }
                case 0x6: {
                    final int fn = (Integer) args[0];
                    final long value = (Long) args[1];
                    // Code 1 marks a 64-bit field holding the long as given.
                    dispatch(19207, fn, 1);
                    dispatch(260929, value);
                    break;
                }
                case 0x7: {
                    int fieldNum = (int) args[0];
                    int raw = (int) args[1];
                    dispatch(264775, fieldNum, 0);
                    dispatch(153488, raw);
                    break;
                }
                case 0x8: {
                    final int value = (Integer) args[0];
                    if (value >= 0) {
                        dispatch(303138, value);
                    } else {
                        // Negative values are written in their 64-bit form.
                        dispatch(237910, (long) value);
                    }
                    break;
                }
                case 0x9: {
                    final int fn = (int) args[0];
                    final long raw = (long) args[1];
                    dispatch(141991, fn, 0);
                    dispatch(30712, raw);
                    break;
                }
                case 0xA: {
                    final int bv = (int) args[0];
                    final byte b = (byte) bv;
                    // A full buffer is emptied first, so there is always a free slot for the byte.
                    if (position == limit) encodeAndWrite(0xFEE8);
                    final int c = position;
                    final int d = 1;
                    // (c & 1) + (c | 1) equals c + 1, since a & b plus a | b is a + b; for
                    // example, c = 6 gives 0 + 7 = 7. The byte is stored at the saved index c, not
                    // at the advanced position.
                    position = (c & d) + (c | d);
                    buffer[c] = b;
                    break;
                }
                case 0xB: {
                    byte[] c = (byte[]) args[0];

                    final int length = c.length;
                    // Same split as the length-delimited case but for a plain array. For example,
                    // limit 10, position 7 and 8 bytes give n = 3 copied now; the buffer is
                    // emptied, then the other 5 are copied to index 0 and position becomes 5.
                    if (limit - position >= length) {
                        System.arraycopy(c, 0, buffer, position, length);
                        position = ArithmeticKt.add(position, length);
                    } else {
                        // First copy what we can
                        final int n = limit - position;
                        System.arraycopy(c, 0, buffer, position, n);
                        // (0 & n) + (0 | n) is n, the count of bytes already copied and the source
                        // index to resume from.
                        int offset = (0 & n) + (0 | n);
                        final int remaining = length - n;
                        position = limit;
                        encodeAndWrite(0xFEE8);
                        // A remainder longer than the whole buffer bypasses it and goes straight
                        // to out.
                        if (remaining <= limit) {
                            System.arraycopy(c, offset, buffer, 0, remaining);
                            position = remaining;
                        } else {
                            // Write is very big.  Let's do it all at once.
                            out.write(c, offset, remaining);
                        }
                    }
                    break;
                }
                case 0xC: {
                    final int count = (int) args[0];

                    // count + 255 - (255 | count) equals count & 255, because a + b - (a | b) is a
                    // & b; for example, 0x1FF gives 0x1FF + 255 - 0x1FF = 255. The bytes go out
                    // lowest first, then the shifts by 8, 16 and 24, so 0x12345678 is written as
                    // 0x78, 0x56, 0x34, 0x12.
                    int n = count + 255 - (0xff | count);
                    dispatch(65239, n);

                    int shift8 = IndexCheck.and(count >> 8, 255);
                    dispatch(103609, shift8);

                    int shift16 = LazyFactory.and(count >> 16, 255);
                    dispatch(368362, shift16);

                    int shift24 = LazyFactory.and(count >> 24, 255);
                    dispatch(141979, shift24);
                    break;
                }
                case 0xD: {
                    long val = (Long) args[0];
                    final int mask = 0xFF;

                    // Eight bytes, lowest first, at shifts 0 to 56 in steps of 8. The b + mask -
                    // (b | mask) form used for some bytes equals b & mask.
                    int n0 = (int) val & mask;
                    dispatch(333829, n0);

                    int shift1 = LazyFactory.and((int) (val >> 8), mask);
                    dispatch(11521, shift1);

                    int b2 = (int) (val >> 16);
                    int n2 = b2 + mask - (b2 | mask);
                    dispatch(276274, n2);

                    int b3 = (int) (val >> 24);
                    int n3 = b3 + mask - (b3 | mask);
                    dispatch(69076, n3);

                    int shifted = LazyFactory.and((int) (val >> 32), mask);
                    dispatch(379873, shifted);

                    int val5 = (int) (val >> 40);
                    dispatch(61402, IndexCheck.and(val5, mask));

                    int shift6 = (int) (val >> 48);
                    int res6 = IndexCheck.and(shift6, mask);
                    dispatch(280111, res6);

                    int n7 = (int) (val >> 56);
                    n7 = n7 + mask - (n7 | mask);
                    dispatch(211045, n7);
                    break;
                }
                case 0xE: {
                    final int va = (Integer) args[0];
                    final ImmutableBytes immutableBytes = (ImmutableBytes) args[1];
                    // Writes field 1 with code 3, field 2 holding the int, field 3 holding the
                    // bytes, then field 1 with code 4. Codes 3 and 4 are the Protocol Buffers
                    // start-group and end-group types, so the pair brackets the two inner fields.
                    dispatch(103621, 1, 3);
                    dispatch(260939, 2, va);
                    dispatch(310799, 3, immutableBytes);
                    dispatch(157339, 1, 4);
                    break;
                }
                case 0xF: {
                    int value = (int) args[0];
                    // Seven bits per byte, high bit set while more bytes follow.
                    while (ErrorMessage.bitwiseAnd(value, 0xFFFFFF80) != 0) {
                        // -1 - x is ~x, so -1 - (~value | ~127) is value & 127 by De Morgan's law,
                        // and that is then ORed with 128. For example, 300 writes 300 & 127 = 44,
                        // OR 128 = 172, then 300 >>> 7 = 2 as the last byte.
                        dispatch(260926, CoroutineFrame4.bitOr(
                                (-1 - (-1 - value | -1 - 127)),
                                128));
                        value >>>= 7;
                    }
                    dispatch(199534, value);
                    break;
                }
                case 0x10: {
                    long value = (long) args[0];
                    // Long form of the same loop. A negative long takes ten bytes, because >>>
                    // clears the sign bit only after nine shifts.
                    while (CertificateList.bitAnd(0xFFFFFFFFFFFFFF80L, value) != 0L) {
                        dispatch(314644,
                                (-1 - (-1 - LazyFactory.and((int) value, 0x7F) & -1 - 128)));
                        value >>>= 7;
                    }
                    // The loop leaves value below 128, so the int cast keeps it whole.
                    dispatch(157327, (int) value);
                    break;
                }
                case 0x11: {
                    final int fieldNumber = (Integer) args[0];
                    final int value = (Integer) args[1];

                    // These two cases repeat the 32-bit and 64-bit field shapes of 0x5 and 0x6,
                    // each with its own value id.
                    dispatch(153502, fieldNumber, 5);
                    dispatch(61404, value);
                    break;
                }
                case 0x12: {
                    final int fieldNumber = (Integer) args[0];
                    final long value = (Long) args[1];

                    dispatch(92110, fieldNumber, 1);
                    dispatch(222559, value);
                    break;
                }
                case 0x13: {
                    final int fieldNumber = (Integer) args[0];
                    final long value = (Long) args[1];
                    dispatch(80599, fieldNumber, 0);
                    dispatch(57575, value);
                    break;
                }
                case 0x14: {
                    final long original = (Long) args[0];
                    // The long passes through the zig-zag helper and the resulting long is
                    // dispatched.
                    dispatch(53734, ((Long) StringPrefixer2.zigZagEncode(145808, original)).longValue());
                    break;
                }
                case 0x15: {
                    int number = (Integer) args[0];
                    String s = (String) args[1];
                    // String field: code 2, then the encoded length and the bytes. The charset
                    // name given to getBytes is built by the code-point loop below, so the length
                    // counts encoded bytes, not chars.
                    dispatch(107458, number, 2);
                    short s1 = (short) KeyFold.fold(SecondaryKey.value(), 14954);
                    int k = SecondaryKey.value();
                    short s2 = (short) ((k | 0x3029) & (~k | ~12329));
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[count] = codec.encode(ArithmeticKt.add(codec.decode(cp) - IntMath2.add(s1, count), s2));
                        count = (count & 1) + (count | 1);
                    }
                    byte[] encoded = s.getBytes(new String(codes, 0, count));

                    dispatch(291627, encoded.length);
                    dispatch(376037, (Object) encoded);
                    break;
                }
                case 0x16: {
                    int fieldNumber = (int) args[0];
                    int value = (int) args[1];
                    // The field number and value are combined by the shift helper, and the single
                    // result is dispatched.
                    dispatch(314649, ((Integer) BitFlags2.shiftOp(199529, fieldNumber, value)).intValue());
                    break;
                }
                case 0x17: {
                    int e = (Integer) args[0];
                    int p = (Integer) args[1];
                    dispatch(283960, e, 0);
                    dispatch(260931, p);
                    break;
                }
                case 0x18: {
                    final int fn1 = (Integer) args[0];
                    final long v = (Long) args[1];
                    dispatch(34555, fn1, 0);
                    dispatch(88267, v);
                    break;
                }
                case 0x1B: {
                    OutputStream os = this.out;
                    // Only stream mode can be emptied; array mode has nowhere to send bytes and
                    // throws ParcelException2.
                    if (os == null) {
                        throw new ParcelException2();
                    }
                    // Bytes 0 up to position are sent and position returns to 0, which frees the
                    // whole buffer.
                    os.write(this.buffer, 0, position);
                    position = 0;

                    break;
                }
                case 0x719: {
                    // Unlike 0x1B, this does nothing in array mode instead of throwing.
                    if (out != null) {
                        encodeAndWrite(0xFEE8);
                    }
                    break;
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from out, leaves through the unchecked rethrow
            // unchanged, since dispatch declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
        return null;
    }
    public Object dispatch(int id, Object... args) {
        return encodeAndWrite(id, args);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased, so a checked exception passes without a throws
        // clause. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
