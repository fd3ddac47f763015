/*
 * Extends a FloatPoint with a radius and a weight, which defaults to 1. A keyed call tests whether
 * a point lies within a tolerance box on both axes while that tolerance stays near the radius.
 * Unmatched keys fall through to FloatPoint's dispatch.
 */
package app.core;

public final class ToleranceZone extends FloatPoint {
  
  public final float radius;

  public final int weight;

  public ToleranceZone(float x, float y, float radius) {
    this(x, y, radius, 1 );
  }

  public ToleranceZone(float x, float y, float radius, int weight) {
    
    super(x, y);

    this.radius = radius;

    this.weight = weight;
  }

  private Object isWithinTolerance(int key, Object... args) {
    int caseKey = key % (0x4f9f5f50 ^ KeyState.key());
    switch (caseKey) {
      case 1:
        // The arguments are ordered tolerance, then y, then x.
        float tolerance = (float) args[0];
        float pointY = (float) args[1];
        float pointX = (float) args[2];

        boolean within = false;
        // With radius 10, tolerance 15 and offsets 3 and 4, both axes pass, and |15 - 10| = 5
        // fails the 1.0 test but is within the radius, so the result is true.
        within =
            
              Math.abs( pointY - this.y) <= tolerance

                &&

                
                  Math.abs( pointX - this.x) <= tolerance

                  &&

                  (
                      Math.abs(tolerance - this.radius) <= 1.0F || Math.abs(tolerance - this.radius) <= this.radius
                  )

            ;
        Object bl = within;
        return bl;
    }
    return super.dispatch(caseKey, args);
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return isWithinTolerance(key, args);
  }
}
