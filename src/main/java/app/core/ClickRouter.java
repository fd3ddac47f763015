/*
 * Sends a view click to the owner's logger with the stored item strings and target. A static
 * helper compares two strings by splitting both on a decoded separator and matching the resulting
 * arrays. It returns false when the first string is null.
 */
package app.core;

import android.view.View;

@KeepMarker4
public final class ClickRouter implements View.OnClickListener {
	public final AppResources owner;
	public final String[] items;
	public final ClickTarget target;

	public ClickRouter(final AppResources owner, final String[] items, final ClickTarget target) {
		this.owner = owner;
		this.items = items;
		this.target = target;
	}

	public static Object matchesSplit(int i, Object... args) {
		switch (i % (1339464016 ^ KeyState.key())) {
		case 2: {
			final String a1 = (String) args[0];
			final String a2 = (String) args[1];
			boolean matches;
			// Only the first string is null-checked, so a null second string with a non-null first
			// throws NullPointerException at split.
			if (a1 == null) {
				matches = false;
			} else {
				final String pat = PlaybackErrorInfo.decode("", (short) KeyMask.apply(KeyState.key(), 14244),
						(short) SeedMask.apply(KeyState.key(), 31093));
				// String.split treats the separator as a regular expression, not as literal text.
				matches = (Boolean) ArrayMatcher.matches(303125, a1.split(pat), a2.split(pat));
			}
			return matches;
		}
		default:
			return null;
		}
	}

	@Override
	public final void onClick(final View view) {
		dispatch(10405, view);
	}

	private Object dispatch(int i, Object... s) {
		switch (i % (1339464016 ^ KeyState.key())) {
		case 2731: {
			View view = (View) s[0];
			// Only items and target are passed on, not the clicked view.
			owner.logger.getEntryPoint(171265, items, target);
			return null;
		}
		default:
			return null;
		}
	}

	public Object getEntryPoint(int i, Object... s) {
		return dispatch(i, s);
	}
}
