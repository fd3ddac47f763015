/*
 * A read-only window onto part of a byte array, set by a start offset and a length, that answers
 * requests through an integer-coded dispatch method. The constructor runs a range check on the
 * start, the end and the array length before it stores anything. Dispatch reduces the selector to
 * a case number. Its cases return the offset or the length, or read a byte relative to the offset,
 * with or without a check against the slice size. Any other case is passed to the parent
 * dispatcher.
 */
package app.core;

public final class ByteArraySlice extends ByteSequence2 {
    /**
     * The number of bytes in the window, not its end index.
     */
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bArr, int i2, int i3) {
        super(bArr);
        // The end of the window is computed from the start and the length, and passed to the range
        // check with the array length.
        int end = CacheLoadTask.add(i2, i3);
        int arrayLength = bArr.length;
        ((Integer) IndexChecks.dispatchStatic(184195, i2, end, arrayLength)).intValue();
        // The fields are assigned only after the range check has run on the start, the end and the
        // array length.
        this.offset = i2;
        this.length = i3;
    }

    private Object dispatchSlice(int i2, Object... objArr) {
        // The selector is reduced modulo a value derived from KeyState.key(), and the switch acts
        // on the remainder, not on the raw selector.
        int i3 = i2 % (KeyState.key() ^ 1335844688);
        switch (i3) {
            case 1:
                return Integer.valueOf(this.offset);
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                return super.dispatch(i3, objArr);
            case 3:
                int intValue = ((Integer) objArr[0]).intValue();
                // This is the checked read: the slice size is fetched through dispatch itself and
                // compared with the requested index.
                int intValue2 = ((Integer) dispatch(337660, new Object[0])).intValue();
                // (i & 1) + (i | 1) equals i + 1, so the test is (size - i - 1) | i < 0, which
                // holds when i is negative or i >= size; with size 4, index 4 gives -1 and throws,
                // while index 3 gives 0 | 3 = 3 and reads.
                if (ViewFactoryWrapper.bitwiseOr(intValue2 - ((intValue & 1) + (intValue | 1)), intValue) < 0) {
                    // A negative index gets a message with only the index, while an index that is
                    // too large also reports the size.
                    if (intValue < 0) {
                        StringBuilder sb = new StringBuilder(22);
                        int nextSeed = RandomSeeds.nextSeed();
                        short s = (short) (((24391 ^ (-1)) & nextSeed) | ((nextSeed ^ (-1)) & 24391));
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int i4 = 0;
                        while (charCursor.hasNext()) {
                            int nextChar = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                            iArr[i4] = codePointCategory.toCodePoint(ArithmeticKt.add((s & i4) + (s | i4), codePointCategory.byteLength(nextChar)));
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        sb.append(new String(iArr, 0, i4));
                        sb.append(intValue);
                        throw new ArrayIndexOutOfBoundsException(sb.toString());
                    }
                    StringBuilder sb2 = new StringBuilder(40);
                    short xor = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 28223);
                    short mix = (short) KeyMix.mix(RandomSource.nextInt(), 10249);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i5 = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar2 = charCursor2.nextChar();
                        CodePointCategory codePointCategory2 = CodePointCategory.of(nextChar2);
                        iArr2[i5] = codePointCategory2.toCodePoint(codePointCategory2.byteLength(nextChar2) - (xor + i5) - mix);
                        i5 = CacheLoadTask.add(i5, 1);
                    }
                    sb2.append(new String(iArr2, 0, i5));
                    sb2.append(intValue);
                    sb2.append(ClearFieldTask.decodeString("", (short) (KeyState.key() ^ 15660), (short) ViewStyle.mix(KeyState.key(), 24990)));
                    sb2.append(intValue2);
                    throw new ArrayIndexOutOfBoundsException(sb2.toString());
                }
                // (offset & i) + (offset | i) equals offset + i, so with offset 10 and index 2
                // this reads bytes[12].
                return Byte.valueOf(this.bytes[(this.offset & intValue) + (this.offset | intValue)]);
            case 4:
                return Integer.valueOf(this.length);
            case 9:
                // This read adds the offset to the index with no check against the slice length,
                // so only the array's own bounds apply.
                return Byte.valueOf(this.bytes[ArithmeticKt.add(this.offset, ((Integer) objArr[0]).intValue())]);
        }
    }

    /**
     * Every call goes through dispatchSlice, so unmatched cases still reach the parent.
     */
    @Override
    public Object dispatch(int i2, Object... objArr) {
        return dispatchSlice(i2, objArr);
    }
}
