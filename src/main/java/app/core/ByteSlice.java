/*
 * Bounded view onto a byte array held by ByteSlice2, described by a start offset and a length. The
 * constructor rejects negative offsets, negative lengths and ranges that run past the array,
 * throwing IllegalArgumentException. handleAccess serves copies, iteration, indexed reads and the
 * two bounds by opcode, and passes every other remainder to the superclass dispatch. iterator()
 * goes through the same dispatcher.
 */
package app.core;

import java.util.Iterator;

@KeepMarker4
public class ByteSlice extends ByteSlice2 {
    /**
     * Start of this slice within the inherited bytes array; the constructor guarantees it is not
     * negative.
     */
    public final int offset;
    /**
     * Number of bytes in the slice; once construction succeeds, offset plus length never exceeds
     * the backing array length.
     */
    public final int length;

    public ByteSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Checks run in the order offset, length, then end of range, and each failure throws
        // IllegalArgumentException with a message carrying the offending values.
        if (offset >= 0) {
            if (length >= 0) {
                // The end is summed as a long with a carry loop (XOR adds without carry, AND
                // shifted left is the carry), so offset plus length cannot overflow int; for
                // example offset 3 and length 5 give 8, accepted for an array of 8 or more bytes.
                long end = offset;
                long carry = length;
                while (carry != 0L) {
                    long sum = end ^ carry;
                    carry = (end & carry) << 1;
                    end = sum;
                }
                if (end <= bytes.length) {
                    this.offset = offset;
                    this.length = length;
                    return;
                }
                // Range past the end: the message joins the CharCursor text, the offset, text from
                // ContentChangeObserver.decode and the length, and the carry loops below only
                // perform additions.
                StringBuilder builder = new StringBuilder(48);
                short seed = (short) ViewStyle.mix(RandomSource.nextInt(), 7302);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int value = category.byteLength(codePoint);
                    int doubled = seed;
                    int doubleCarry = seed;
                    while (doubleCarry != 0) {
                        int partial = doubled ^ doubleCarry;
                        doubleCarry = (doubled & doubleCarry) << 1;
                        doubled = partial;
                    }
                    int shift = (doubled & seed) + (doubled | seed);
                    int shiftCarry = index;
                    while (shiftCarry != 0) {
                        int partial = shift ^ shiftCarry;
                        shiftCarry = (shift & shiftCarry) << 1;
                        shift = partial;
                    }
                    codes[index] = category.toCodePoint(value - shift);
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                String message = builder.append(new String(codes, 0, index)).append(offset)
                        .append(ContentChangeObserver.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 16250),
                                (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 23316)))
                        .append(length)
                        .toString();
                throw new IllegalArgumentException(message);
            }
            // Reached when the offset is valid but the length is negative; this message ends with
            // the offset.
            StringBuilder builder = new StringBuilder(29);
            int key = KeyState.key();
            short seed = (short) (~22435 & key | ~key & 0x57a3);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointCategory category = CodePointCategory.of(codePoint);
                int value = category.byteLength(codePoint);
                int doubled = CacheLoadTask.add(seed, seed);
                codes[index] = category.toCodePoint((doubled & seed) + (doubled | seed) + index + value);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            String message = builder.append(new String(codes, 0, index)).append(offset).toString();
            throw new IllegalArgumentException(message);
        }
        // Reached when the offset is negative, before the length is looked at.
        StringBuilder builder = new StringBuilder(29);
        int seedSource = RandomSeeds.nextSeed();
        short seed = (short) (~25083 & seedSource | ~seedSource & 0x61fb);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int value = category.byteLength(codePoint);
            int shift = IntMath2.combine(seed, seed);
            int carry = index;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            codes[index] = category.toCodePoint(CacheLoadTask.add(shift, value));
            index = ArithmeticKt.add(index, 1);
        }
        String message = builder.append(new String(codes, 0, index)).append(offset).toString();
        throw new IllegalArgumentException(message);
    }

    private Object handleAccess(int opCode, Object... args) {
        // Remainders not listed below are forwarded to the superclass with the reduced value, not
        // the original opcode.
        int reduced = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 3: {
                // Copies count bytes starting at the slice start returned by dispatch(237913) plus
                // sourceOffset into target at targetOffset; System.arraycopy checks bounds against
                // both arrays, not against this slice's length.
                byte[] target = (byte[]) args[0];
                int sourceOffset = (Integer) args[1];
                int targetOffset = (Integer) args[2];
                int count = (Integer) args[3];
                System.arraycopy(super.bytes, CacheLoadTask.add((Integer) dispatch(237913), sourceOffset), target, targetOffset, count);
                return null;
            }
            case 7:
                // Iterator over this slice, bound to this instance.
                return new ByteArrayIterator2(this, null);
            case 12:
                return this.length;
            case 17: {
                int index = (Integer) args[0];
                // Valid indices run from 0 up to, but not including, the size from
                // dispatch(295461), and the byte comes from offset plus index in the backing
                // array; for example offset 4 and index 2 read bytes[6].
                if (index >= 0) {
                    if (index < (Integer) dispatch(295461)) {
                        return super.bytes[this.offset + index];
                    }
                    // Index too large: the message carries the index and the size obtained from
                    // dispatch(180351).
                    int size = (Integer) dispatch(180351);
                    StringBuilder builder = new StringBuilder(41);
                    int key = KeyState.key();
                    StringBuilder prefixed = builder.append(ContinuationState2.decodeString("",
                            (short) ((key | 0x246e) & (~key | ~9326)))).append(index);
                    short seed = (short) ViewStyle.mix(KeyState.key(), 12216);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        codes[pos] = category.toCodePoint(category.byteLength(codePoint) - IntMath2.combine(seed, pos));
                        pos++;
                    }
                    String message = prefixed.append(new String(codes, 0, pos)).append(size).toString();
                    throw new ArrayIndexOutOfBoundsException(message);
                }
                // Negative index: the message carries the index.
                StringBuilder builder = new StringBuilder(28);
                int seedSource = RandomSeeds.nextSeed();
                short seed = (short) (~4170 & seedSource | ~seedSource & 0x104a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int value = category.byteLength(codePoint);
                    int sum = ArithmeticKt.add(seed, pos);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[pos] = category.toCodePoint(sum);
                    pos = IntMath2.combine(pos, 1);
                }
                String message = builder.append(new String(codes, 0, pos)).append(index).toString();
                throw new ArrayIndexOutOfBoundsException(message);
            }
            case 19:
                return offset;
            case 2334:
                // Returns the result of another dispatch, cast to ByteIterator2.
                return (ByteIterator2) dispatch(19192);

        }
        return super.dispatch(reduced, args);

    }

    /**
     * Overrides the superclass entry point so the opcodes above are handled here before falling
     * back to ByteSlice2.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleAccess(i, objArr);
    }


    @Override
    public Iterator iterator() {
        // Iteration goes through the dispatcher, and the result is cast to Iterator.
        return (Iterator) handleAccess(255576);
    }
}
