/*
 * Byte sequence backed by an array that answers ByteData operations through a selector switch:
 * byte access, size, range comparison, sub-sequences, charset decoding, writing to a ByteSink, a
 * Utf8Codec check and equality. Every entry, including equals, goes into handle, which reduces the
 * selector and picks a case. Cases often call dispatch on themselves or on the other ByteData to
 * get sizes and start positions. Remainders with no case fall through to ForwardingBase. The
 * constructor stores the array as given in a public final field.
 */
package app.core;

import java.nio.charset.Charset;

public class ByteSequence2 extends ForwardingBase {
    public final byte[] bytes;

    public ByteSequence2(byte[] bytes) {
        // A null array fails here, because throw null raises NullPointerException, so bytes is
        // never null afterwards.
        if (bytes == null) {
            throw null;
        }
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Unboxes the Boolean that handle returns; the equality logic itself lives in one of
        // handle's cases.
        return ((Boolean) handle(297198, obj)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        Object result = null;
        // The divisor depends on KeyState.key(), so which case a given selector reaches depends on
        // that key.
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1:
                result = 0;
                break;
            // Compares length bytes of this sequence with another ByteData, but only after
            // checking length against two sizes the other side reports.
            case 2: {
                ByteData other = (ByteData) objArr[0];
                ((Integer) objArr[1]).intValue();
                int length = ((Integer) objArr[2]).intValue();
                // If length exceeds either bound reported by other, an IllegalArgumentException is
                // thrown instead of comparing.
                if (length <= ((Integer) other.dispatch(7678)).intValue()) {
                    if (length <= ((Integer) other.dispatch(234061)).intValue()) {
                        boolean equal = false;
                        // When both sides are ByteSequence2, the raw arrays are walked directly
                        // from each side's start index and stop at the first differing byte. If
                        // thisIndex already starts at or past end, the loop reports equal without
                        // reading a byte.
                        if (other instanceof ByteSequence2) {
                            ByteSequence2 literal = (ByteSequence2) other;
                            byte[] thisBytes = this.bytes;
                            byte[] otherBytes = literal.bytes;
                            int end = IntMath2.add((Integer) dispatch(211036), length);
                            int thisIndex = (Integer) dispatch(1);
                            int otherIndex = (Integer) literal.dispatch(164992);
                            while (true) {
                                if (thisIndex >= end) {
                                    equal = true;
                                    break;
                                }
                                if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                                    break;
                                }
                                thisIndex = IntArith.sum(thisIndex, 1);
                                otherIndex++;
                            }
                        } else {
                            // For other ByteData types, each side produces a ByteData from (0,
                            // length) via dispatch, and the two results are compared with equals.
                            equal = ((ByteData) other.dispatch(230226, 0, length)).equals((ByteData) dispatch(164997, 0, length));
                        }
                        result = equal;
                        break;
                    }
                    int otherSize = ((Integer) other.dispatch(280105)).intValue();
                    // The message joins decoded text with the requested length and the other
                    // side's size.
                    StringBuilder append = new StringBuilder(59).append(ContentChangeObserver.decode("", (short) ShortMixer.xor(RandomSource.nextInt(), 9720), (short) ViewStyle.mix(RandomSource.nextInt(), 28592))).append(length);
                    int nextInt = RandomSource.nextInt();
                    throw new IllegalArgumentException(append.append(StringDecoder7.decodeString("", (short) ((nextInt | 0x11e2) & (~nextInt | ~4578)))).append(otherSize).toString());
                }
                // This path is reached when length exceeds the first bound, and its message
                // carries length and this sequence's size.
                int size = ((Integer) dispatch(260920)).intValue();
                StringBuilder builder = new StringBuilder(40);
                short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -6478);
                int[] codes = new int["".length()];
                CodePointReader scanner = new CodePointReader("");
                int count = 0;
                while (scanner.hasNext()) {
                    int ch = scanner.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes[count] = codec.fromCode(IntArith.sum(IntArith.sum(IntArith.sum(key, key), count), code));
                    count++;
                }
                throw new IllegalArgumentException(builder.append(new String(codes, 0, count)).append(length).append(size).toString());
            }
            case 3:
                // Reads one byte; an index outside the array throws
                // ArrayIndexOutOfBoundsException. Case 9 behaves the same.
                result = this.bytes[((Integer) objArr[0]).intValue()];
                break;
            case 4:
                // The size is always the full array length.
                result = this.bytes.length;
                break;
            case 5: {
                int state = ((Integer) objArr[0]).intValue();
                ((Integer) objArr[1]).intValue();
                int length = ((Integer) objArr[2]).intValue();
                byte[] bArr = this.bytes;
                int offset = ((Integer) dispatch(111274)).intValue();
                // Passes the incoming state, the array, an offset from dispatch and length to
                // ByteCodec, and returns the int it gives back.
                result = ((Integer) ByteCodec.dispatchCodec(76742, state, bArr, offset, length)).intValue();
                break;
            }
            case 6: {
                ((Integer) objArr[0]).intValue();
                int end = ((Integer) objArr[1]).intValue();
                int size = ((Integer) dispatch(379867)).intValue();
                // ByteData computes the sub-sequence length from 0, end and this size. A result of
                // zero gives the shared ByteData.EMPTY; anything else gives a BoundedBytes over
                // this array.
                int length = ((Integer) ByteData.dispatchStatic(184195, 0, end, size)).intValue();
                result = length == 0 ? ByteData.EMPTY : new BoundedBytes(this.bytes, ((Integer) dispatch(99763)).intValue(), length);
                break;
            }
            case 7: {
                Charset charset = (Charset) objArr[0];
                byte[] bArr = this.bytes;
                // Decodes a span of the array into a String with the given Charset, taking the
                // start and length from dispatch.
                result = new String(bArr, ((Integer) dispatch(180340)).intValue(), ((Integer) dispatch(237898)).intValue(), charset);
                break;
            }
            case 8:
                ((ByteSink) objArr[0]).invoke(69067, this.bytes, ((Integer) dispatch(372190)).intValue(), ((Integer) dispatch(322312)).intValue());
                break;
            case 9:
                result = this.bytes[((Integer) objArr[0]).intValue()];
                break;
            case 11: {
                int offset = ((Integer) dispatch(38371)).intValue();
                byte[] bArr = this.bytes;
                int end = ((Integer) dispatch(372193)).intValue() + offset;
                // Returns Utf8Codec's boolean for the array span from offset up to end, where end
                // is offset plus a length obtained through dispatch.
                result = ((Boolean) Utf8Codec.dispatchStatic(61400, bArr, offset, end)).booleanValue();
                break;
            }
            // Equality: the same object gives true, a non-ByteData gives false, and differing
            // sizes give false. Two sequences of size zero are equal.
            case 1749: {
                Object obj = objArr[0];
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ByteData)) {
                    return false;
                }
                ByteData byteData = (ByteData) obj;
                if (((Integer) dispatch(272431)).intValue() != ((Integer) byteData.dispatch(191854)).intValue()) {
                    return false;
                }
                if (((Integer) dispatch(115114)).intValue() == 0) {
                    return true;
                }
                if (!(byteData instanceof ByteSequence2)) {
                    // For a ByteData of another class, the answer comes from that object's equals
                    // with this as argument.
                    return obj.equals(this);
                }
                ByteData other = (ByteSequence2) byteData;
                int hash = super.hash;
                int otherHash = other.hash;
                // A cached hash of 0 counts as not yet known, so only two nonzero, different
                // hashes prove inequality without comparing bytes. Example: hashes 0 and 17
                // compare bytes, 17 and 17 compare bytes, and 17 and 23 return false.
                if (hash == 0 || otherHash == 0 || hash == otherHash) {
                    int length = ((Integer) dispatch(337660)).intValue();
                    return ((Boolean) dispatch(72905, other, 0, length)).booleanValue();
                }
                return false;
            }
            default:
                return super.dispatch(index, objArr);
        }
        return result;
    }
}
