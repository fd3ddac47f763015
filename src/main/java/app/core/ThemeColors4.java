package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

/**
 * This is a helper class for retrieving colors from the current theme.
 */
public class ThemeColors4
{
	/**
	 * Per-thread {@link TypedValue} reused when resolving theme attributes.
	 */
	@KeepMarker4
	public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

	/**
	 * State array used to represent a disabled view.
	 */
	public static final int[] STATE_NOT_ENABLED = {-android.R.attr.state_enabled};

	/**
	 * State array used to represent a focused view.
	 */
	public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};

	/**
	 * State array used to represent an activated view.
	 */
	public static final int[] STATE_ACTIVATED = {android.R.attr.state_activated};

	/**
	 * State array used to represent a pressed view.
	 */
	public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};

	/**
	 * State array used to represent a checked view.
	 */
	public static final int[] STATE_CHECKED = {android.R.attr.state_checked};

	/**
	 * State array used to represent a selected view.
	 */
	public static final int[] STATE_SELECTED = {android.R.attr.state_selected};

	/**
	 * State array used to represent a view that is both unpressed and unfocused.
	 */
	public static final int[] STATE_UNPRESSED_UNFOCUSED = {-android.R.attr.state_pressed, -android.R.attr.state_focused};

	/**
	 * Empty state array.
	 */
	public static final int[] EMPTY_STATE = {};

	/**
	 * Single-element attribute array reused when obtaining styled attributes.
	 */
	public static final int[] TEMP_ARRAY = new int[1];

	private ThemeColors4()
	{
		// Users must not instantiate this class
	}

	/**
	 * The case is chosen by flag modulo a divisor derived from KeyState.key(), and codes that
	 * match no case return null.
	 */
	public static Object getThemeColor(int flag, Object... args)
	{
		switch (flag % (0x4f9f5f50 ^ KeyState.key())) {
			case 3: {
				// Uses the second color when disabled and the first one otherwise
				int color = ((Integer) args[0]).intValue();
				int disabledColor = ((Integer) args[1]).intValue();
				// Order matters because ColorStateList uses the first matching state and
				// EMPTY_STATE matches every state, so it must come last.
				final int[][] states = new int[2][];
				final int[] colors = new int[2];
				states[0] = STATE_NOT_ENABLED;
				colors[0] = disabledColor;
				states[1] = EMPTY_STATE;
				colors[1] = color;
				return new ColorStateList(states, colors);
			}
			case 4: {
				// Disabled color: from the state list if stateful, else the color with the theme's disabled alpha
				Context context = (Context) args[0];
				int colorResId = ((Integer) args[1]).intValue();
				ColorStateList colorStateList = (ColorStateList) getThemeColor(376032, context, Integer.valueOf(colorResId));
				// A stateful list supplies its own disabled colour, with its default colour as the
				// fallback when no state matches.
				if (colorStateList != null && colorStateList.isStateful()) {
					return Integer.valueOf(colorStateList.getColorForState(STATE_NOT_ENABLED, colorStateList
							.getDefaultColor()));
				}
				// One TypedValue is reused per thread and is created on that thread's first use.
				TypedValue typedValue = (TypedValue) TYPED_VALUE.get();
				if (typedValue == null) {
					typedValue = new TypedValue();
					TYPED_VALUE.set(typedValue);
				}
				// Passing true resolves references, so getFloat reads the final disabledAlpha
				// value.
				context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
				float value = typedValue.getFloat();
				int color = ((Integer) getThemeColor(176507, context, Integer.valueOf(colorResId))).intValue();
				// This scales the existing alpha rather than replacing it: alpha 255 with
				// disabledAlpha 0.5 gives Math.round(127.5) = 128.
				color = ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * value));
				return Integer.valueOf(color);
			}
			case 5: {
				Context context2 = (Context) args[0];
				// The requested attribute goes in slot 0, so the read below uses index 0.
				TEMP_ARRAY[0] = ((Integer) args[1]).intValue();
				TypedArrayHelper typedArrayHelper = (TypedArrayHelper) TypedArrayHelper.obtain(211068, context2, null, TEMP_ARRAY);
				int value2;
				try {
					value2 = ((Integer) typedArrayHelper.dispatch(341496, 0, 0)).intValue();
				} catch (Throwable e) {
					// The exception is rethrown unchanged after this call, so the success-path
					// call on the next lines is skipped.
					typedArrayHelper.dispatch(57585);
					throw e;
				}
				typedArrayHelper.dispatch(168858);
				return value2;
			}
			case 6: {
				Context context3 = (Context) args[0];
				int resourceId3 = ((Integer) args[1]).intValue();
				TEMP_ARRAY[0] = resourceId3;
				TypedArrayHelper typedArrayHelper2 = (TypedArrayHelper) TypedArrayHelper.obtain(211068, context3, null, TEMP_ARRAY);
				ColorStateList colorStateList2;
				try {
					colorStateList2 = (ColorStateList) typedArrayHelper2.dispatch(180343, 0);
				} catch (Throwable e) {
					typedArrayHelper2.dispatch(111303);
					throw e;
				}
				typedArrayHelper2.dispatch(165021);
				return colorStateList2;
			}
			default:
				return null;
		}
	}
}
