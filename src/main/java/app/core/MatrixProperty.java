/*
 * Exposes an ImageView's image matrix as an animatable Property: reads copy into one reused
 * Matrix, and writes apply the given Matrix to the view. A static helper reports whether a status
 * object is present and enabled.
 */
package app.core;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

@KeepMarker4
public class MatrixProperty extends Property<Object, Matrix> {


	/**
	 * get returns this same instance every time and overwrites it with the view's current matrix,
	 * so a caller that keeps a result must copy it before the next get.
	 */
	public final Matrix matrix = new Matrix();

	@Override
	public Matrix get(Object obj) {
		return (Matrix) matrixAccess(11514, obj);
	}

	@Override
	public void set(Object obj, Matrix matrix) {
		matrixAccess(46048, obj, matrix);
	}

	private Object matrixAccess(int invocationCode, Object... params) {
		Object receiver;
		Matrix value;
		switch (invocationCode % (0x4f9f5f50 ^ KeyState.key())) {
			case 3:
				receiver = params[0];
				matrix.set(((ImageView) receiver).getImageMatrix());
				return matrix;
			case 4:
				receiver = params[0];
				value = (Matrix) params[1];
				((ImageView) receiver).setImageMatrix(value);
				return null;
			default:
				return null;
		}
	}

	public Object dispatch(int i, Object... objArr) {
		return matrixAccess(i, objArr);
	}

	public MatrixProperty() {
		super(Matrix.class, propertyName());
	}

	// Computed in a helper because it must be ready before the superclass constructor runs.
	private static String propertyName() {
		int seed = RandomSource.nextInt();
		// The first key equals seed XOR 0x42b6, written with AND, OR and NOT.
		return DualKeyDecoder.decode("", (short) (~17078 & seed | ~seed & 0x42b6), (short) BitMix.xor(RandomSource.nextInt(), 5628));
	}

	public static Object isEnabled(int i, Object... objArr) {
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 2:
				{
					ResolvableStatus status = (ResolvableStatus) objArr[0];
					// A null status yields false without calling dispatch.
					return status != null && (Boolean) status.dispatch(141972);
				}
			default:
				return null;
		}
	}
}
