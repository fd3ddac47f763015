/*
 * A ServiceClientBase for RemoteCallback services that passes its context, looper, the integer 93,
 * both listeners and null to the base. Its dispatcher turns an IBinder into a RemoteCallback.
 * Cases 14 and 15 return decoded strings, case 512 returns a fixed integer, and every other index
 * goes to the base.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

@KeepMarker4
public final class RemoteServiceClient extends ServiceClientBase<RemoteCallback> {
    public RemoteServiceClient(Context ctx, Looper looper, ConnectionHandler connectionCallbacks, FailureHandler connectionFailedListener) {
        super(ctx, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    private Object handle(int request, Object... args) {
        int index = request % (0x4f9f5f50 ^ LayoutConstraints.key());
        Object result;
        switch (index) {
            case 8: {
                IBinder binder = (IBinder) args[0];
                // A null binder yields null instead of a proxy.
                if (binder == null) {
                    result = null;
                    break;
                }
                int seed = RandomSeeds.nextSeed();
                IInterface localInterface = binder.queryLocalInterface(ContentChangeObserver.decode("",
                        (short) (~3933 & seed | ~seed & 0xf5d), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 14788)));
                // If the binder's local interface already implements RemoteCallback, which happens
                // when the service is in the same process, it is used directly. Otherwise calls go
                // through a RemoteProxy wrapping the binder.
                result = localInterface instanceof RemoteCallback ? (RemoteCallback) localInterface : new RemoteProxy(binder);
                break;
            }
            case 14: {
                int key = SeedSource.nextInt();
                result = TextDecoder.decodeString("", (short) ((key | 0xffffac49) & (~key | ~-21431)));
                break;
            }
            case 15:
                result = LabelDecoder.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 1499));
                break;
            case 512:
                result = 12451000;
                break;
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}
