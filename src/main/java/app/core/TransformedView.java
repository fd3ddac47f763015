/*
 * Extends TouchForwarder, exposes its DropdownPopup through dispatch, and builds the transform
 * that takes the unit square to a given quadrilateral.
 */
package app.core;

import android.view.View;

@Keep2
public class TransformedView extends TouchForwarder {
    public final DropdownPopup popup;

    public TransformedView(DropdownPopup popup, View targetView) {
        super(targetView);
        this.popup = popup;
    }

    private Object dispatchLocal(int _op, Object... __args) {
        int op = _op % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1:
                return popup;
            default:
                // Unknown ops reach the parent with the already reduced op code.
                return super.dispatch(op, __args);
        }
    }

    public static Object computeMatrix(int _op, Object... __args) {
        switch (_op % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                float x1 = (Float) __args[0];
                float y1 = (Float) __args[1];
                float x2 = (Float) __args[2];
                float y2 = (Float) __args[3];
                float x3 = (Float) __args[4];
                float y3 = (Float) __args[5];
                float x4 = (Float) __args[6];
                float y4 = (Float) __args[7];
                // px and py are both zero exactly when the quad is a parallelogram. The unit
                // square (0,0),(1,0),(1,1),(0,1) then yields the identity values.
                float px = x1 - x2 + x3 - x4;
                float py = y1 - y2 + y3 - y4;
                if (px == 0 && py == 0) {
                    // pure affine
                    return new AffineTransform2D(x2 - x1, x3 - x2, x1,
                            y2 - y1, y3 - y2, y1,
                            0, 0, 1);
                } else {
                    float dx1 = x2 - x3, dx2 = x4 - x3;
                    float dy1 = y2 - y3, dy2 = y4 - y3;
                    float det = dx1 * dy2 - dx2 * dy1;
                    // g and h solve dx1·g + dx2·h = px and dy1·g + dy2·h = py by Cramer's rule.
                    // det is zero when corners 2, 3 and 4 are collinear, and float division then
                    // gives infinities or NaN.
                    float g = (dy2 * px - dx2 * py) / det;
                    float h = (dx1 * py - px * dy1) / det;
                    float a = FloatMath.sum(g * x2, x2 - x1);
                    float b = FloatMath.sum(h * x4, x4 - x1);
                    float c = x1;
                    float d = FloatOps.plus(y2 - y1, g * y2);
                    float e = y4 - y1 + h * y4;
                    float f = y1;
                    return new AffineTransform2D(a, b, c, d, e, f, g, h, 1);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int _op, Object... __args) {
        return dispatchLocal(_op, __args);
    }
}
