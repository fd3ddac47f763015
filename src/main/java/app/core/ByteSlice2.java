/*
 * Wraps a byte array as a ByteString3 and serves copying, hashing, comparing, decoding, stream
 * writing and iteration through opcode dispatch. handle reduces each opcode modulo a key-derived
 * divisor and passes unmatched ones to ByteString3. Many cases fetch offsets and sizes by
 * dispatching on this object again, so their results rest on those other cases. The hash field
 * caches a lazily computed value, and equals, hashCode and iterator all route through handle. Any
 * Throwable raised inside handle leaves it unchecked.
 */
package app.core;

import java.io.OutputStream;
import java.util.Iterator;

@KeepMarker4
public class ByteSlice2 extends ByteString3 {
    /**
     * 0 means the hash is not yet computed. A computed hash of 0 is stored as 1, so it is never
     * mistaken for that marker.
     */
    public int hash = 0;
    public final byte[] bytes;

    /**
     * Keeps the caller's array reference as is, so later writes to that array show through this
     * object.
     */
    public ByteSlice2(byte[] bytes) {
        this.bytes = bytes;
    }

    private Object handle(int i, Object... objArr) {
        try {
            Object result = null;
            int op = i % (0x4f9f5f50 ^ KeyState.key());
            switch (op) {
                // Indexes the raw array directly, without adding a base offset. System.arraycopy
                // throws IndexOutOfBoundsException when either range runs past its array.
                case 3: {
                    byte[] target = (byte[]) objArr[0];
                    int sourceOffset = (Integer) objArr[1];
                    int targetOffset = (Integer) objArr[2];
                    int length = (Integer) objArr[3];
                    System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
                    break;
                }
                // Cases 4 and 19 answer the constant 0, and case 5 answers true.
                case 4:
                    result = 0;
                    break;
                case 5:
                    result = true;
                    break;
                // Passes the range from offset to offset plus a dispatched size to
                // TrustHelper.isZeroRange and returns its boolean answer.
                case 6: {
                    int offset = (Integer) dispatch(191869);
                    byte[] bytes = this.bytes;
                    int end = ((Integer) dispatch(34545)).intValue() + offset;
                    result = ((Boolean) TrustHelper.isZeroRange(253247, bytes, offset, end)).booleanValue();
                    break;
                }
                case 7:
                    result = new ByteIterator(this);
                    break;
                case 8: {
                    // Returns the new CodedInput after one dispatch on it and discards the Integer
                    // it yields. A ReadException from that dispatch is rethrown wrapped in
                    // IllegalArgumentException.
                    CodedInput input = new CodedInput(this);
                    result = input;
                    try {
                        if (false) {
                            throw (ReadException) null;
                        }
                        ((Integer) input.dispatch(80581, ((Integer) dispatch(176514)).intValue())).intValue();
                        break;
                    } catch (ReadException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
                case 9: {
                    // Continues a running hash h across length bytes from a base index plus
                    // offset. Bytes are signed, so 0xFF adds -1. Example: h=1 over bytes {2,3}
                    // gives 1*31+2=33, then 33*31+3=1026.
                    int h = (Integer) objArr[0];
                    int offset = (Integer) objArr[1];
                    int length = (Integer) objArr[2];
                    byte[] bytes = this.bytes;
                    int start = (Integer) dispatch(26878);
                    // The carry loop adds offset to the dispatched base, giving the first index.
                    while (offset != 0) {
                        int partial = start ^ offset;
                        offset = (start & offset) << 1;
                        start = partial;
                    }
                    // (start & length) + (start | length) equals start + length, the index just
                    // past the range.
                    for (int index = start; index < (start & length) + (start | length); index = IntMath.plus(index,
                            1)) {
                        h = h * 31 + bytes[index];
                    }
                    result = h;
                    break;
                }
                case 10: {
                    int state = (Integer) objArr[0];
                    int offset = (Integer) objArr[1];
                    int length = (Integer) objArr[2];
                    // Scans from the dispatched base plus offset for length bytes and returns the
                    // Integer that ByteRangeScanner produces from the incoming state.
                    int start = IntAdd.sum((Integer) dispatch(180358), offset);
                    byte[] bytes = this.bytes;
                    int end = IntAdd.sum(length, start);
                    result = ((Integer) ByteRangeScanner.scan(368354, state, bytes, start, end)).intValue();
                    break;
                }
                case 11:
                    // Returns the cached field without computing it, so the answer is 0 until case
                    // 2175 has run.
                    result = this.hash;
                    break;
                case 12:
                    result = this.bytes.length;
                    break;
                case 14: {
                    String charsetName = (String) objArr[0];
                    byte[] bytes = this.bytes;
                    int offset = (Integer) dispatch(211054);
                    int length = (Integer) dispatch(226395);
                    // Decodes the dispatched range with the named charset. An unknown name raises
                    // UnsupportedEncodingException, which the outer catch rethrows unchecked.
                    result = new String(bytes, offset, length, charsetName);
                    break;
                }
                case 16: {
                    OutputStream stream = (OutputStream) objArr[0];
                    int offset = (Integer) objArr[1];
                    int length = (Integer) objArr[2];
                    // Writes length bytes starting at the dispatched base plus offset. An
                    // IOException from the stream leaves through rethrow.
                    stream.write(this.bytes, IntAdd.sum(((Integer) dispatch(76759)).intValue(), offset), length);
                    break;
                }
                case 17: {
                    int index = (Integer) objArr[0];
                    // Reads the raw array slot, with no base offset added.
                    result = this.bytes[index];
                    break;
                }
                case 18: {
                    // Compares length bytes of this object, from its base, with other's bytes from
                    // other's base plus offset. Both bounds must hold first, or the call throws
                    // IllegalArgumentException with the failing numbers.
                    ByteSlice2 other = (ByteSlice2) objArr[0];
                    int offset = (Integer) objArr[1];
                    int length = (Integer) objArr[2];
                    if (length <= ((Integer) other.dispatch(372201)).intValue()) {
                        int end = offset;
                        int carry = length;
                        // Computes end = offset + length by carry addition.
                        while (carry != 0) {
                            int partial = end ^ carry;
                            carry = (end & carry) << 1;
                            end = partial;
                        }
                        if (end <= ((Integer) other.dispatch(199536)).intValue()) {
                            byte[] bytes = this.bytes;
                            byte[] otherBytes = other.bytes;
                            // limit is this object's base plus length, so the loop reads exactly
                            // length bytes of this array.
                            int limit = ((Integer) dispatch(272446)).intValue() + length;
                            int thisIndex = (Integer) dispatch(145825);
                            int otherIndex = IntPlus.add((Integer) other.dispatch(276283), offset);
                            boolean equal;
                            // Stops at the first differing byte with false, or answers true once
                            // all length bytes match. A length of 0 is true at once.
                            while (true) {
                                if (thisIndex >= limit) {
                                    equal = true;
                                    break;
                                }
                                if (bytes[thisIndex] != otherBytes[otherIndex]) {
                                    equal = false;
                                    break;
                                }
                                thisIndex = IntPlus.add(thisIndex, 1);
                                otherIndex = IntPlus.add(otherIndex, 1);
                            }
                            result = equal;
                            break;
                        }
                        // Reached when offset + length passes other's bound. The message lists
                        // offset, length and other's size, joined by a decoded separator.
                        int otherSize = (Integer) other.dispatch(12);
                        StringBuilder builder = new StringBuilder(59);
                        short key = (short) BitMix.mix(KeyState.key(), 31439);
                        short key2 = (short) KeyMix.mix(KeyState.key(), 20088);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes[count] = category.toCodePoint(IntMath.plus((key & count) + (key | count), category.byteLength(ch)) - key2);
                            count = IntMath.plus(count, 1);
                        }
                        StringBuilder prefix = builder.append(new String(codes, 0, count)).append(offset);
                        int seed = RandomSource3.nextInt();
                        String separator = StringDecoder7.decodeString("", (short) ((seed | 0xffffd245) & (~seed | ~-11707)));
                        String message = prefix.append(separator).append(length).append(separator).append(otherSize).toString();
                        throw new IllegalArgumentException(message);
                    }
                    // Reached when length passes the first bound of other. The message appends
                    // length and this object's size to the decoded text.
                    int size = (Integer) dispatch(326157);
                    StringBuilder builder = new StringBuilder(40);
                    short key = (short) KeyMix.mix(KeyState.key(), 8202);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = category.toCodePoint(IntPlus.add(IntPlus.add(sum, count), value));
                        count = IntAdd.sum(count, 1);
                    }
                    String message = builder.append(new String(codes, 0, count)).append(length).append(size).toString();
                    throw new IllegalArgumentException(message);
                }
                case 19:
                    result = 0;
                    break;
                case 1749: {
                    // The same object is equal, and a non-ByteString3 is not. Sizes must match
                    // next. When dispatch(345342) answers 0, the objects count as equal without
                    // any byte comparison.
                    Object other = (Object) objArr[0];
                    boolean equal = true;
                    if (other != this) {
                        if (!(other instanceof ByteString3)) {
                            equal = false;
                        } else if (((Integer) dispatch(138144)).intValue()
                                != ((Integer) ((ByteString3) other).dispatch(38382)).intValue()) {
                            equal = false;
                        } else if (((Integer) dispatch(345342)).intValue() != 0) {
                            if (other instanceof ByteSlice2) {
                                ByteSlice2 slice = (ByteSlice2) other;
                                int size = (Integer) dispatch(80589);
                                // Compares this object's full size as a range of the other slice,
                                // starting at offset 0.
                                equal = (Boolean) dispatch(360696, slice, 0, size);
                            } else {
                                // A ByteString3 that is neither a ByteSlice2 nor a Rope is refused
                                // with IllegalArgumentException naming its class.
                                if (!(other instanceof Rope)) {
                                    String className = String.valueOf(String.valueOf(other.getClass()));
                                    // Reserves room for the class name plus 49 chars of fixed
                                    // text.
                                    int capacity = IntMath.plus(className.length(), 49);
                                    StringBuilder builder = new StringBuilder(capacity);
                                    int seed = KeyState.key();
                                    short key = (short) (~19002 & seed | ~seed & 0x4a3a);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        int value = category.byteLength(ch);
                                        // The carry loop leaves sum as key + key + key.
                                        int sum = key + key;
                                        int carry = key;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        codes[count] = category.toCodePoint(value - (sum + count));
                                        int step = 1;
                                        // Adds 1 to count with the carry method.
                                        while (step != 0) {
                                            int partial = count ^ step;
                                            step = (count & step) << 1;
                                            count = partial;
                                        }
                                    }
                                    String message = builder.append(new String(codes, 0, count)).append(className).toString();
                                    throw new IllegalArgumentException(message);
                                }
                                // A Rope handles the comparison from its own side.
                                equal = other.equals(this);
                            }
                        }
                    }
                    result = equal;
                    break;
                }
                case 2175: {
                    // Computes the hash once, seeding it with the size and hashing the whole
                    // range. A result of 0 becomes 1 before it is cached.
                    int h = this.hash;
                    if (h == 0) {
                        int size = (Integer) dispatch(372201);
                        h = (Integer) dispatch(253251, size, 0, size);
                        if (h == 0) {
                            h = 1;
                        }
                        this.hash = h;
                    }
                    result = h;
                    break;
                }
                case 2334:
                    // Returns whatever dispatch(72910) yields, cast to ByteIterator2.
                    result = (ByteIterator2) dispatch(72910);
                    break;
                default:
                    // The reduced opcode, not the original one, goes to ByteString3.
                    return super.dispatch(op, objArr);
            }
            return result;
        } catch (Throwable th) {
            // Checked exceptions from the cases leave through here without being wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * equals, hashCode and iterator each route a fixed opcode through handle.
     */
    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(377775, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(251580);
    }

    @Override
    public Iterator iterator() {
        return (Iterator) handle(144303);
    }

    /**
     * T is erased, so any Throwable is thrown without a throws clause. The RuntimeException return
     * type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
