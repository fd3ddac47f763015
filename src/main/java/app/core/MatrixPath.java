/*
 * A path step that draws a straight line to a stored point given in untransformed coordinates. The
 * keyed handler maps the path back through the inverse of the given matrix, adds the line to
 * (pointX, pointY), then reapplies the matrix. A static helper reads one element of a byte, short
 * or int array as a non-negative int for the narrow types.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

@KeepMarker4
public class MatrixPath extends MatrixBase {

    public float pointX;
    public float pointY;

    public static Object getElement(int i, Object... varArgs) {
        Object o;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                Object object = (Object) varArgs[0];
                int index = ((Integer) varArgs[1]).intValue();
                Object value = null;
                if (object instanceof byte[]) {
                    // Masks the byte with 0xff, so byte -1 reads as 255 rather than -1.
                    value = Integer.valueOf(ErrorMessage.bitwiseAnd(((byte[]) object)[index], 0xff));
                } else if (object instanceof short[]) {
                    // Because -1 - x equals ~x, this is ~(~s | ~0xffff), which is s & 0xffff; for
                    // example, short -1 gives 65535.
                    value = Integer.valueOf(-1 - (-1 - ((short[]) object)[index] | -1 - 0xffff));
                } else {
                    // Anything that isn't a byte[] or short[] is cast to int[] and returned as is;
                    // other types throw ClassCastException, and a bad index throws
                    // ArrayIndexOutOfBoundsException.
                    value = Integer.valueOf(((int[]) object)[index]);
                }
                o = value;
                break;

            default:
                o = null;
                break;
        }
        return o;
    }

    @Override
    public Object dispatch(int i, Object... varArgs) {
        return handle(i, varArgs);
    }


    private Object handle(int i, Object... varArgs) {
        if (i % (0x4f9f5f50 ^ KeyState.key()) == 1) {
            Matrix matrix = (Matrix) varArgs[0];
            Path path = (Path) varArgs[1];
            // Reuses the base class's transform matrix as scratch space, so its contents are
            // overwritten on each call.
            Matrix matrix2 = super.transform;
            matrix.invert(matrix2);
            path.transform(matrix2);
            // The line is added while the path is in untransformed space, so the stored point is
            // read in that space, not in screen space.
            path.lineTo(this.pointX, this.pointY);
            // Reapplying the original matrix returns the whole path, new segment included, to its
            // transformed space.
            path.transform(matrix);
            return null;
        }
        return null;
    }
}
