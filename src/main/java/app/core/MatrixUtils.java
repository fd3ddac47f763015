/*
 * Maps a child view's bounds into the coordinate space of a given ancestor. Case 3 fills the rect
 * with the child's local size and builds a transform through the recursive computeMatrix call that
 * the parent-walk case also uses. It then maps the rect through that transform and rounds the
 * result back into the same Rect. The Matrix and RectF are reused per thread through ThreadLocal
 * caches, so allocation happens only on a thread's first call.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class MatrixUtils {

  /**
   * Per-thread scratch matrix, reset before each use so a previous call's transform never carries
   * over.
   */
  @KeepMarker4 public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal();

  /**
   * Per-thread scratch rect; rectF.set overwrites it fully each time, so it needs no reset.
   */
  @KeepMarker4 public static final ThreadLocal<RectF> rectFCache = new ThreadLocal();

  public static Object computeMatrix(int m, Object... c) {
    switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
      case 3:
        {
          final ViewGroup oldParent = (ViewGroup) c[0];
          final View child = (View) c[1];
          final Rect rect = (Rect) c[2];
          // Starts from the child's own bounds at the origin; for example, a 100x40 child gives
          // (0,0,100,40).
          rect.set(0, 0, child.getWidth(), child.getHeight());
          Matrix matrix = (Matrix) matrixCache.get();
          if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
          } else {
            matrix.reset();
          }
          computeMatrix(42211, oldParent, child, matrix);
          RectF rectF = (RectF) rectFCache.get();
          if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
          }
          rectF.set(rect);
          matrix.mapRect(rectF);
          // Adding 0.5 before the int cast rounds positive coordinates to the nearest integer:
          // 12.6 becomes 13 and 12.4 stays 12. Negative values truncate toward zero instead, so
          // -0.7 becomes 0.
          rect.set(
              (int) (rectF.left + 0.5f),
              (int) (rectF.top + 0.5f),
              (int) FloatAdder.add(rectF.right, 0.5f),
              (int) FloatAdder.add(rectF.bottom, 0.5f));
          return null;
        }

      case 4:
        {
          final ViewParent oldParent = (ViewParent) c[0];
          final View child = (View) c[1];
          final Matrix matrix = (Matrix) c[2];
          final ViewParent parent = child.getParent();
          // walk up to the given ancestor, applying each parent's transform
          if (parent instanceof View && parent != oldParent) {
            final View parentView = (View) parent;
            computeMatrix(42211, oldParent, parentView, matrix);
            // Because operations are pre-multiplied, a point is moved by the child's offset first
            // and then by the parent's scroll. A parent scrolled down by 30 therefore shifts the
            // child up by 30.
            matrix.preTranslate((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
          }
          // The child's layout position, for example left 16 and top 8, is applied before the
          // ancestors' terms. Its own transform, such as rotation or scale, is pre-concatenated
          // innermost. An identity matrix is skipped.
          matrix.preTranslate((float) child.getLeft(), (float) child.getTop());
          if (!child.getMatrix().isIdentity()) {
            matrix.preConcat(child.getMatrix());
          }
          return null;
        }
    }
    return null;
  }
}
