/*
 * Routes accessibility callbacks through one integer-keyed invoke. It adds a dismiss action to the
 * host view's node info and turns a dismiss request into a call on the RevealTarget listener.
 * Every other id falls through to AccessibilityHelper.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

@KeepMarker4
public class AccessibilityDelegateBridge extends AccessibilityHelper {
	public final RevealTarget listener;

	public AccessibilityDelegateBridge(RevealTarget listener) {
		this.listener = listener;
	}

	private Object fromByte(int intParam, Object[] objects) {
		Object value;
		// The incoming id is reduced modulo a divisor built from KeyState.key(), and the remainder
		// picks the case, so callers pass ids whose remainder matches a case number.
		int id = intParam % (0x4F9F5F50 ^ KeyState.key());
		switch (id) {
			case 23: {
				View host = (View) objects[0];
				EventHolder info = (EventHolder) objects[1];
				super.invoke(165014, new Object[]{host, info});
				// 1048576 is AccessibilityNodeInfo.ACTION_DISMISS
				info.invoke(326146, 1048576);
				info.invoke(264836, true);
				value = null;
				break;
			}
			case 26: {
				View host = (View) objects[0];
				int action = (Integer) objects[1];
				Bundle args = (Bundle) objects[2];
				// Only the dismiss action is handled here and reported as consumed with true; any
				// other action keeps the superclass result.
				if (action == 1048576) {
					this.listener.invoke(360681);
					value = true;
				}
				else {
					value = (Boolean) super.invoke(326171, host, action, args);
				}
				break;
			}
			default:
				value = super.invoke(id, objects);
		}
		return value;
	}

	@Override
	public Object invoke(int serialId, Object... objects) {
		Object result = fromByte(serialId, objects);
		return result;
	}
}
