/*
 * Holds nine float coefficients of a projective 2D mapping and, through one dispatch case,
 * rewrites parallel x and y coordinate arrays in place, dividing each result by a per-point
 * weight.
 */
package app.core;

public final class AffineTransform2D {

  public final float scaleX;
  public final float skewY;
  public final float scaleY;
  public final float skewX;
  public final float shearY;
  public final float shearX;
  public final float translateX;
  public final float translateY;
  public final float perspective;

  /**
   * Parameters are not stored under matching field names: shearY goes into scaleY, shearX into
   * shearY, and scaleY into shearX.
   */
  public AffineTransform2D(float scale, float skewX, float translateX,
      float skewY, float shearX, float translateY, float shearY, float scaleY,
      float perspective) {

    this.scaleX = scale;
    this.skewY = skewY;
    this.scaleY = shearY;
    this.skewX = skewX;
    this.shearY = shearX;
    this.shearX = scaleY;
    this.translateX = translateX;
    this.translateY = translateY;
    this.perspective = perspective;
  }

  public Object dispatch(int i, Object... args) {
    switch (i % (0x4f9f5f50 ^ WrapAroundState.key())) {
      case 1: {
        float[] pointX = (float[]) args[0];
        float[] pointY = (float[]) args[1];
        // Only pointX sets the loop bound, so pointY must be at least as long as pointX.
        int lim = pointX.length;
        for (int index = 0; index < lim; index = CacheLoadTask.add(index, 1))
        {
          float px = pointX[index];
          float py = pointY[index];
          // pw is built from scaleY, shearX and perspective; a zero pw yields infinite or NaN
          // coordinates under float division.
          float pw = FloatOps.add(scaleY * px + shearX * py, perspective);
          pointX[index] = (scaleX * px + skewX * py + translateX) / pw;
          pointY[index] = (Triple.sum(skewY * px, shearY * py) + translateY) / pw;
        }
      }
    }
    return null;
  }
}
