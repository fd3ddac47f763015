/*
 * Sizes cached bitmaps by their pixel buffer bytes and forwards eviction callbacks to the bounded
 * LRU base class; each call is routed by the remainder of its code, and codes that match no case
 * go to the superclass.
 */
package app.core;

import android.graphics.Bitmap;

@KeepMarker4
public final class BitmapCache extends BoundedLruCache<UriKey, Bitmap> {
	private Object dispatchInstance(int code, Object... args) {
		int selector = code % (0x4f9f5f50 ^ KeyState.key());
		switch (selector) {
			case 3:
				boolean evicted = (Boolean) args[0];
				UriKey key = (UriKey) args[1];
				Bitmap oldValue = (Bitmap) args[2];
				Bitmap newValue = (Bitmap) args[3];
				super.dispatch(115113, evicted, key, oldValue, newValue);
				break;
			case 15:
				Bitmap bitmap = (Bitmap) args[1];
				// Size is rows times bytes per row, so a bitmap 100 rows high with 400 row bytes
				// counts as 40000.
				return Integer.valueOf(bitmap.getHeight() * bitmap.getRowBytes());
			default:
				return super.dispatch(selector, args);
		}
		return null;
	}
	protected BitmapCache() {
		super(0);
	}

	public static Object absDifference(int code, Object... args) {
		switch (code % (0x4f9f5f50 ^ KeyState.key())) {
			case 18:
				int difference = 0;
				// Either point being null gives 0, and the cast truncates, so x values 3.7 and 1.2
				// give 2.
				if (args[0] != null && args[1] != null)
					difference = (int) Math.abs((((FloatPoint) args[0]).x)
							- (((FloatPoint) args[1]).x));
				return difference;
		}
		return null;
	}
	
	@Override
	public Object dispatch(int code, Object... args) {
		return dispatchInstance(code, args);
	}
}
