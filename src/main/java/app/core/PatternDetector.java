/*
 * Pairs a ResultData reader with a BitMatrix2 and answers integer-coded requests through dispatch,
 * which forwards to handle. One case returns the matrix, another closes the reader if there is
 * one, and other remainders give null. The one-argument constructor sizes the matrix from an
 * Integer obtained by dispatching on the reader. The static findPatternPoints scans a BitGrid row
 * by row through RowScanner and returns four corner points of a pattern repeated down consecutive
 * rows, or four nulls when none spans enough rows.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Result wrapper around a data source and a status built from its code.
 */
@KeepMarker4
@KeepForSdk
public class PatternDetector implements Dispatchable105, Dispatchable94 {

    @KeepMarker4
    @KeepForSdk
    public final ResultData reader;

    @KeepMarker4
    @KeepForSdk
    public final BitMatrix2 matrix;

    @KeepMarker4
    @KeepForSdk
    protected PatternDetector(ResultData reader) {
        // The matrix size comes from an Integer returned by the reader's dispatch, so reader must
        // not be null here.
        this(reader, new BitMatrix2(((Integer) reader.dispatch(57558)).intValue()));
    }

    @KeepMarker4
    @KeepForSdk
    protected PatternDetector(ResultData reader, BitMatrix2 output) {
        this.matrix = output;
        this.reader = reader;
    }

    // Case 3 finds the top and bottom rows of a pattern in the image.
    public static Object findPatternPoints(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                BitGrid image = (BitGrid) args[0];
                int height = (Integer) args[1];
                int width = (Integer) args[2];
                int startRow = (Integer) args[3];
                int startColumn = (Integer) args[4];
                int[] pattern = (int[]) args[5];

                // Slots 0 and 1 hold the two x positions the scanner reports at the top row, and
                // slots 2 and 3 hold them at the bottom row. counters is reused by every scan
                // call.
                FloatPoint[] result = new FloatPoint[4];
                int[] counters = new int[pattern.length];
                boolean found;
                // Search downward for the first row containing the pattern
                while (true) {
                    // Rows are probed five apart going down. Once a hit is found, the inner loop
                    // steps back one row at a time to the first row where the pattern still
                    // matches, so the coarse step does not skip past the true top.
                    if (startRow >= height) {
                        found = false;
                        break;
                    }
                    int[] loc = (int[]) RowScanner.dispatchStatic(264762, image, startColumn, startRow, width, false, pattern, counters);
                    if (loc != null) {
                        // Walk back up while the pattern still matches
                        while (startRow > 0) {
                            startRow = IntMath2.add(startRow, -1);
                            int[] previousLoc = (int[]) RowScanner.dispatchStatic(264762, image, startColumn, startRow, width, false, pattern, counters);
                            if (previousLoc == null) {
                                startRow = IntSum.add(startRow, 1);
                                break;
                            }
                            loc = previousLoc;
                        }
                        float y = startRow;
                        result[0] = new FloatPoint(loc[0], y);
                        result[1] = new FloatPoint(loc[1], y);
                        found = true;
                        break;
                    }
                    startRow = IntSum.add(startRow, 5);
                }

                int stopRow = startRow + 1;
                if (found) {
                    // Follow the pattern down, tolerating a few missing rows
                    int[] previousPoint = {(int) result[0].x, (int) result[1].x};
                    int skippedRows = 0;
                    for (; stopRow < height; stopRow = ArithmeticKt.add(stopRow, 1)) {
                        int[] location = (int[]) RowScanner.dispatchStatic(264762, image, previousPoint[0], stopRow, width, false, pattern, counters);
                        // A row continues the pattern only if both ends moved by at most 4 pixels.
                        // Any other row counts as skipped, and the 27th miss in a row ends the
                        // scan.
                        if (location != null && Math.abs(previousPoint[0] - location[0]) < 5 && Math.abs(previousPoint[1] - location[1]) < 5) {
                            previousPoint = location;
                            skippedRows = 0;
                        } else {
                            if (skippedRows > 25) {
                                break;
                            }
                            skippedRows++;
                        }
                    }
                    // Backs up past the skipped rows to the last row that matched. For example, a
                    // last match at row 40 followed by misses through row 67 leaves stopRow at 67
                    // and skippedRows at 26, and 67 - 27 = 40.
                    stopRow -= ArithmeticKt.add(skippedRows, 1);
                    float y = stopRow;
                    result[2] = new FloatPoint(previousPoint[0], y);
                    result[3] = new FloatPoint(previousPoint[1], y);
                }

                // Patterns less than 10 rows tall are rejected by clearing all four points. When
                // nothing was found, stopRow is startRow + 1, so this also returns four nulls.
                if (stopRow - startRow < 10) {
                    for (int i = 0; i < 4; i = ArithmeticKt.add(i, 1)) {
                        result[i] = null;
                    }
                }

                return result;
            }
            default:
                return null;
        }
    }

    private Object handle(int op, Object... args) {
        // result is typed BitMatrix2, so handle can only return the matrix or null.
        BitMatrix2 result = null;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3388:
                result = matrix;
                break;
            case 3551: {
                ResultData reader = this.reader;
                // A null reader is skipped, and this case returns null either way.
                if (reader != null) {
                    reader.close();
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
