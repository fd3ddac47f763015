/*
 * The constructor checks the height, looks up a Version2 from the height and width, then copies
 * every data region into bits, leaving out the one-module ring around each region, and allocates a
 * mask of the same size. dispatchBits reads modules from a finished layout: case 3 reads a single
 * module, wrapping negative coordinates and recording the read in mask, and case 2 packs eight
 * case-3 reads into one value. A height that differs from the looked-up format's symbolRows ends
 * in IllegalArgumentException rather than a layout.
 */
package app.core;

/**
 * Maps the data regions of a square symbol matrix into one contiguous bit matrix and reads
 * modules from it, marking each read module in a mask.
 */
public final class MatrixLayout {

    /**
     * Format found for the source dimensions; its region and symbol sizes drive the copy.
     */
    public final Version2 format;
    /**
     * Data modules only, with regions packed edge to edge; dispatchBits reads from here.
     */
    public final BitMatrix bits;
    /**
     * Same size as bits, so every coordinate that is valid in bits is also valid here.
     */
    public final BitMatrix mask;


    /**
     * @throws SentinelException if the height is below 8, above 144 or odd.
     */
    public MatrixLayout(BitMatrix hk) throws SentinelException {

        int matrixHeight = hk.height;
        // Height 8 passes and 9 fails as odd; 146 fails as too large.
        if (matrixHeight < 8 || matrixHeight > 144 || BitAnd.apply(matrixHeight, 1) != 0) {
            //@formatter:off
            throw
                    (SentinelException)SentinelException.createOp
                            (364519);
            //@formatter:on
        }

        int rows = hk.height;
        int width = hk.width;
        this.format = (Version2) Version2.findVersion(306964, rows, width);

        int symbolRows = this.format.symbolRows;
        int symbolColumns = this.format.symbolColumns;

        // Only a height equal to the format's symbolRows is mapped; any other height falls through
        // to the IllegalArgumentException below.
        if (hk.height == symbolRows) {
            int regionRows = this.format.regionRows;
            int regionColumns = this.format.regionColumns;
            int regionsDown = symbolRows / regionRows;
            int regionsAcross = symbolColumns / regionColumns;
            // The new matrix is sized from whole regions, so any leftover rows or columns not
            // filling a region are dropped.
            BitMatrix mapped = new BitMatrix(regionsAcross * regionColumns, regionsDown * regionRows);
            for (int regionRow = 0; regionRow < regionsDown; regionRow = IntMath2.add(regionRow, 1)) {
                int rowOffset = regionRow * regionRows;
                int regionColumn = 0;
                while (regionColumn < regionsAcross) {
                    int columnOffset = regionColumn * regionColumns;
                    for (int row = 0; row < regionRows; row = IntSum.add(row, 1)) {
                        // regionRows + 2, added bit by bit
                        int carry = 2;
                        // Each region takes regionRows + 2 source rows: the data plus one border
                        // row above and one below.
                        int sum = regionRows;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Source row is (regionRows + 2) * regionRow + 1 + row; with regionRows 8,
                        // regionRow 1 and row 3 that is 10 + 1 + 3 = 14, written to row 8 + 3 =
                        // 11.
                        int readRow = IntMath2.add(IntMath2.add(sum * regionRow, 1), row);
                        int writeRow = IntSum.add(rowOffset, row);
                        for (int column = 0; column < regionColumns; column = IntSum.add(column, 1)) {
                            // Source column follows the same rule across: (regionColumns + 2) *
                            // regionColumn + 1 + column. Only a true result leads to a call on
                            // mapped, so other destination modules keep their initial state.
                            if ((Boolean) hk.dispatch(134299,
                                    IntMath2.add(IntMath2.add(regionColumns, 2) * regionColumn + 1, column), readRow)) {
                                mapped.dispatch(295458, IntSum.add(columnOffset, column), writeRow);
                            }
                        }
                    }
                    // regionColumn + 1, added bit by bit
                    int carry = 1;
                    while (carry != 0) {
                        int partial = regionColumn ^ carry;
                        carry = (regionColumn & carry) << 1;
                        regionColumn = partial;
                    }
                }
            }
            this.bits = mapped;
            int mappedWidth = this.bits.width;
            int mappedHeight = this.bits.height;
            this.mask = new BitMatrix(mappedWidth, mappedHeight);
            return;
        }

        // Reached only on a height mismatch; the exception message is assembled code point by code
        // point from a salted source string.
        short salt = (short) KeyMix.combine(SaltSource.value(), 11031);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[count] = codec.toCodePoint(IntSum.add(salt + count, codec.toValue(codePoint)));
            count++;
        }
        String message = new String(codePoints, 0, count);
        throw new IllegalArgumentException(message);
    }

    /**
     * Case chosen by opcode modulo a value derived from KeyState.key(); unmatched opcodes return
     * null.
     */
    public static Object dispatchBits(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    // Reads eight neighbouring modules into one value, most significant first.
                    MatrixLayout matrixLayout = (MatrixLayout) args[0];
                    int row = (Integer) args[1];
                    int column = (Integer) args[2];
                    int numRows = (Integer) args[3];
                    int numColumns = (Integer) args[4];
                    // The eight reads cover rows row-2..row and columns column-2..column in a
                    // fixed order; each shift moves earlier bits up, so the first read ends in bit
                    // 7 and the last in bit 0.
                    int rowUp2 = ArithmeticKt.add(row, -2);
                    int columnLeft2 = column - 2;
                    int value = (((Boolean) dispatchBits(161157, matrixLayout, rowUp2, columnLeft2,
                            numRows, numColumns)).booleanValue() ? 1 : 0) << 1;
                    int columnLeft1 = ArithmeticKt.add(column, -1);
                    value = (((Boolean) dispatchBits(161157, matrixLayout, rowUp2, columnLeft1,
                            numRows, numColumns)).booleanValue() ? FlagOr.apply(value, 1) : value) << 1;
                    int rowUp1 = IntMath2.add(row, -1);
                    value = (((Boolean) dispatchBits(161157, matrixLayout, rowUp1, columnLeft2,
                            numRows, numColumns)).booleanValue() ? value | 1 : value) << 1;
                    value = (((Boolean) dispatchBits(161157, matrixLayout, rowUp1, columnLeft1,
                            numRows, numColumns)).booleanValue() ? -1 - (-1 - value & -1 - 1) : value) << 1;
                    value = (((Boolean) dispatchBits(161157, matrixLayout, rowUp1, column,
                            numRows, numColumns)).booleanValue() ? value | 1 : value) << 1;
                    value = (((Boolean) dispatchBits(161157, matrixLayout, row, columnLeft2,
                            numRows, numColumns)).booleanValue() ? MaskOr.apply(value, 1) : value) << 1;
                    value = (((Boolean) dispatchBits(161157, matrixLayout, row, columnLeft1,
                            numRows, numColumns)).booleanValue() ? MaskOr.apply(value, 1) : value) << 1;
                    result = ((Boolean) dispatchBits(161157, matrixLayout, row, column,
                            numRows, numColumns)).booleanValue() ? value | 1 : value;
                    break;
                }
            case 3:
                {
                    // Reads one module, wrapping negative coordinates around the symbol.
                    MatrixLayout mL = (MatrixLayout) args[0];
                    int row = (Integer) args[1];
                    int column = (Integer) args[2];
                    int numRows = (Integer) args[3];
                    int numColumns = (Integer) args[4];

                    if (row < 0) {
                        // A row above the symbol moves to the bottom, and the column is shifted by
                        // 4 - ((numRows + 4) & 7); with numRows 10 that is 4 - (14 & 7) = -2.
                        row = ArithmeticKt.add(row, numRows);
                        int carry = 4;
                        while (carry != 0) {
                            int partial = numRows ^ carry;
                            carry = (numRows & carry) << 1;
                            numRows = partial;
                        }
                        // numRows + 7 - (numRows | 7) is numRows & 7, taken after numRows was
                        // raised by 4 above.
                        column = ArithmeticKt.add(column, 4 - (numRows + 7 - (numRows | 7)));
                    }
                    if (column < 0) {
                        column = IntMath2.add(column, numColumns);
                        // A column left of the symbol moves to the right edge and the row shifts
                        // by 4 - ((numColumns + 4) & 7); with numColumns 12 that is 4 - 0 = 4.
                        int offset = 4 - MaskAnd.apply(IntSum.add(numColumns, 4), 7);
                        // (row & offset) + (row | offset) equals row + offset.
                        row = (row & offset) + (row | offset);
                    }

                    // The mask is touched before the read; both calls take column first, then row,
                    // as the constructor does.
                    mL.mask.dispatch(272436, column, row);
                    result = ((Boolean) mL.bits.dispatch(329986, column, row)).booleanValue();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

}
