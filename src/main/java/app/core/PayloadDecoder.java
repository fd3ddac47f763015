/*
 * Decodes a BitMatrix into an EncodedPayload2. Matrix bits are gathered through BitTable.TABLE
 * into 144 six-bit bytes. A first block of 10 data and 10 check bytes is error-corrected to reveal
 * the version, and the version sets the size of the main block, which is corrected as two
 * interleaved halves. The corrected data bytes form a frame handed to FrameParser, and all
 * correction goes through the GaloisDecoder in decoder.
 */
package app.core;

import java.util.Arrays;
import java.util.Map;

public final class PayloadDecoder {
    /**
     * One error corrector is shared by every block this instance decodes.
     */
    public final GaloisDecoder decoder = new GaloisDecoder(FieldContext.h);
    private static final int MODE_NONE = 0;
    private static final int MODE_SHORT = 1;
    private static final int MODE_LONG = 2;

    public PayloadDecoder() {
    }

    public static Object staticDispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                return Arrays.hashCode((char[]) args[0]);
            default:
                return null;
        }
    }

    private Object decodeBlock(int op, Object... args) throws DecodeException, SentinelException {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Decodes without hints by passing the matrix on with a null map.
                return (EncodedPayload2) this.dispatch(122786, (BitMatrix) args[0], null);
            case 2: {
                BitMatrix matrix = (BitMatrix) args[0];
                Map hints = (Map) args[1];
                BitTable table = new BitTable(matrix);
                byte[] bytes = new byte[144];
                int height = table.matrix.height;
                int width = table.matrix.width;

                for (int row = 0; row < height; row = IntAdder.add(row, 1)) {
                    int[] tableRow = BitTable.TABLE[row];
                    // The update adds one to col: an even col gives 0 + (col + 1), an odd col
                    // gives 1 + col.
                    for (int col = 0; col < width; col = (col & 1) + (col | 1)) {
                        int bitIndex = tableRow[col];
                        // Negative table entries are skipped, and only set modules add a bit.
                        if (bitIndex >= 0 && (Boolean) table.matrix.dispatch(234061, col, row)) {
                            // Six bits are packed into each byte, highest bit first.
                            int byteIndex = bitIndex / 6;
                            byte current = bytes[byteIndex];
                            // Worked example: bitIndex 13 lands in byte 13 / 6 = 2 with mask 1 <<
                            // (5 - 1) = 16.
                            bytes[byteIndex] = (byte) BitCombiner.or((byte) (1 << 5 - bitIndex % 6), current);
                        }
                    }
                }

                // Bytes 0 to 9 are corrected first because byte 0 holds the version that decides
                // how the rest is read.
                this.decodeBlock(272431, bytes, 0, 10, 10, MODE_NONE);
                // Only the low nibble counts; for example, a byte 0x25 gives version 5.
                int version = bytes[0] & 0xf;
                int frameLength;
                switch (version) {
                    case 2:
                    case 3:
                    case 4:
                        this.decodeBlock(272431, bytes, 20, 84, 40, MODE_SHORT);
                        this.decodeBlock(272431, bytes, 20, 84, 40, MODE_LONG);
                        // 10 leading bytes plus 84 data bytes; the 40 check bytes are left out.
                        frameLength = 94;
                        break;
                    case 5:
                        this.decodeBlock(272431, bytes, 20, 68, 56, MODE_SHORT);
                        this.decodeBlock(272431, bytes, 20, 68, 56, MODE_LONG);
                        // 10 leading bytes plus 68 data bytes.
                        frameLength = 78;
                        break;
                    default:
                        // Any other version, 0 and 1 included, aborts before a frame is built.
                        throw (SentinelException) SentinelException.createOp(364519);
                }

                byte[] frame = new byte[frameLength];
                System.arraycopy(bytes, 0, frame, 0, 10);
                // Bytes 10 to 19, the first block's check bytes, are skipped, and the frame
                // continues with the main block's data from offset 20.
                System.arraycopy(bytes, 20, frame, 10, frame.length - 10);
                return (EncodedPayload2) FrameParser.parseFrame(234060, frame, version);
            }
            case 4: {
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                int dataCount = (Integer) args[2];
                int ecCount = (Integer) args[3];
                int mode = (Integer) args[4];
                int total = dataCount + ecCount;
                // Modes other than MODE_NONE take every other byte.
                int step = mode == 0 ? 1 : 2;
                int[] codewords = new int[total / step];
                int index = 0;

                for (int position = 0; position < total; position = IntMath2.sum(position, 1)) {
                    if (mode == 0 || position % 2 == ArithmeticKt.add(mode, -1)) {
                        codewords[position / step] = ByteMasker.and(bytes[IntMath2.sum(position, offset)], 255);
                    }
                }

                try {
                    // codewords is read back after this call to overwrite the data bytes. A
                    // CorrectionException becomes a DecodeException.
                    this.decoder.call(245569, codewords, ecCount / step);
                } catch (CorrectionException e) {
                    throw (DecodeException) DecodeException.create(149647);
                }

                // Only positions below dataCount are written back, so the check bytes stay as
                // read.
                while (index < dataCount) {
                    // (mode & ~0) + (0xffffffff | mode) equals mode - 1, so MODE_SHORT writes even
                    // positions and MODE_LONG odd ones; index / step maps positions 1, 3, 5 to
                    // slots 0, 1, 2.
                    if (mode == 0 || index % 2 == ((mode & ~0) + (0xffffffff | mode))) {
                        bytes[IntMath2.sum(index, offset)] = (byte) codewords[index / step];
                    }

                    // Increments index by one through carry propagation.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) throws DecodeException, SentinelException {
        return this.decodeBlock(op, args);
    }
}
