/*
 * On the selected code, wraps the BitMatrix2 passed as the first argument in a new
 * BitMatrixHolder. Every other code yields null.
 */
package app.core;

@KeepMarker4
public abstract class DispatchFactory<R extends Dispatchable94, S extends Dispatchable94> {
	private Object createHolder(int i, Object... objArr) {
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 1:
				BitMatrix2 matrix = (BitMatrix2) objArr[0];
				return new BitMatrixHolder<>(matrix);
			default:
				return null;
		}
	}

	public Object dispatch(int i, Object... objArr) {
		return createHolder(i, objArr);
	}
}
