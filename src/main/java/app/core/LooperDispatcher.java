/*
 * A pending-result subclass whose dispatch handles one reduced selector itself and passes every
 * other one to the superclass. For that one case it returns the first argument, cast to
 * BitMatrix2.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class LooperDispatcher extends PendingResultImpl<BitMatrix2> {
    @Deprecated
    @KeepMarker4
    public LooperDispatcher(Looper looper) {
        super(looper);
    }

    public LooperDispatcher(ClientRegistry clientRegistry) {
        super(clientRegistry);
    }

    // The reduced selector, not the raw one, is handed on to the superclass.
    private Object unwrapTask(int n, Object... objectArray) {
        // The selector is reduced modulo a value derived from KeyState.key(), so a caller's number
        // chooses a case only after this reduction.
        int n2 = n % (KeyState.key() ^ 0x4f9f5f50);
        switch (n2) {
            default: {
                return super.dispatch(n2, objectArray);
            }
            case 4: 
        }
        // Case 4 falls out of the switch to here. An empty array throws
        // ArrayIndexOutOfBoundsException, and a first argument that is not a BitMatrix2 throws
        // ClassCastException.
        return (BitMatrix2)objectArray[0];
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.unwrapTask(n, objectArray);
    }
}
