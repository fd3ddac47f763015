/*
 * Matches an 8-width bar/space measurement against the widths of EmptyArrays.PATTERNS. Case 4
 * first resamples the widths at 17 evenly spaced points and looks for an exact match. If that
 * fails, it falls back to the PALETTE row closest by squared distance. PALETTE is built once at
 * class load, with one row per pattern. Case 3 turns a width array back into a bit pattern and
 * checks it against the table.
 */
package app.core;

public final class Quantizer {
    public static final float[][] PALETTE;


    private Quantizer() {
    }

    static {
        // There is one row of 8 normalized widths per pattern, in the same order as PATTERNS, so a
        // row index maps straight back to its pattern.
        PALETTE = new float[EmptyArrays.PATTERNS.length][8];
        int i = 0;
        while (i < EmptyArrays.PATTERNS.length) {
            int i2 = EmptyArrays.PATTERNS[i];
            // each run of equal bits, from the lowest bit up, becomes one width scaled by 1/17
            int i3 = i2 & 1;
            for (int i4 = 0; i4 < 8; i4 = IntMath2.add(i4, 1)) {
                float f = 0.0f;
                int i5;
                while ((i5 = i2 & 1) == i3) {
                    f = FloatOps.add(f, 1.0f);
                    i2 >>= 1;
                }
                // Widths fill the row from the end. For example, a pattern whose lowest bits are
                // 0111 gets index 7 set to 3/17, about 0.176.
                PALETTE[i][8 - i4 - 1] = f / 17.0f;
                // The bit that ended the run is the value the next run counts.
                i3 = i5;
            }
            i = ArithmeticKt.add(i, 1);
        }
    }

    public static Object quantize(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                int[] iArr = (int[]) objArr[0];
                long j = 0;
                for (int i3 = 0; i3 < iArr.length; i3++) {
                    int i5 = 0;
                    while (i5 < iArr[i3]) {
                        // Even-indexed widths emit 1 bits and odd-indexed ones emit 0 bits. For
                        // example, widths {2,1,1} give 1,1,0,1, so j is 0b1101, which is 13. The
                        // value is truncated to int before lookup.
                        j = (j << 1) | (i3 % 2 == 0 ? 1 : 0);
                        i5++;
                    }
                }
                int length = (int) j;
                if (((Integer) PatternTable.findIndex(368354, Integer.valueOf(length))).intValue() == -1) {
                    // A value not found in the pattern table is reported as -1 instead of as the
                    // raw bits.
                    length = -1;
                }
                return Integer.valueOf(length);
            case 4:
                int[] iArr2 = (int[]) objArr[0];
                float intValue = ((Integer) KeyedValue2.combineFlags(61394, new Object[]{iArr2})).intValue();
                int[] iArr3 = new int[8];
                int i6 = 0;
                int i7 = 0;
                int i8 = 0;
                while (i7 < 17) {
                    // Sample k falls at the centre of the k-th of 17 equal slices of the total.
                    // With a total of 34, the samples are at 1, 3, 5, up to 33.
                    float f = (intValue / 34.0f) + (i7 * intValue) / 17.0f;
                    // The cursor moves at most one element per sample. A width too thin to hold a
                    // sample gets a count of 0, and its neighbour absorbs the next sample.
                    if (i6 + iArr2[i8] <= f) {
                        i6 += iArr2[i8];
                        i8++;
                    }
                    iArr3[i8] = iArr3[i8] + 1;
                    i7 = IntMath2.add(i7, 1);
                }
                int intValue2 = ((Integer) quantize(57558, iArr3)).intValue();
                // The resampled counts gave no exact pattern, so the fallback compares normalized
                // widths against every PALETTE row.
                if (intValue2 == -1) {
                    int intValue3 = ((Integer) KeyedValue2.combineFlags(61394, new Object[]{iArr2})).intValue();
                    float[] fArr = new float[8];
                    for (int i9 = 0; i9 < 8; i9 = ArithmeticKt.add(i9, 1)) {
                        fArr[i9] = (float) iArr2[i9] / intValue3;
                    }
                    float f2 = Float.MAX_VALUE;
                    int i10 = -1;
                    for (int i11 = 0; i11 < PALETTE.length; i11 = IntMath2.add(i11, 1)) {
                        float f3 = 0.0f;
                        float[] fArr2 = PALETTE[i11];
                        for (int i12 = 0; i12 < 8; i12 = ArithmeticKt.add(i12, 1)) {
                            float diff = fArr2[i12] - fArr[i12];
                            f3 += diff * diff;
                            // The partial sum already matches or exceeds the best distance, so
                            // this row cannot win and the remaining positions are skipped.
                            if (f3 >= f2) {
                                break;
                            }
                        }
                        if (f3 < f2) {
                            i10 = EmptyArrays.PATTERNS[i11];
                            f2 = f3;
                        }
                    }
                    // i10 stays -1 only if no row scored below Float.MAX_VALUE, for example when
                    // PALETTE is empty.
                    intValue2 = i10;
                }
                return Integer.valueOf(intValue2);
            default:
                return null;
        }
    }
}
