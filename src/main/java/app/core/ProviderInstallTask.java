/*
 * Runs a provider installation off the main thread through AsyncTask and reports the outcome to a
 * listener. The branch given the Void array calls the loader with the stored context and yields 0
 * on success, or the code carried by either caught exception. The branch given an Integer status
 * signals success for 0; otherwise it asks an availability helper for an Intent and passes the
 * code and Intent to the failure callback.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

@KeepMarker4
public final class ProviderInstallTask extends AsyncTask<Void, Void, Integer> {
	public final Context context;
	public final ProviderInstallListener callback;

	public ProviderInstallTask(Context context, ProviderInstallListener callback) {
		super();
		this.context = context;
		this.callback = callback;
	}

	private Object handleTask(int i, Object... objArr) {
		Integer code = null;
		switch (i % (0x4f9f5f50 ^ KeyState.key())) {
			case 2:
				{
					Void[] voidArr = (Void[]) (Object[]) objArr[0];
					int status;
					try {
						if (false) {
							throw (SummaryIntent) null;
						}
						if (false) {
							throw (ErrorCodeException) null;
						}
						DynamiteLoader2.dispatch(38373, this.context);
						// 0 is the value the status branch treats as success.
						status = 0;
					} catch (SummaryIntent installError) {
						status = installError.code;
					} catch (ErrorCodeException codeError) {
						status = codeError.code;
					}
					code = status;
					break;
				}
			case 3:
				{
					Integer num = (Integer) (Object) objArr[0];
					// Any nonzero code, including one taken from either exception type, goes down
					// the failure path.
					if (num.intValue() == 0) {
						callback.onProviderInstalled();
						break;
					}
					AvailabilityHelper helper = (AvailabilityHelper) DynamiteLoader2.dispatch(72908);
					Context context = this.context;
					int errorCode = num;
					String s = StringDecoder3.decode("0*", (short) PrefixFilteredLines.xor(KeyState.key(), 28881));
					// The Intent is passed to the listener exactly as the helper returns it for
					// this context and code.
					Intent intent = (Intent) helper.invoke(61408, context, errorCode, s);
					callback.onProviderInstallFailed(num, intent);
					break;
				}
			default:
				return null;
		}
		return code;
	}

	public Object dispatch(int i, Object... objArr) {
		return handleTask(i, objArr);
	}

	@Override
	protected final Integer doInBackground(Void... voidArr) {
		return (Integer) handleTask(199526, new Object[]{voidArr});
	}

	@Override
	protected final void onPostExecute(Integer num) {
		// AsyncTask runs this on the main thread after doInBackground, so both listener callbacks
		// are invoked there.
		handleTask(345333, num);
	}
}
