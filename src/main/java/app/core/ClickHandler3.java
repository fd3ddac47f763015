/*
 * Forwards a view click to the shared PointerController as a dispatch carrying false. A separate
 * static factory returns a new OTP or PointerState depending on the selector remainder, or null
 * for any other remainder.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class ClickHandler3 implements View.OnClickListener {
	public final PointerController controller;

	public ClickHandler3(PointerController pointerController) {
		this.controller = pointerController;
	}

	@Override
	public void onClick(View view) {
		onClickInternal(190744, view);
	}

	private Object onClickInternal(int i, Object... objArr) {
		Object obj = null;
		View view;
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 2731:
				view = (View) objArr[0];
				controller.dispatch(11541, Boolean.valueOf(false));
				break;
			default:
				break;
		}
		return obj;
	}

	public static Object createDefault(int i, Object... objArr) {
		Object obj = null;
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 2:
				// Each call builds a fresh instance; nothing is cached between calls.
				obj = new OTP();
				break;
			case 3:
				obj = new PointerState();
				break;
		}
		return obj;
	}

	public Object dispatch(int i, Object... objArr) {
		return onClickInternal(i, objArr);
	}
}
