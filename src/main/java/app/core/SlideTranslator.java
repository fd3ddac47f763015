/*
 * Computes a horizontal translation that moves a view one container width away from its current
 * offset, in a direction set by the layout direction; other codes fall back to
 * TranslationYProvider. A static helper converts a boxed Short through ShortValues.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

@KeepMarker4
public final class SlideTranslator extends TranslationYProvider {
	public SlideTranslator() {
		super(null);
	}

	public static Object fromShort(int _e, Object... _extras) {
		switch (_e % (0x4f9f5f50 ^ KeyState.key())) {
			case 2: {
				// _extras[0] must be a Short; anything else throws ClassCastException.
				return ShortValues.fromShort(((Short) _extras[0]).shortValue());
			}

			default:
				return null;

		}
	}

	private Object computeTranslation(int _f, Object... args) {
		int what = _f % (0x4f9f5f50 ^ KeyState.key());
		switch (what) {

			case 227: {
				final ViewGroup container = (ViewGroup) args[0];
				final View view = (View) args[1];

				final boolean isRtl =
						((Integer) ViewReflect.call(153519, container)).intValue() == View.LAYOUT_DIRECTION_RTL;
				final float translationX = view.getTranslationX();
				final float width = container.getWidth();
				// In a left-to-right layout, a translationX of 10 in a container 300 wide gives
				// -290; right-to-left combines the two values through FloatOps.add instead.
				return isRtl ? FloatOps.add(translationX, width) : translationX - width;
			}

			default:
				return super.dispatch(what, args);
		}
	}

	@Override
	public Object dispatch(int _e, Object... _extras) {
		return computeTranslation(_e, _extras);
	}

}
