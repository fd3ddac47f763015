/*
 * Carries a versioned update request across a Binder boundary as a SafeParcelable with six fields,
 * ids 1 to 6. The constructor turns its three IBinder arguments into typed interfaces and keeps
 * null as null. writeToParcel sends the fields out in id order through dispatch2. The static
 * dispatch3 factories build version 2 requests that hold either a callback or a listener, plus an
 * optional result callback.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved({1000})
public final class UpdateRequest extends ParcelableBase {
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public int version;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 2, type = "")
    public ConnectionConfig2 request;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 3, type = "")
    public ServiceDispatcher listener;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 4, type = "")
    public PendingIntent pendingIntent;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 5, type = "")
    public RemoteInterface3 callback;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 6, type = "")
    public Dispatchable68 resultCallback;

    @KeepMarker4
    public static final Parcelable.Creator<UpdateRequest> CREATOR = new ResolutionCreator();

    @KeepMarker4
    @SafeParcelable.Constructor
    public UpdateRequest(@KeepMarker4 @SafeParcelable.Param(id = 1) int i, @KeepMarker4 @SafeParcelable.Param(id = 2) ConnectionConfig2 connectionConfig2, @KeepMarker4 @SafeParcelable.Param(id = 3) IBinder iBinder, @KeepMarker4 @SafeParcelable.Param(id = 4) PendingIntent pendingIntent, @KeepMarker4 @SafeParcelable.Param(id = 5) IBinder iBinder2, @KeepMarker4 @SafeParcelable.Param(id = 6) IBinder iBinder3) {
        this.version = i;
        this.request = connectionConfig2;
        Dispatchable68 dispatchable68;
        RemoteInterface3 remoteInterface3;
        ServiceDispatcher serviceDispatcher;
        // A null binder leaves listener null; otherwise the stub's asInterface selector wraps it.
        if (iBinder == null) {
            serviceDispatcher = null;
        } else {
            serviceDispatcher = (ServiceDispatcher) ServiceDispatcherStub.asInterface(287788, iBinder);
        }
        this.listener = serviceDispatcher;
        this.pendingIntent = pendingIntent;
        if (iBinder2 == null) {
            remoteInterface3 = null;
        } else {
            remoteInterface3 = (RemoteInterface3) RemoteInterfaceStub.asInterface(88253, iBinder2);
        }
        this.callback = remoteInterface3;
        // Unlike the other two binders, this one is resolved here rather than through a stub, by
        // querying the binder for a local interface under a descriptor built by StringDecoder7.
        if (iBinder3 != null) {
            int key = TaskBundle.key();
            IInterface queryLocalInterface3 = iBinder3.queryLocalInterface(StringDecoder7.decodeString("", (short) (~8034 & key | ~key & 0x1f62)));
            // Use the local implementation when present, otherwise wrap the remote binder
            if (queryLocalInterface3 instanceof Dispatchable68) {
                dispatchable68 = (Dispatchable68) queryLocalInterface3;
            } else {
                dispatchable68 = new ServiceProxy6(iBinder3);
            }
        } else {
            dispatchable68 = null;
        }
        this.resultCallback = dispatchable68;
    }

    private Object dispatch2(int i, Object... objArr) {
        IInterface iInterface;
        // The selector is reduced once, and the default branch forwards the reduced index, not the
        // raw selector, to the superclass.
        int index = i % (0x4f9f5f50 ^ TaskBundle.key());
        switch (index) {
            case 3683:
                // objArr carries the target parcel and the write flags from writeToParcel; the
                // flags are passed on to each nested Parcelable write.
                Parcel parcel = (Parcel) objArr[0];
                int i2 = ((Integer) objArr[1]).intValue();
                // The value taken before any field is written goes to writeStatus at the end, so
                // all field writes must stay between these two calls.
                int i3 = ((Integer) RingBuffer.readParcelInt(203363, parcel)).intValue();
                EntityParcelFactory.writeToParcel(122786, parcel, 1, this.version);
                RemoteProxy.writeNullableParcelable(30704, parcel, 2, this.request, i2, false);
                // Each interface field is written as its binder, or as a null binder when unset,
                // matching the constructor, which turns a null binder back into a null field.
                if (this.listener == null) {
                    iInterface = null;
                } else {
                    iInterface = this.listener;
                }
                BinderParcelWriter.writeBinderToParcel(191852, parcel, 3, iInterface == null ? null : iInterface.asBinder(), false);
                // pendingIntent, id 4, is written as a nested Parcelable between the listener and
                // callback binders, keeping the constructor's parameter order.
                RemoteProxy.writeNullableParcelable(30704, parcel, 4, this.pendingIntent, i2, false);
                if (this.callback == null) {
                    iInterface = null;
                } else {
                    iInterface = this.callback;
                }
                BinderParcelWriter.writeBinderToParcel(191852, parcel, 5, iInterface == null ? null : iInterface.asBinder(), false);
                if (this.resultCallback == null) {
                    iInterface = null;
                } else {
                    iInterface = this.resultCallback;
                }
                BinderParcelWriter.writeBinderToParcel(191852, parcel, 6, iInterface == null ? null : iInterface.asBinder(), false);
                DeliveryTask2.writeStatus(272429, parcel, i3);
                return null;
            default:
                return super.dispatch(index, objArr);
        }
    }

    public static Object dispatch3(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ TaskBundle.key())) {
            case 3:
                // remoteInterface3 must be non-null because asBinder is called on it directly,
                // while the result callback may be null.
                RemoteInterface3 remoteInterface3 = (RemoteInterface3) objArr[0];
                Dispatchable68 dispatchable68 = (Dispatchable68) objArr[1];
                // Version 2 with only ids 5 and 6 set; request, listener and pendingIntent stay
                // null.
                return new UpdateRequest(2, null, null, null, remoteInterface3.asBinder(), dispatchable68 != null ? dispatchable68.asBinder() : null);
            case 4:
                ServiceDispatcher serviceDispatcher = (ServiceDispatcher) objArr[0];
                Dispatchable68 dispatchable682 = (Dispatchable68) objArr[1];
                // Same shape as case 3, but the listener binder fills slot 3 instead of the
                // callback in slot 5.
                return new UpdateRequest(2, null, serviceDispatcher.asBinder(), null, null, dispatchable682 != null ? dispatchable682.asBinder() : null);
            default:
                return null;
        }
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags are boxed so they can travel through the varargs dispatch path.
        dispatch2(145652, parcel, Integer.valueOf(i));
    }
}
