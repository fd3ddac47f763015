/*
 * Maps a descendant view's bounds into an ancestor's coordinates. Case 4 builds a Matrix by
 * recursing up the parent chain, so transforms nearer the ancestor are applied first. Case 3 maps
 * a Rect through that matrix using per-thread scratch objects.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;


/**
 * Utility used to map a descendant view's bounds into the coordinates of an ancestor.
 */
@Keep2
public class ViewTransformUtils {

    private ViewTransformUtils() {
    }


    public static Object mapDescendantRect(int fun, Object... __) {
        switch (fun % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                final ViewParent parent = (ViewParent) __[0];
                final View descendant = (View) __[1];
                final Matrix matrix = (Matrix) __[2];

                // Walks up to the parent first, then applies each view's offset and transform.
                ViewParent pvp = descendant.getParent();
                // Recursion stops at the target ancestor, or at a parent that is not a View. Each
                // parent below the ancestor also takes off its scroll offset.
                if (pvp instanceof View && pvp != parent) {
                    View view = (View) pvp;
                    mapDescendantRect(99766, parent, view, matrix);
                    matrix.preTranslate(-view.getScrollX(), -view.getScrollY());
                }

                matrix.preTranslate(descendant.getLeft(), descendant.getTop());

                final Matrix childMatrix = descendant.getMatrix();
                if (!childMatrix.isIdentity()) {
                    matrix.preConcat(descendant.getMatrix());
                }
                break;
            }
            case 3: {
                final ViewGroup parent = (ViewGroup) __[0];
                final View descendant = (View) __[1];
                final Rect rect = (Rect) __[2];

                rect.set(0, 0, descendant.getWidth(), descendant.getHeight());
                // The thread's matrix is reused and reset so that transforms from an earlier call
                // do not build up.
                Matrix matrix = matrixLocal.get();

                if (matrix == null) {
                    matrix = new Matrix();
                    matrixLocal.set(matrix);
                } else {
                    matrix.reset();
                }

                mapDescendantRect(99766, parent, descendant, matrix);

                RectF tempRectF = rectFLocal.get();
                if (tempRectF == null) {
                    tempRectF = new RectF();
                    rectFLocal.set(tempRectF);
                }
                tempRectF.set(rect);

                matrix.mapRect(tempRectF);
                // mapRect yields the axis-aligned bounds of the transformed rect, and adding 0.5
                // before the cast rounds positive values. Example: a descendant at left 10, top
                // 20, size 50x30 directly under the ancestor maps from (0,0,50,30) to
                // (10,20,60,50).
                rect.set((int) (tempRectF.left + 0.5f), (int) (tempRectF.top + 0.5f),
                        (int) (tempRectF.right + 0.5f), (int) FloatAdd.add(tempRectF.bottom, 0.5f));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Each thread gets its own scratch Matrix and RectF, made on first use, so concurrent calls
     * never share them.
     */
    @Keep2
    public static final ThreadLocal<Matrix> matrixLocal = new ThreadLocal<>();

    @Keep2
    public static final ThreadLocal<RectF> rectFLocal = new ThreadLocal<>();

}
