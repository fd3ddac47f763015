/*
 * Abstract base that gives subclasses fixed-size arrays to work in and hands dispatch straight to
 * OneDReader, adding no behavior of its own.
 */
package app.core;

/** Color palette. */
public abstract class AbstractColorPalette extends OneDReader {

    protected AbstractColorPalette() {
        // Default constructor.
    }

    private static final float SCALE_LOW = 0.2f;

    private static final float SCALE_MID = 0.45f;

    private static final float SCALE_HIGH = 0.7916667f;

    private static final float SCALE_TOP = 0.89285713f;

    /**
     * The array fields are final, so their references never change, but they are public and any
     * caller can overwrite their contents.
     */
    public final int[] hues = new int[4];

    public final int[] stops = new int[8];

    public final float[] weights = new float[4];

    public final float[] levels = new float[4];

    /** Half the length of {@code stops}. */
    public final int[] halfStops = new int[stops.length / 2];

    /** Half the length of {@code stops}. */
    public final int[] halfLevels = new int[stops.length / 2];

    /**
     * Overridden only to delegate, with the same arguments and declared exceptions as the parent.
     */
    @Override
public Object dispatch(int finalDeep, Object... finalArgs) throws DecodeException, NoStackException, SentinelException {
    return super.dispatch(finalDeep, finalArgs);
}

}
