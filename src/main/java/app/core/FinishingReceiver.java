/*
 * Broadcast receiver that finishes the ReceiverActivity it was built with when a broadcast
 * arrives, routing onReceive through a selector switch.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

@KeepMarker4
public class FinishingReceiver extends BroadcastReceiver {
	public final ReceiverActivity activity;

	public FinishingReceiver(ReceiverActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The return value is discarded, so receipt has an effect only when the reduced selector
		// reaches the finishing case.
		handleFinish(103601, context, intent);
	}

	private Object handleFinish(int selector, Object... args) {
		switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
			case 2:
				Context context = (Context) args[0];
				Intent intent = (Intent) args[1];
				activity.finish();
				return null;
			default:
				return null;
		}
	}

	public Object dispatch(int selector, Object... args) {
		return handleFinish(selector, args);
	}

}
