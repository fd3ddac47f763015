package app.core;

/**
 * Static float and int sums plus a float clamp.
 */
public class FloatMath {
    // sums: the two values added
    public static float add(float a, float b) {
        return a + b;
    }

    public static float sum(float a, float b) {
        return a + b;
    }

    public static int sum(int a, int b) {
        return a + b;
    }

    /**
     * Raises f to at least f2, then caps it at f3. For example, clamp(5, 0, 3) gives 3 and
     * clamp(-1, 0, 3) gives 0.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.min(Math.max(f, f2), f3);
    }
}
