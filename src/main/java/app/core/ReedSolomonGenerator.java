/*
 * Computes error-correction codewords in place. The caller passes an array of data followed by
 * eccCount free slots. The generator polynomial for eccCount is built over the given field and
 * cached by degree. The leading data, transformed with eccCount, is divided by the generator using
 * polynomial long division. The remainder is written into the trailing slots, with leading zeros
 * where it is short. Later calls reuse generators already built. Data length of zero or less, an
 * eccCount of zero, fields that differ, or a generator that fails its dispatch check each throw
 * IllegalArgumentException.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ReedSolomonGenerator {
    public final FieldContext field;
    /**
     * Generators indexed by degree. Index 0 is the constant polynomial 1 added by the constructor,
     * and entries are only appended, so index n always holds the generator for n codewords.
     */
    @KeepMarker4 public final List<BinaryPolynomial> polynomials;

    public ReedSolomonGenerator(FieldContext field) {
        this.field = field;
        this.polynomials = new ArrayList<>();
        this.polynomials.add(new BinaryPolynomial(field, new int[]{1}));
    }

    private Object extendAndDivide(int op, Object... viewStyle) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                int[] paddedCoefficients=(int[])viewStyle[0];
                int eccCount=(Integer)viewStyle[1];
                // An eccCount of zero skips everything and reaches the final throw below.
                if (eccCount != 0) {
                    int dataSize=paddedCoefficients.length-eccCount;
                    // Throws when no slots are left for data. For example, a length of 4 with
                    // eccCount 4 gives a dataSize of 0.
                    if (dataSize <= 0) {
                        String decode = StringDecoder3.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 17421));
                        throw new IllegalArgumentException(decode);
                    }
                    // Entries 0 to size-1 already exist, so only when eccCount reaches size are
                    // the missing degrees built, from size up to and including eccCount.
                    if (eccCount >= polynomials.size()) {
                        BinaryPolynomial previous = polynomials.get(polynomials.size() - 1);
                        for (int i=polynomials.size(); i <= eccCount; i=ArithmeticKt.add(i, 1)) {
                            FieldContext fieldContext=field;
                            // Each new degree i combines the previous generator with the two-term
                            // polynomial {1, expTable[i - 1 + generatorBase]}. With a
                            // generatorBase of 0, degree 1 uses expTable[0].
                            BinaryPolynomial binaryPolynomial=new BinaryPolynomial(fieldContext, new int[]{1, fieldContext.expTable[i-1+fieldContext.generatorBase]});
                            previous = (BinaryPolynomial)((BinaryPolynomial)previous.dispatch(23029, binaryPolynomial));
                            polynomials.add(previous);
                        }
                    }
                    BinaryPolynomial binaryPolynomial2=polynomials.get(eccCount);
                    int[] dataArray=new int[dataSize];
                    // Only the first dataSize entries form the dividend; the trailing eccCount
                    // slots are overwritten later.
                    System.arraycopy(paddedCoefficients, 0, dataArray, 0, dataSize);
                    BinaryPolynomial dataPoly=(BinaryPolynomial)((BinaryPolynomial)new BinaryPolynomial(field, dataArray)).dispatch(195695, eccCount, 1);
                    // Both polynomials must come from the same field, compared with equals, before
                    // dividing.
                    if (!dataPoly.field.equals(binaryPolynomial2.field)) {
                        String decode2 = TextCodecKt.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 327), (short) ViewStyle.mix(KeyState.key(), 7592));
                        throw new IllegalArgumentException(decode2);
                    }
                    BinaryPolynomial binaryPolynomial3=binaryPolynomial2;
                    if (!(Boolean) binaryPolynomial3.dispatch(203366)) {
                        // polynomial long division; the remainder is written after the data
                        BinaryPolynomial quotient=dataPoly.field.zero;
                        BinaryPolynomial remainder=dataPoly;
                        BinaryPolynomial divisor=binaryPolynomial3;
                        // The divisor's top coefficient k, and the value b the field derives from
                        // it, are computed once and reused by every reduction step.
                        int k=(Integer)divisor.dispatch(249408, ((Integer)divisor.dispatch(184180)).intValue());
                        int b=(Integer)dataPoly.field.dispatch(99764, k);
                        // Each pass removes the remainder's leading term by subtracting a scaled,
                        // shifted copy of the divisor. The loop stops once the remainder's degree
                        // falls below the divisor's or the remainder fails its own check.
                        while (((Integer)remainder.dispatch(253246)).intValue() >= ((Integer)divisor.dispatch(30700)).intValue() && !(Boolean)remainder.dispatch(207203)) {
                            int degreeDifference=((Integer)remainder.dispatch(61396)).intValue()-((Integer)divisor.dispatch(42211)).intValue();
                            int scale=(Integer)dataPoly.field.dispatch(364519, ((Integer)remainder.dispatch(19188, ((Integer)remainder.dispatch(126625)).intValue())).intValue(), b);
                            BinaryPolynomial term=(BinaryPolynomial)divisor.dispatch(92096, degreeDifference, scale);
                            quotient=(BinaryPolynomial)quotient.dispatch(26860, (BinaryPolynomial)dataPoly.field.dispatch(230221, degreeDifference, scale));
                            remainder=(BinaryPolynomial)remainder.dispatch(103600, term);
                        }
                        // Takes the remainder's coefficients from the quotient and remainder pair.
                        int[] coefficientsArray2=new BinaryPolynomial[]{quotient, remainder}[1].coefficients;
                        // A remainder shorter than eccCount lacks its high-order zeros, so the gap
                        // is zero-filled first. For example, with 10 slots, eccCount 4 and a
                        // 3-term remainder, dataSize is 6, slot 6 becomes 0, and slots 7 to 9 get
                        // the remainder.
                        int leadingZeros2=eccCount-coefficientsArray2.length;
                        // (i3 & 1) + (1 | i3) equals i3 + 1.
                        for (int i3=0; i3 < leadingZeros2; i3=(i3&1) + (1|i3)) {
                            paddedCoefficients[IntMath2.add(dataSize, i3)]=0;
                        }
                        System.arraycopy(coefficientsArray2, 0, paddedCoefficients, dataSize+leadingZeros2, coefficientsArray2.length);
                        return null;
                    }
                    // Reached when the generator's dispatch check fails; throws
                    // IllegalArgumentException with a message built at run time.
                    short zeroSeed = (short) PrefixFilteredLines.xor(KeyState.key(), 29272);
                    int zeroKey = KeyState.key();
                    short zeroOffset = (short) ((zeroKey | 0x5fc1) & (~zeroKey | ~24513));
                    int[] zeroCodePoints = new int["".length()];
                    CharCursor zeroCursor = new CharCursor("");
                    int zeroCount = 0;
                    while (zeroCursor.hasNext()) {
                        int nc = zeroCursor.nextChar();
                        CodePointCategory pointCategory = CodePointCategory.of(nc);
                        int byteLength = pointCategory.byteLength(nc);
                        zeroCodePoints[zeroCount] = pointCategory.toCodePoint(IntMath2.add(zeroSeed, zeroCount) + byteLength + zeroOffset);
                        zeroCount++;
                    }
                    String decode3 = new String(zeroCodePoints, 0, zeroCount);
                    throw new IllegalArgumentException(decode3);
                }
                // Reached when eccCount is 0, which always throws.
                int firstKey = RandomSource3.nextInt();
                short emptySeed = (short) (~-20515 & firstKey | ~firstKey & ~0x5022);
                int secondKey = RandomSource3.nextInt();
                short emptyOffset = (short) ((secondKey | 0xffffaca7) & (~secondKey | ~-21337));
                int[] emptyCodePoints = new int["".length()];
                CharCursor emptyCursor = new CharCursor("");
                int emptyCount = 0;
                while (emptyCursor.hasNext()) {
                    int nc = emptyCursor.nextChar();
                    CodePointCategory pointCategory = CodePointCategory.of(nc);
                    emptyCodePoints[emptyCount] = pointCategory.toCodePoint(pointCategory.byteLength(nc) - ((emptySeed & emptyCount) + (emptySeed | emptyCount)) - emptyOffset);
                    emptyCount = IntMath2.add(emptyCount, 1);
                }
                String decode4 = new String(emptyCodePoints, 0, emptyCount);
                throw new IllegalArgumentException(decode4);
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return extendAndDivide(op, args);
    }
}
