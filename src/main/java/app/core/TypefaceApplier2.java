/*
 * A Runnable that carries a callback and a typeface. When run, it routes a fixed command through
 * its own switch, whose one case passes the typeface to the callback.
 */
package app.core;

import android.graphics.Typeface;

@KeepMarker4
public class TypefaceApplier2 implements Runnable {
	public final AsyncTypefaceNotifier callback;
	public final Typeface typeface;

	public TypefaceApplier2(final AsyncTypefaceNotifier callback, final Typeface typeface) {
		this.callback = callback;
		this.typeface = typeface;
	}

	@Override
	public void run() {
		applyTypeface(79913);
	}

	private Object applyTypeface(int mask, Object ... params) {
		int sw = mask % (0x4f9f5f50 ^ KeyState.key());
		switch (sw) {
			// The only case: the typeface is handed to the callback and null is returned.
			case 3173: {
				callback.dispatch(76744, typeface);
				return null;
			}
		}
		return null;
	}

	public Object dispatch(int mask, Object... payloadArgs) {
		return applyTypeface(mask, payloadArgs);
	}
}
