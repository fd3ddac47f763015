package app.core;

/**
 * The category that {@link CodePointCategory#of} gives the code points with any of the bits
 * 0xf800 set (0x800 up to 0xffff). Plain behaviour: code points and units pass through unchanged.
 */
public final class SurrogateHelper extends CodePointCategory {
    private static final int MIN = 0x800;
    private static final int LIMIT = 0x10000;

    @Override
    public int toCodePoint(int unit) {
        return unit;
    }

    @Override
    public boolean isValid(int codePoint) {
        return codePoint >= MIN && codePoint < LIMIT;
    }

    @Override
    public int byteLength(int codePoint) {
        return codePoint;
    }

    @Override
    public int unitSize() {
        return LIMIT - MIN;
    }
}
