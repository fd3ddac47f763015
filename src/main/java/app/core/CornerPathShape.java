/*
 * Computes an edge path of a given length that may contain a circular cutout centered at length /
 * 2 + offsetY, with small inset arcs where the cutout meets the edge. The constructor stores
 * width, inset and radius and rejects a negative radius with an IllegalArgumentException. Drawing
 * happens in operation 1 of the index-based dispatch. That operation reads the public arcSize
 * field and sends point and arc commands to a PathBuilder. Other selectors fall through to the
 * superclass.
 */
package app.core;

public class CornerPathShape extends CompatUtils2 {
    private static final int LEFT_ARC_START = 180;
    private static final int QUARTER_ARC = 90;
    private static final int RIGHT_ARC_START = 180;
    private static final int THREE_QUARTER_ARC = 270;
    /**
     * Read on every draw, so it can change between calls; zero makes operation 1 hand the builder
     * only the end point (length, 0).
     */
    public float arcSize;
    public float width;
    public float inset;
    public float radius;
    /**
     * Shifts the cutout center along the length; the constructor sets it to zero.
     */
    public float offsetY;

    public CornerPathShape(float width, float inset, float radius) {
        this.width = width;
        this.inset = inset;
        this.radius = radius;
        // A NaN radius passes this check because every comparison with NaN is false; only a
        // negative radius reaches the throwing path.
        if (!(radius < 0.0F)) {
            offsetY = 0.0F;
            return;
        }
        // Builds the exception message one code point at a time from runtime keys; the inner loop
        // adds code to sum by xor and shifted carry, and the loop after it adds one to length the
        // same way.
        short key = (short) KeyMath.xor(RandomSource.nextInt(), 13109);
        int seed = RandomSource.nextInt();
        short offset = (short) ((seed | 0x64ba) & (~seed | ~25786));
        int[] codes = new int["".length()];
        Art cursor = new Art("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            int sum = AddOps.add(key, length);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[length] = category.toByte(sum - offset);
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        String message = new String(codes, 0, length);
        throw new IllegalArgumentException(message);
    }

    private Object drawCorner(int index, Object... args) {
        // The selector is reduced modulo a value derived from KeyState.key(), so the case labels
        // match remainders rather than the raw index.
        int operation = index % (0x4f9f5f50 ^ KeyState.key());
        switch (operation) {
            case 1:
                {
                    float length = (Float) args[0];
                    float progress = (Float) args[1];
                    PathBuilder path = (PathBuilder) args[2];
                    float arcSize = this.arcSize;
                    if (arcSize == 0.0F) {
                        path.dispatch(207201, length, 0.0F);
                    } else {
                        // The cutout radius is width plus half of arcSize.
                        float cutoutRadius = FloatOps.sum(this.width * 2.0F, arcSize) / 2.0F;
                        float scaledInset = progress * inset;
                        float center = length / 2.0F + offsetY;
                        // depth blends from cutoutRadius at progress 0 to radius at progress 1; at
                        // progress 0 the ratio below is exactly 1, so only the end point is sent.
                        float depth = radius * progress + (1.0F - progress) * cutoutRadius;
                        if (depth / cutoutRadius >= 1.0F) {
                            path.dispatch(237897, length, 0.0F);
                        } else {
                            // Here depth is below cutoutRadius, so outer exceeds inner and the
                            // square root below is real.
                            float outer = cutoutRadius + scaledInset;
                            float inner = depth + scaledInset;
                            // Worked case with offsetY 0: width 3, arcSize 2, inset 1, radius 2,
                            // progress 1 and length 20 give cutoutRadius 4, scaledInset 1, depth
                            // 2, outer 5, inner 3, halfSpan 4, center 10, left 6, right 14, angle
                            // about 53.13 and sweep about 36.87.
                            float halfSpan = (float) Math.sqrt(outer * outer - inner * inner);
                            float left = center - halfSpan;
                            float right = center + halfSpan;
                            float angle = (float) Math.toDegrees(Math.atan(halfSpan / inner));
                            float sweep = 90.0F - angle;
                            float leftStart = left - scaledInset;
                            path.dispatch(122787, leftStart, 0.0F);
                            float insetDiameter = scaledInset * 2.0F;
                            path.dispatch(138133, leftStart, 0.0F, left + scaledInset, insetDiameter, 270.0F, angle);
                            // The four coordinates span a square of side 2 * cutoutRadius around
                            // (center, -depth); the start is 180 - sweep and the span 2 * sweep -
                            // 180, about 143.13 and -106.26 in the worked case.
                            path.dispatch(222547, center - cutoutRadius, -cutoutRadius - depth, center + cutoutRadius, cutoutRadius - depth, 180.0F - sweep, sweep * 2.0F - 180.0F);
                            path.dispatch(264754, right - scaledInset, 0.0F, right + scaledInset, insetDiameter, 270.0F - angle, angle);
                            path.dispatch(80580, length, 0.0F);
                        }
                    }
                    return null;
                }
            default:
                return super.dispatch(operation, args);
        }
    }

    /**
     * Remainder 5 creates a new ValueBuilder; every other remainder gives null.
     */
    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                return new ValueBuilder();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return drawCorner(index, args);
    }
}
