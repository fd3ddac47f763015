/*
 * Draws a rounded rectangle on the given Canvas with one radius used for both x and y corners. The
 * expected arguments, in order, are canvas, rect, radius as a Float, and paint. Every code returns
 * null.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

@KeepMarker4
public class RoundRectDrawer implements DynamicCallable {
	public final ApiLevel17Helper shape;

	public RoundRectDrawer(ApiLevel17Helper helper) {
		this.shape = helper;
	}

	private Object drawRoundRectInternal(int i, Object... objArr) {
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 3775:
				Canvas canvas = (Canvas) objArr[0];
				RectF rectF = (RectF) objArr[1];
				float floatValue = ((Float) objArr[2]).floatValue();
				Paint paint = (Paint) objArr[3];
				canvas.drawRoundRect(rectF, floatValue, floatValue, paint);
				return null;
			default:
				return null;
		}
	}

	@Override
	public Object invoke(int i, Object... objArr) {
		return drawRoundRectInternal(i, objArr);
	}
}
