/*
 * Holds a bit matrix and point array through ItemBundle, plus a nullable flag and minimum and
 * maximum sizes. A static selector-based factory either builds a ReplacementMap from a string and
 * a source, or reads a long from a byte array through ValueWrapper2.readLongLE and reinterprets
 * its bits as a double.
 */
package app.core;

public final class RangeSpec extends ItemBundle {

    public final boolean nullable;
    public final int minSize;
    public final int maxSize;

    public RangeSpec(BitMatrix bitMatrix, FloatPoint[] pointArr, boolean z, int i, int i2) {
        super(bitMatrix, pointArr);
        this.nullable = z;
        this.minSize = i;
        this.maxSize = i2;
    }

    public static Object dispatchCreate(int param, Object... args) {
        Object result;
        switch (param % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 2:
                String s = (String) args[0];
                ReplacementSource replacementSource = (ReplacementSource) args[1];
                result = new ReplacementMap(s, replacementSource);
                break;
            case 3:
                // args[1] is the offset into the byte array args[0]. The long's raw bits become
                // the double unchanged, so NaN and infinity bit patterns pass straight through.
                result = Double.longBitsToDouble(((Long) ValueWrapper2.readLongLE(149647, (byte[]) args[0], ((Integer) args[1]).intValue())).longValue());
                break;
            default:
                return null;
        }
        return result;
    }
}
