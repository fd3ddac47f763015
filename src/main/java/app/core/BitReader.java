/*
 * Reads unsigned bit fields, most significant bit first, from a byte array, tracking a byte index
 * and a bit offset within that byte. Case 1 reports how many bits remain. Case 2 reads 1 to 32
 * bits: it finishes a partly read byte, then takes whole bytes, then the leading bits of the next
 * byte. A separate static helper writes a BigInteger array into a Parcel.
 */
package app.core;

import android.os.Parcel;

import java.math.BigInteger;

public final class BitReader {
    /**
     * byteIndex is the byte being read; bitOffset counts the bits already taken from it, from 0 to
     * 7.
     */
    public int byteIndex;
    public int bitOffset;
    public final byte[] data;

    public BitReader(byte[] byteArray) {
        this.data = byteArray;
    }

    private Object readBitsOp(int code, Object ... args) {
        Integer result;
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 1: {
                // For example, 4 bytes with byteIndex 1 and bitOffset 3 leave (4 - 1) * 8 - 3 = 21
                // bits.
                result = (this.data.length - this.byteIndex) * 8 - this.bitOffset;
                break;
            }
            case 2: {
                int count = (Integer)args[0];
                // Counts outside 1..32 or beyond the remaining bits are rejected, with the count
                // as the message, before any state changes.
                if (count <= 0 || count > 32 || count > ((Integer)this.invokeOp(310798)).intValue()) {
                    throw new IllegalArgumentException(String.valueOf(count));
                }
                int offset = this.bitOffset;
                int bits = 0;
                if (offset > 0) {
                    // finish the partially read current byte first
                    int available = 8 - offset;
                    int toRead;
                    if (count < available) {
                        toRead = count;
                    } else {
                        toRead = available;
                    }
                    int shift = available - toRead;
                    // Selects the next toRead bits below those already consumed. For example,
                    // offset 3 and count 2 give available 5, shift 3 and mask (255 >> 6) << 3 =
                    // 24.
                    int mask = 255 >> 8 - toRead << shift;
                    byte[] bytes = this.data;
                    int index = this.byteIndex;
                    // -1 - (-1 - a | -1 - b) equals a & b. Masking also drops the byte's sign
                    // extension before the bits are shifted down.
                    bits = -1 - (-1 - mask | -1 - bytes[index]) >> shift;
                    count -= toRead;
                    int currentOffset = this.bitOffset;
                    // (a & b) + (a | b) equals a + b, so bitOffset advances by toRead and wraps to
                    // the next byte at 8.
                    if ((this.bitOffset = (currentOffset & toRead) + (currentOffset | toRead)) == 8) {
                        this.bitOffset = 0;
                        this.byteIndex = SumOps.sum(index, 1);
                    }
                }
                if (count > 0) {
                    for (; count >= 8; count = AddOps.add(count, -8)) {
                        byte[] bytes = this.data;
                        int index = this.byteIndex;
                        // Each whole byte is masked with 255 to drop its sign and appended below
                        // the bits gathered so far. A 32-bit read can come out negative.
                        bits = -1 - (-1 - bytes[index] | -1 - 255) | bits << 8;
                        this.byteIndex = AddOps.add(index, 1);
                    }
                    if (count > 0) {
                        int remaining = 8 - count;
                        int shifted = bits << count;
                        // Takes the top count bits of the next byte. For example, count 3 gives
                        // remaining 5, mask 224, and the bits shifted down by 5.
                        int low = -1 - (-1 - (255 >> remaining << remaining) | -1 - this.data[this.byteIndex]) >> remaining;
                        // shifted + low - (shifted & low) equals shifted | low; low occupies only
                        // bits that shifted leaves clear.
                        bits = shifted + low - (shifted & low);
                        // byteIndex stays on the partly read byte, and bitOffset becomes 1 to 7.
                        this.bitOffset += count;
                    }
                }
                result = bits;
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public static Object writeIntArrayOp(int code, Object ... args) {
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 4: {
                Parcel parcel = (Parcel)args[0];
                int fieldId = (Integer)args[1];
                BigInteger[] values = (BigInteger[])args[2];
                boolean writeNull = (Boolean)args[3];
                int index = 0;
                // For a null array, a header is written only if writeNull is set; otherwise
                // nothing is written.
                if (values == null) {
                    if (writeNull) {
                        ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0);
                    }
                } else {
                    // Writes the length and then each value's two's-complement bytes from
                    // toByteArray, then passes the recorded start position to ExecutorForwarder.
                    int start = (Integer)ParcelHelper.readPosition(138133, parcel, fieldId);
                    int length = values.length;
                    parcel.writeInt(length);
                    for (; index < length; index = SumOps.sum(index, 1)) {
                        parcel.writeByteArray(values[index].toByteArray());
                    }
                    ExecutorForwarder.dispatchStatic(188015, parcel, start);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object invokeOp(int code, Object ... args) {
        return this.readBitsOp(code, args);
    }
}
