/*
 * Maps an animation fraction through a table of evenly spaced sample values, interpolating
 * linearly between neighbouring samples. getInterpolation boxes the fraction and sends it through
 * the op-coded dispatcher.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    /**
     * Input spacing between consecutive samples: 1/(n-1) for n values.
     */
    public final float step;

    protected LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / IntMath2.add(values.length, -1);
    }

    private Object interpolate(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1997:
                float input = ((Float) args[0]).floatValue();
                // Inputs at or beyond either end clamp to 1 or 0 without reading the table.
                if (input >= 1.0f) {
                    return Float.valueOf(1.0f);
                }
                if (input <= 0.0f) {
                    return Float.valueOf(0.0f);
                }
                float[] values = this.values;
                // Index of the lower sample, capped at n-2 so that min+1 stays in range. Example:
                // with values {0, 0.5, 1} and input 0.75, the index is 1 and step is 0.5, so the
                // result is 0.5 + (0.25 / 0.5) * 0.5 = 0.75.
                int min = Math.min((int) (ArithmeticKt.add(values.length, -1) * input), values.length - 2);
                float f = this.step;
                return Float.valueOf(this.values[min] + (((input - (min * f)) / f) * (this.values[IntMath2.add(min, 1)] - this.values[min])));
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return interpolate(op, args);
    }

    @Override
    public float getInterpolation(float f) {
        return ((Float) interpolate(355001, Float.valueOf(f))).floatValue();
    }
}
