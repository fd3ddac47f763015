/*
 * Client that forwards pending-intent requests to ApiBridge.instance together with its api handle,
 * and turns each returned result holder into a void result through PendingResults.toVoid. The four
 * cases differ only in the bridge request number and in what is sent before the intent: nothing,
 * an ItemBundle2, or a long. Both constructors pass the same store, a null third argument and a
 * new ProviderFactory to BaseClient.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;

@KeepMarker4
public class PendingIntentClient extends BaseClient<BuiFilter> {
	/**
	 * Arguments must arrive in the order each case reads them, with the PendingIntent last; a
	 * wrong type throws ClassCastException.
	 */
	private Object dispatchIntentCall(int requestId, Object... args) {
		final int caseId = requestId % (0x4f9f5f50 ^ KeyState.key());
		switch (caseId) {
		case 1: {
				final PendingIntent intent = (PendingIntent) args[0];
				return PendingResults.toVoid((ResultHolder4) ApiBridge.instance.dispatch(269660, this.api, intent));
			}

		case 2: {
				final PendingIntent intent = (PendingIntent) args[0];
				return PendingResults.toVoid((ResultHolder4) ApiBridge.instance.dispatch(752, this.api, intent));
			}

		case 3: {
				final ItemBundle2 bundle = (ItemBundle2) args[0];
				final PendingIntent intent = (PendingIntent) args[1];
				return PendingResults.toVoid((ResultHolder4) ApiBridge.instance.dispatch(258571, this.api, bundle, intent));
			}

		case 4: {
				final long value = (Long) args[0];
				final PendingIntent intent = (PendingIntent) args[1];
				return PendingResults.toVoid((ResultHolder4) ApiBridge.instance.dispatch(97260, this.api, value, intent));
			}

		default:
			return super.dispatch(caseId, args);
		}
	}


	@Override
	public Object dispatch(int requestId, Object... args) {
		return dispatchIntentCall(requestId, args);
	}

	public PendingIntentClient(@KeepMarker4  @NonNull Activity component) {
		super(component, ProgressSpinnerPresenter.store, null, new ProviderFactory());
	}

	public PendingIntentClient(@KeepMarker4  @NonNull Context component) {
		super(component, ProgressSpinnerPresenter.store, null, new ProviderFactory());
	}
}
