/*
 * Adapts a Dispatchable8 of BitMatrix2 to SdkCallbackBase. One branch forwards the BitMatrix2 in
 * args[0] to the held callback. Every other action falls through to the superclass dispatcher. A
 * static Euclidean distance helper sits alongside.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@KeepMarker4
public class CallbackWrapper extends SdkCallbackBase {
    @KeepForSdk
    @KeepMarker4
    public final Dispatchable8<BitMatrix2> callback;

    private Object handleCall(int i, Object... args) {
        // The reduced remainder, not the raw code, is what the default branch hands to
        // super.dispatch.
        int action = i % (0x4f9f5f50 ^ KeyState.key());
        switch (action) {
            case 398:
                // The callback receives the argument cast to BitMatrix2. A wrong type throws
                // ClassCastException before the callback runs.
                this.callback.dispatch(261209, (BitMatrix2) args[0]);
                return null;
            default:
                return super.dispatch(action, args);
        }
    }

    public static Object distance(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                float x1 = ((Float) args[0]).floatValue();
                float y1 = ((Float) args[1]).floatValue();
                float x2 = ((Float) args[2]).floatValue();
                float y2 = ((Float) args[3]).floatValue();
                float f = x1 - x2;
                float f2 = y1 - y2;
                // The sum of squares is computed in float and widened to double for sqrt. For
                // example, (0,0) and (3,4) give f=-3 and f2=-4, so sqrt(25) = 5.
                return Float.valueOf((float) Math.sqrt((double) ((f * f) + (f2 * f2))));
            default:
                return null;
        }
    }

    @KeepForSdk
    @KeepMarker4
    public CallbackWrapper(Dispatchable8<BitMatrix2> callback) {
        this.callback = callback;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleCall(i, args);
    }
}
