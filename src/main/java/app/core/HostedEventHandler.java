/*
 * Reports resolvable statuses back to a ServiceClient6 host. dispatch reduces its selector and
 * handles two actions locally: relay a given status, or relay the unspecified status. Any other
 * remainder is passed to the PendingIntentRequest superclass. A static helper converts a Float by
 * routing it through MathDispatcher as a double.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.BinderThread;

@Keep2
public final class HostedEventHandler extends PendingIntentRequest {
    public final ServiceClient6 host;

    @Keep2
    @BinderThread
    public HostedEventHandler(ServiceClient6 client, int i, Bundle bundle) {
        // The superclass receives null in place of the bundle argument, and the same client is
        // also kept locally as host.
        super(client, i, null);
        this.host = client;
    }

    private Object handleAction(int composite, Object... a) {
        int e = 0;
        // The reduced value, not the raw composite, is what falls through to super.dispatch.
        int action = composite % (0x4F9F5F50 ^ app.core.KeyState.key());
        switch (action) {
            case 1:
                ResolvableStatus status = (ResolvableStatus) a[0];
                ServiceClient6 client = this.host;
                if (e != 0) {
                    if ((Boolean) ServiceClient6.dispatchStatic(337686, this.host)) {
                        ServiceClient6.dispatchStatic(80609, this.host, 16);
                        return null;
                    }
                }
                // The death listener sees the status before the host's own dispatch runs, and both
                // receive the same object.
                this.host.deathListener.dispatch(226649, status);
                this.host.dispatch(130475, status);
                return null;
            case 2:
                // Case 2 passes the fixed UNSPECIFIED status and returns Boolean true, while case
                // 1 returns null.
                this.host.deathListener.dispatch(241997, ResolvableStatus.UNSPECIFIED);
                return true;
        }
        return super.dispatch(action, a);
    }

    @Override
    public Object dispatch(int composite, Object... a) {
        return handleAction(composite, a);
    }

    /**
     * On remainder 8 the Float is widened to double, passed through MathDispatcher, and the Double
     * result is narrowed back to float.
     */
    public static Object convertToFloat(int composite, Object... a) { switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) { case 8:
        return (float) ((Double) MathDispatcher.dispatchStatic(329984, (double) ((Float) a[0]).floatValue())).doubleValue();

         }
return null; }
}
