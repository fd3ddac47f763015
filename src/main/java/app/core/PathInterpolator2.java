/*
 * Turns a path into an easing curve. The two- and four-argument constructors build a quadratic or
 * cubic curve from (0,0) to (1,1). The path is sampled at evenly spaced arc-length positions into
 * matching x and y arrays. getInterpolation finds the samples whose x values bracket the input and
 * linearly blends their y values.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class PathInterpolator2 implements Interpolator {
	/**
	 * The sample count is (int)(length / LENGTH_STEP) + 1. A straight diagonal from (0,0) to (1,1)
	 * has length about 1.4142, which gives 707 + 1 = 708 samples.
	 */
	private static final float LENGTH_STEP = 0.002f;
	public final float[] xValues;
	public final float[] yValues;

	public PathInterpolator2(float f, float f2) {
		this(quadraticPath(f, f2));
	}

	public PathInterpolator2(float f, float f2, float f3, float f4) {
		this(cubicPath(f, f2, f3, f4));
	}

	public PathInterpolator2(Path path) {
		PathMeasure measure = new PathMeasure(path, false);
		float length = measure.getLength();
		int length2 = IntMath2.add((int) (length / LENGTH_STEP), 1);
		this.xValues = new float[length2];
		this.yValues = new float[length2];
		float[] fArr = new float[2];
		// (i & 1) + (i | 1) is i + 1
		for (int i = 0; i < length2; i = (i & 1) + (i | 1)) {
			// Distance i*length/(n-1) places sample 0 at the start of the path and the last sample
			// exactly at its end.
			measure.getPosTan((((float) i) * length) / ((float) (length2 + -1)), fArr, null);
			this.xValues[i] = fArr[0];
			this.yValues[i] = fArr[1];
		}
	}

	private static Path quadraticPath(float f, float f2) {
		Path path = new Path();
		path.moveTo(0.0f, 0.0f);
		path.quadTo(f, f2, 1.0f, 1.0f);
		return path;
	}

	private static Path cubicPath(float f, float f2, float f3, float f4) {
		Path path = new Path();
		path.moveTo(0.0f, 0.0f);
		path.cubicTo(f, f2, f3, f4, 1.0f, 1.0f);
		return path;
	}

	private Object interpolate(int i, Object... objArr) {
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 1997:
				float f = 0.0f;
				float floatValue = ((Float) objArr[0]).floatValue();
				// Inputs at or beyond either end are clamped before any array access.
				if (floatValue <= 0.0f) {
					return Float.valueOf(0.0f);
				}
				if (floatValue >= 1.0f) {
					return Float.valueOf(1.0f);
				}
				// binary search for the segment containing floatValue
				int i2 = 0;
				int length = this.xValues.length - 1;
				// The search expects xValues not to decrease along the path. It stops when i2 and
				// length are adjacent indices.
				while (length - i2 > 1) {
					int mid = IntMath2.add(i2, length) / 2;
					if (floatValue < this.xValues[mid]) {
						length = mid;
					} else {
						i2 = mid;
					}
				}
				float f2 = this.xValues[length] - this.xValues[i2];
				// If both bracketing samples share an x value, the division would be by zero, so
				// the lower sample's y is used instead.
				if (f2 != 0.0f) {
					f = (floatValue - this.xValues[i2]) / f2;
					float f3 = this.yValues[i2];
					f = FloatOps.sum(f3, (this.yValues[length] - f3) * f);
				} else {
					f = this.yValues[i2];
				}
				return Float.valueOf(f);
			default:
				return null;
		}
	}

	public Object dispatch(int i, Object... objArr) {
		return interpolate(i, objArr);
	}

	@Override
	public float getInterpolation(float f) {
		return ((Float) interpolate(32693, f)).floatValue();
	}
}
