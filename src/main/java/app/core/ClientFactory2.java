/*
 * Client factory: dispatch builds a LocationServiceClient from a context, a looper and callback
 * objects, and the static asInterface turns an IBinder into a service interface. asInterface
 * returns a same-process RemoteService3 when the binder exposes one; otherwise it wraps the binder
 * in a BinderProxy2.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

@KeepMarker4
public final class ClientFactory2 extends DispatchBase25<LocationServiceClient, BuiFilter> {
    private Object dispatchCreate(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 1: {
                // Arguments arrive in a fixed order: context, looper, settings, options,
                // callbacks, listener. A shorter array throws ArrayIndexOutOfBoundsException.
                final Context context = (Context) array[0];
                final Looper looper = (Looper) array[1];
                final ClientSettings settings = (ClientSettings) array[2];
                final Object options = array[3];
                final ConfigDispatchable callbacks = (ConfigDispatchable) array[4];
                final Dispatcher4 listener = (Dispatcher4) array[5];
                // The last constructor argument is a string built at runtime from a value derived
                // from RandomSource3.
                return new LocationServiceClient(context, looper, callbacks, listener, StringDecoder7.decodeString("", (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -22496)));
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchCreate(n, array);
    }

    public static Object asInterface(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 5: {
                final IBinder binder = (IBinder) array[0];
                // A null binder yields null instead of a proxy.
                if (binder == null) {
                    return null;
                }
                final int key = KeyState.key();
                // queryLocalInterface returns an object only when the binder was created in this
                // process with a matching descriptor. That object is returned directly, and no
                // proxy is created.
                final IInterface queryLocalInterface = binder.queryLocalInterface(StringUnmasker.unmask("", (short)(key ^ 0x52f0), (short)PrefixFilteredLines.xor(KeyState.key(), 23318)));
                if (queryLocalInterface instanceof RemoteService3) {
                    return queryLocalInterface;
                }
                return new BinderProxy2(binder);
            }
        }
    }
}
