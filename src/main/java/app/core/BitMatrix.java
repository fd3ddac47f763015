/*
 * Stores a width-by-height grid of bits packed into an int array, with rowSize ints per row and 32
 * columns per int, so bit x&31 of int y*rowSize + x/32 holds column x of row y. Every operation
 * goes through the private perform switch, which picks a case from the code reduced modulo a value
 * derived from KeyState.key(). The public dispatch and the overrides of equals, hashCode, toString
 * and clone all call into it. Its cases set, clear, flip and read single bits, fill rectangles,
 * copy and XOR rows, find the first and last set bits and the box around them, and build a text
 * form.
 */
package app.core;

import java.util.Arrays;

/**
 * A 2D array of bits, stored row by row with 32 bits per int.
 */
public final class BitMatrix implements Cloneable {

    /**
     * The remainder of the code picks the case; any remainder without a case returns null.
     */
    private Object perform(int communicationNumber, Object... args) {
        switch (communicationNumber % (0x4f9f5f50 ^ KeyState.key())) {
            // Zeroes every int of the backing array and leaves width, height and rowSize as they
            // are.
            case 1: {
                int length = this.bits.length;
                for (int i = 0; i < length; i++) {
                    this.bits[i] = 0;
                }
                return null;
            }
            case 2:
                // The copy gets its own clone of bits, so later writes to either matrix do not
                // show in the other.
                return new BitMatrix(this.width, this.height, this.rowSize, this.bits.clone());
            case 3: {
                int x = (Integer) args[0];
                // The word index is the row times rowSize plus x/32; for example x=40, y=2 and
                // rowSize=2 give 2*2+1=5, and XOR then toggles bit 40&31=8 of that word.
                int offset = MathOps.add(((Integer) args[1]) * this.rowSize, x / 32);
                this.bits[offset] = this.bits[offset] ^ (1 << BitOps.and(x, 31));
                return null;
            }
            case 4: {
                int x = (Integer) args[0];
                // Shifts the word right by x&31 and masks the low bit, giving true when column x
                // of row y is set.
                return ((this.bits[(x / 32) + (this.rowSize * ((Integer) args[1]))] >>> (x & 31)) & 1) != 0;
            }
            case 5: {
                int index;
                // Scans the words from the end for the last non-zero one; the loop body is empty
                // because the condition does the scanning.
                for (index = this.bits.length - 1; index >= 0 && this.bits[index] == 0; index--) {
                }
                if (index < 0) {
                    // A matrix with no set bit gives null.
                    return null;
                }
                int rowSize = this.rowSize;
                int y = index / rowSize;
                // The word's position within its row times 32 (a shift by 5) is the column of that
                // word's bit 0.
                int x = (index % rowSize) << 5;
                int word = this.bits[index];
                int bit = 31;
                // Lowers bit until word>>>bit is non-zero, which finds the highest set bit; the
                // word is non-zero, so the loop stops at bit 0 at the latest.
                while ((word >>> bit) == 0) {
                    bit--;
                }
                // Gives {x, y} of the last set bit in row-major order.
                return new int[]{MathOps.add(x, bit), y};
            }
            case 6: {
                // left and top start past the grid and right and bottom at -1, so the first set
                // bit moves all four and the check at the end can tell an empty matrix.
                int left = this.width;
                int top = this.height;
                int right = -1;
                int bottom = -1;
                for (int y = 0; y < this.height; y++) {
                    for (int x32 = 0; x32 < this.rowSize; x32 = Arith.add(x32, 1)) {
                        int word = this.bits[IntOps.add(this.rowSize * y, x32)];
                        if (word != 0) {
                            if (y < top) {
                                top = y;
                            }
                            if (y > bottom) {
                                bottom = y;
                            }
                            int base = x32 << 5;
                            // The lowest set bit is looked for only when this word starts left of
                            // the current left edge.
                            if (base < left) {
                                int bit;
                                // word << (31-bit) stays zero until bit reaches the lowest set
                                // bit; for word 0b1000 the loop stops at bit 3.
                                for (bit = 0; word << 31 - bit == 0; bit = IntOps.add(bit, 1)) {
                                }
                                int candidate = Arith.add(bit, base);
                                if (candidate < left) {
                                    left = candidate;
                                }
                            }
                            // The highest set bit is looked for only when this word reaches past
                            // the current right edge.
                            if (MathOps.add(base, 31) > right) {
                                int bit;
                                for (bit = 31; word >>> bit == 0; bit = MathOps.add(bit, -1)) {
                                }
                                int candidate = base + bit;
                                if (candidate > right) {
                                    right = candidate;
                                }
                            }
                        }
                    }
                }
                // Gives {left, top, width, height} of the box around all set bits; for example,
                // bits only at (3,1) and (5,4) give {3,1,3,4}. It gives null when no bit is set.
                if (right >= left && bottom >= top) {
                    return new int[]{left, top, IntOps.add(right - left, 1), MathOps.add(bottom - top, 1)};
                }
                return null;
            }
            case 7: {
                int y = (Integer) args[0];
                BitBuffer bitBuffer = (BitBuffer) args[1];
                // A caller's BitBuffer whose size covers the width is reused after a dispatch on
                // it; otherwise a new BitBuffer is built from the width.
                if (bitBuffer != null && bitBuffer.size >= this.width) {
                    bitBuffer.dispatch(287779);
                } else {
                    bitBuffer = new BitBuffer(this.width);
                }
                int offset = y * this.rowSize;
                for (int x = 0; x < this.rowSize; x = IntOps.add(x, 1)) {
                    int word = this.bits[MathOps.add(offset, x)];
                    // (x<<5)/32 equals x, so word x of the row goes to word x of the buffer.
                    bitBuffer.words[(x << 5) / 32] = word;
                }
                // Returns the filled buffer, which may be the one the caller passed in.
                return bitBuffer;
            }
            case 8: {
                int index = 0;
                // Scans from the front for the first non-zero word.
                while (index < this.bits.length && this.bits[index] == 0) {
                    index = IntOps.add(index, 1);
                }
                if (index == this.bits.length) {
                    return null;
                }
                int rowSize = this.rowSize;
                int y = index / rowSize;
                int x = (index % rowSize) << 5;
                int word = this.bits[index];
                int bit;
                // Stops at the lowest set bit of the first non-zero word, in the same way as the
                // bounding-box search.
                for (bit = 0; word << 31 - bit == 0; bit = IntOps.add(bit, 1)) {
                }
                // Gives {x, y} of the first set bit in row-major order; an all-clear matrix gave
                // null above.
                return new int[]{Arith.add(x, bit), y};
            }
            case 9: {
                int x = (Integer) args[0];
                int y = (Integer) args[1];
                this.bits[x / 32 + y * this.rowSize] |= 1 << (x & 31);
                return null;
            }
            case 10: {
                int left = (Integer) args[0];
                int top = (Integer) args[1];
                int regionWidth = (Integer) args[2];
                int regionHeight = (Integer) args[3];
                // A negative origin, a non-positive size and a region past the edges each throw
                // IllegalArgumentException before any bit is changed.
                if (top < 0 || left < 0) {
                    throw new IllegalArgumentException(MapLayerView.decode("", (short) ForwardingCollection.xor(KeyState.key(), 29623), (short) (KeyState.key() ^ 0x34bb)));
                }
                if (regionHeight <= 0 || regionWidth <= 0) {
                    int seed = KeySource.next();
                    throw new IllegalArgumentException(PagerContentDataFragment.decodeString("", (short) (seed ^ 0x71f0)));
                }
                // right and bottom are exclusive; for example, left=2 with width 3 covers columns
                // 2, 3 and 4.
                int right = regionWidth + left;
                int bottom = Arith.add(regionHeight, top);
                if (bottom > this.height || right > this.width) {
                    short seed = (short) KeyMixer.mix(RandomSeeds.nextSeed(), 23891);
                    short key = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 4437);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.encode(codec.decode(codePoint) - (seed + count) + key);
                        count = IntOps.add(count, 1);
                    }
                    throw new IllegalArgumentException(new String(codes, 0, count));
                }
                for (int y = top; y < bottom; y = Arith.add(y, 1)) {
                    int offset = this.rowSize * y;
                    for (int x = left; x < right; x = IntOps.add(x, 1)) {
                        // The word index and bit position follow the same layout as single-bit
                        // access.
                        int index = x / 32 + offset;
                        this.bits[index] = ListenerForwarder.unionBits(this.bits[index], 1 << IndexCheck.and(x, 31));
                    }
                }
                return null;
            }
            case 11: {
                int y = (Integer) args[0];
                BitBuffer bitBuffer = (BitBuffer) args[1];
                int rowSize = this.rowSize;
                // Copies rowSize words from the buffer over the whole of row y, so the buffer must
                // hold at least rowSize words.
                System.arraycopy(bitBuffer.words, 0, this.bits, y * rowSize, rowSize);
                return null;
            }
            case 12:
                return (String) perform(138150, (String) args[0], (String) args[1], (String) args[2]);
            case 13: {
                int x = (Integer) args[0];
                int offset = MathOps.add(((Integer) args[1]) * this.rowSize, x / 32);
                // Clears column x of row y by AND-ing the word with the inverted mask of its bit.
                this.bits[offset] = BitOps.and(~(1 << (x & 0x1f)), this.bits[offset]);
                return null;
            }
            case 14: {
                BitMatrix mask = (BitMatrix) args[0];
                // XOR needs both matrices to match in width, height and rowSize; otherwise it
                // throws IllegalArgumentException.
                if (this.width != mask.width || this.height != mask.height || this.rowSize != mask.rowSize) {
                    short seed = (short) (KeyState.key() ^ 0x134c);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.encode(codec.decode(codePoint) - (seed + count));
                        count++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, count));
                }
                // One row buffer is made here and passed to mask's dispatch for every row.
                BitBuffer rowBuffer = new BitBuffer(this.width / 32 + 1);
                for (int y = 0; y < this.height; y++) {
                    int offset = this.rowSize * y;
                    int[] row = ((BitBuffer) mask.dispatch(30703, y, rowBuffer)).words;
                    for (int x = 0; x < this.rowSize; x = Arith.add(x, 1)) {
                        // Flips each bit of this row where the mask row has a set bit.
                        this.bits[offset + x] ^= row[x];
                    }
                }
                return null;
            }
            case 18: {
                String setString = (String) args[0];
                String unsetString = (String) args[1];
                String lineSeparator = (String) args[2];
                // The capacity allows one character per cell plus one per row separator; longer
                // strings just grow the builder.
                StringBuilder sb = new StringBuilder(this.height * IntOps.add(this.width, 1));
                for (int y = 0; y < this.height; y++) {
                    for (int x = 0; x < this.width; x++) {
                        // Each cell is read through dispatch with x and y, and the matching
                        // setString or unsetString is appended.
                        sb.append(((Boolean) dispatch(218713, x, y)).booleanValue() ? setString : unsetString);
                    }
                    // The separator follows every row, the last one included.
                    sb.append(lineSeparator);
                }
                return sb.toString();
            }
            case 1547:
                return (BitMatrix) dispatch(26861);
            case 1749:
                if (!(args[0] instanceof BitMatrix)) {
                    return false;
                }
                BitMatrix other = (BitMatrix) args[0];
                // Gives true only when dimensions, row size and every backing word match; an
                // argument that is not a BitMatrix gives false.
                return this.width == other.width && this.height == other.height && this.rowSize == other.rowSize && Arrays.equals(this.bits, other.bits);
            case 2175: {
                // Mixes width, height and rowSize with factor 31 and then adds the array hash, so
                // matrices equal by the rule above get the same hash.
                int hash = this.width * 31 + this.width;
                hash = MathOps.add(MathOps.add(hash * 31, this.height) * 31, this.rowSize) * 31;
                return hash + Arrays.hashCode(this.bits);
            }
            case 3460: {
                short setSeed = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -2373);
                int[] setCodes = new int["".length()];
                CodePointIterator setIterator = new CodePointIterator("");
                int setCount = 0;
                while (setIterator.hasNext()) {
                    int codePoint = setIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    setCodes[setCount] = codec.encode(MathOps.add(MathOps.add(setSeed + setSeed, setSeed), setCount) + value);
                    setCount++;
                }
                String setString = new String(setCodes, 0, setCount);
                int key = KeyState.key();
                String unsetString = StringDecoder.decode("", (short) (key ^ 0x3810));
                short separatorSeed = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -6890);
                int[] separatorCodes = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorCount = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    separatorCodes[separatorCount] = codec.encode(codec.decode(codePoint) - MathOps.add(IntOps.add(separatorSeed, separatorSeed), separatorCount));
                    separatorCount = Arith.add(separatorCount, 1);
                }
                // The set, unset and separator strings built here are passed to perform under
                // another code.
                return (String) perform(138150, setString, unsetString, new String(separatorCodes, 0, separatorCount));
            }
            default:
                return null;
        }
    }

    public Object dispatch(int communicationNumber, Object... args) {
        return perform(communicationNumber, args);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) perform(377775, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) perform(32871)).intValue();
    }

    @Override
    public String toString() {
        return (String) perform(275887);
    }

    @Override
    public Object clone() {
        return perform(212582);
    }

    /**
     * Number of columns.
     */
    public final int width;
    /**
     * Number of rows.
     */
    public final int height;
    /**
     * Ints per row, width rounded up to whole 32-bit words.
     */
    public final int rowSize;
    /**
     * The reference is final but the contents change through the bit and row cases, and code
     * outside the class can also write this public array.
     */
    public final int[] bits;

    /**
     * Makes a square matrix with the given side.
     */
    public BitMatrix(int dimension) {
        this(dimension, dimension);
    }

    public BitMatrix(int width, int height) {
        // A width or height of zero or less throws IllegalArgumentException.
        if (width <= 0 || height <= 0) {
            short seed = (short) (RandomSeeds.nextSeed() ^ 0x4186);
            short key = (short) (RandomSeeds.nextSeed() ^ 0x7361);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                codes[count] = codec.encode(MathOps.add(seed + count + value, key));
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        }
        this.width = width;
        this.height = height;
        // Rounds the width up to whole ints; for example, width 33 gives (33+31)/32=2.
        this.rowSize = Arith.add(width, 31) / 32;
        this.bits = new int[rowSize * height];
    }

    /**
     * Takes the given array without copying it; the copy case passes a clone.
     */
    private BitMatrix(int width, int height, int rowSize, int[] bits) {
        this.width = width;
        this.height = height;
        this.rowSize = rowSize;
        this.bits = bits;
    }
}
