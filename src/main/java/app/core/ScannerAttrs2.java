/*
 * Gathers the attribute resource ids for a scanner view's styling (laser, border, mask, corners,
 * finder and scaling) as constants. It also has a static helper that copies the fixed pattern in
 * FinderPattern.cells into a ByteGrid2.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ScannerAttrs2 {
    public static final int LASER_COLOR = R.attr.laserColor;
    public static final int FINDER_OFFSET = R.attr.finderOffset;
    public static final int BORDER_WIDTH = R.attr.borderWidth;
    public static final int CORNER_RADIUS = R.attr.cornerRadius;
    public static final int LASER_ENABLED = R.attr.laserEnabled;
    public static final int SQUARED_FINDER = R.attr.squaredFinder;
    public static final int MASK_COLOR = R.attr.maskColor;
    public static final int BORDER_LENGTH = R.attr.borderLength;
    public static final int BORDER_COLOR = R.attr.borderColor;
    public static final int BORDER_ALPHA = R.attr.borderAlpha;
    public static final int ROUNDED_CORNER = R.attr.roundedCorner;
    public static final int SHOULD_SCALE_TO_FILL = R.attr.shouldScaleToFill;


    /**
     * Private constructor, because the class only holds static members.
     */
    private ScannerAttrs2(){
    }

    public static Object buildPattern(int dl, Object... args) {
        switch (dl % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                int i = (Integer) args[0];
                int appPadding = (Integer) args[1];
                ByteGrid2 array = (ByteGrid2) args[2];

                // Copies the 7x7 pattern into the grid at the given position.
                for (int y = 0; y < 7; y = IntMix.mix(y, 1)) {
                    for (int x = 0; x < 7; x = IntMath2.add(x, 1)) {
                        // The column is i + x, so with i = 4 the pattern covers columns 4 to 10;
                        // the row comes from IntMath2.add applied to appPadding and y.
                        int row = IntMath2.add(appPadding, y);
                        int cell = FinderPattern.cells[y][x];
                        // Each cell value from FinderPattern.cells is written through the grid's
                        // own invoke call rather than by direct array access.
                        array.invoke(356844, i + x, row, cell);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
