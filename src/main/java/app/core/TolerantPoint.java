/*
 * A FloatPoint that carries its own tolerance and can test two things: whether another point falls
 * inside a square window of a given half-width, and whether that width is close to the tolerance.
 */
package app.core;

public final class TolerantPoint
extends FloatPoint {
    public final float tolerance;

    public TolerantPoint(float x, float y, float tolerance) {
        super(x, y);
        this.tolerance = tolerance;
    }

    private Object isWithinTolerance(int n, Object ... objectArray) {
        int op = n % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1: {
                // Arguments arrive as the limit, then the y of the other point, then its x.
                float limit = ((Float)objectArray[0]).floatValue();
                float otherY = ((Float)objectArray[1]).floatValue();
                float otherX = ((Float)objectArray[2]).floatValue();
                boolean within = false;
                if (Math.abs(otherY - this.y) <= limit && Math.abs(otherX - this.x) <= limit) {
                    float difference = Math.abs(limit - this.tolerance);
                    // Example: point (0,0), tolerance 2, limit 2.5, other point (1,1); both gaps
                    // of 1 are at most 2.5 and |2.5 − 2| = 0.5 ≤ 1, so the result is true.
                    if (difference <= 1.0f || difference <= this.tolerance) {
                        within = true;
                    }
                }
                return within;
            }
        }
        return super.dispatch(op, objectArray);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.isWithinTolerance(n, objectArray);
    }
}
