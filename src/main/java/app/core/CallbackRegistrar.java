/*
 * An adapter whose dispatch handles one case. It takes the given client object, gets a
 * RemoteDispatcher from it and hands that dispatcher a new TrimmingJoiner wrapping this adapter.
 * All other cases go to the parent.
 */
package app.core;

import android.os.IInterface;

public final class CallbackRegistrar extends GkAdapter {
    /**
     * The ValueAccessor argument is neither stored nor used; only the ClientRegistry reaches the
     * parent.
     */
    public CallbackRegistrar(ValueAccessor valueAccessor, ClientRegistry clientRegistry) {
        super(clientRegistry);
    }

    private Object dispatchRegister(int i2, Object... objArr) {
        int i3 = i2 % (KeyState.key() ^ 1335844688);
        switch (i3) {
            case 1:
                ((RemoteDispatcher) (IInterface) ((AuthServiceClient) ((KeepMarker) objArr[0])).dispatch(161167, new Object[0])).dispatch(300997, new TrimmingJoiner(this));
                return null;
            default:
                return super.dispatch(i3, objArr);
        }
    }

    @Override
    public Object dispatch(int i2, Object... objArr) {
        return dispatchRegister(i2, objArr);
    }
}
