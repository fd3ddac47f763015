/*
 * Pairs an Activity with the LifecycleForwarder that owns it, as a DelayedTask built on that
 * forwarder's delegate. Calls arrive through invoke, whose code is reduced modulo a value mixed
 * from KeyState.key(). One case hands the activity, wrapped by SyncRequest, and periodMillis to
 * the delegate's callback, and every other reduced id falls through to DelayedTask.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ActivityCallback extends DelayedTask {

	public final LifecycleForwarder owner;
	public final Activity activity;

	public ActivityCallback(LifecycleForwarder lifecycle, Activity act) {
		super(lifecycle.delegate);
		owner = lifecycle;
		activity = act;
	}

	private Object dispatch(int code, Object... args) {
		int id = code % (0x4f9f5f50 ^ KeyState.key());
		switch (id) {
		case 1:
			owner.delegate.callback.invoke(133763,
					(IObjectWrapper) SyncRequest.wrapValue(49899, activity),
					periodMillis);
			return null;
		}
		// The reduced id, not the raw code, is what DelayedTask receives.
		return super.invoke(id, args);
	}

	public static Object checkUtf8Pair(final int code, final Object... args) {
		switch (code % (0x4f9f5f50 ^ KeyState.key())) {
		case 4:
			int b1 = (Integer) args[0];
			int b2 = (Integer) args[1];
			// Both ints must pass their bounds, or the answer is -1. For -20 and -70, -20 <= -12
			// and -70 <= -65 both hold, so the second is shifted left eight bits and joined with
			// the first.
			return b1 <= -12 && b2 <= -65 ? IntJoin.join(b1, b2 << 8) : -1;
		}

		return null;
	}

	@Override
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}
}
