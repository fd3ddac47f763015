/*
 * Renders text as a two-dimensional code into a PixelGrid. Case 667 re-dispatches with null hints.
 * Case 1189 checks the input, reads optional version and margin hints, encodes the text through
 * MatrixEncoder and paints each set module as a square block centred in the output. Only
 * CodeType.MATRIX_CODE is rendered; any other format ends in an IllegalArgumentException.
 */
package app.core;

import java.util.Map;

public final class MatrixBuilder implements ThrowingDispatcher {

    /**
     * This is the same value that buildMatrix uses as its literal default margin before hints are
     * read.
     */
    private static final int DEFAULT_MARGIN = 4;

    private Object buildMatrix(int i, Object... objArray) throws ValidationException, SentinelException {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 667: {
                String charset = (String) objArray[0];
                CodeType type = (CodeType) objArray[1];
                int format = (int) objArray[2];
                int id = (int) objArray[3];
                // Passing null hints makes the second case fall back to VersionInfo.DEFAULT and a
                // margin of 4.
                return (PixelGrid) (Object) dispatch(335008, charset, type, Integer.valueOf(format), Integer.valueOf(id), null);
            }
            case 1189: {
                String text = (String) objArray[0];
                CodeType format = (CodeType) objArray[1];
                int width = (int) objArray[2];
                int height = (int) objArray[3];
                Map<HintKey, Object> hints = (Map<HintKey, Object>) (Map) objArray[4];
                // Empty text is rejected before any encoding work starts.
                if (text.isEmpty()) {
                    short s = (short) MaskOps.xor(RandomSource3.nextInt(), -3412);
                    throw new IllegalArgumentException(ContentChangeObserver.decode("", s, (short) (RandomSource3.nextInt() ^ 0xffff8bb3)));
                }
                if (format == CodeType.MATRIX_CODE) {
                    // Only negative sizes are rejected. A size of 0 is allowed, and the output
                    // then takes the encoded size plus the quiet zone.
                    if (width < 0 || height < 0) {
                        short s2 = (short) ViewStyle.mix(RandomSource3.nextInt(), -12241);
                        String prefix = MaskedText.decode("", s2, (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -19235));
                        throw new IllegalArgumentException(prefix + width + 'x' + height);
                    }
                    VersionInfo y = VersionInfo.DEFAULT;
                    int valueAsInt = 4;
                    if (hints != null) {
                        if (hints.containsKey(HintKey.VERSION_INFO)) {
                            // Hint values are read through toString, so the map may hold either a
                            // string or a typed value. A margin that is not numeric makes parseInt
                            // throw NumberFormatException.
                            y = VersionInfo.valueOf(hints.get(HintKey.VERSION_INFO).toString());
                        }
                        if (hints.containsKey(HintKey.MARGIN)) {
                            valueAsInt = Integer.parseInt(hints.get(HintKey.MARGIN).toString());
                        }
                    }
                    ByteGrid2 matrix = MatrixEncoder.encode(text, y, hints).matrix;
                    if (matrix == null) throw new IllegalStateException();
                    int i6 = matrix.width;
                    int i7 = matrix.height;
                    // The margin sits on both sides, so it is doubled. Example: a 21×21 matrix
                    // with margin 4 needs 29×29. For a 200×200 request the scale is min(200/29,
                    // 200/29) = 6.
                    int i8 = valueAsInt << 1;
                    int quietAdd = i6 + i8;
                    int quietW = CacheLoadTask.add(i8, i7);
                    int quietMaxW = Math.max(width, quietAdd);
                    int quietMaxH = Math.max(height, quietW);
                    // Scale the module grid to the output size and centre it inside the margin
                    int scale = Math.min(quietMaxW / quietAdd, quietMaxH / quietW);
                    // The offset is worked out from the module area alone, so the leftover space,
                    // quiet zone included, becomes equal padding. Continuing the example, the
                    // module area is 21×6 = 126, giving an offset of (200−126)/2 = 37 on each
                    // axis.
                    int i9 = (quietMaxW - (i6 * scale)) / 2;
                    int i10 = (quietMaxH - (i7 * scale)) / 2;
                    PixelGrid bitMatrix = new PixelGrid(quietMaxW, quietMaxH);
                    int i11 = i10;
                    int i12 = 0;
                    // The outer loop walks rows and the inner loop walks columns. i14 and i11
                    // follow the pixel position of the current module and grow by scale at each
                    // step.
                    for (int i13 = i7; i12 < i13; i13 = i13) {
                        int i14 = i9;
                        int i15 = 0;
                        for (int i16 = i6; i15 < i16; i16 = i16) {
                            // The module is read as (column, row). A value of 1 fills a
                            // scale×scale square whose top-left corner is the current pixel
                            // position.
                            if (((Byte) matrix.invoke(34534, Integer.valueOf(i15), Integer.valueOf(i12))).byteValue() == 1) {
                                bitMatrix.dispatch(345340, i14, i11, Integer.valueOf(scale), Integer.valueOf(scale));
                            }
                            i15 = IntOps.add(i15, 1);
                            i14 += scale;
                        }
                        i12 = IntOps.add(i12, 1);
                        // (a & b) + (a | b) equals a + b, so this moves the row pixel down by
                        // scale.
                        i11 = (i11 & scale) + (i11 | scale);
                    }
                    return bitMatrix;
                }
                // Any other format reaches this point. A message prefix is built in codes, the
                // format is appended, and an IllegalArgumentException is thrown.
                short s3 = (short) (RandomSeeds.nextSeed() ^ 0x9db);
                int[] codes = new int["".length()];
                CharCursor it = new CharCursor("");
                int i27 = 0;
                while (it.hasNext()) {
                    int nextChar = it.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int codePoint = category.byteLength(nextChar);
                    int i29 = s3;
                    int i30 = s3;
                    while (i30 != 0) {
                        int xor3 = i29 ^ i30;
                        i30 = (i29 & i30) << 1;
                        i29 = xor3;
                    }
                    int i31 = s3;
                    while (i31 != 0) {
                        int xor4 = i29 ^ i31;
                        i31 = (i29 & i31) << 1;
                        i29 = xor4;
                    }
                    codes[i27] = category.charFor(codePoint - (i29 + i27));
                    i27 = IntOps.add(i27, 1);
                }
                throw new IllegalArgumentException(new String(codes, 0, i27) + format);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArray) throws ValidationException, SentinelException {
        return buildMatrix(i, objArray);
    }
}
