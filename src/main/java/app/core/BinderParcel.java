/*
 * Parcelable value holding a title, an optional binder-backed SignatureEntry and two flags. An
 * incoming IBinder is turned into a SignatureEntry by unwrapPayload, which asks the remote
 * interface for a wrapper, unwraps a byte array and builds an EncodedBlob from it. writeToParcel
 * goes through dispatchParcel, which writes field ids 1 to 4 between a position read at the start
 * and a status write at the end. Keys not handled here fall through to the superclass dispatch.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;

import javax.annotation.Nullable;

@KeepMarker4
@SafeParcelable.Class(creator = "")
public final class BinderParcel extends ParcelableBase {
    /**
     * Parcelable.Creator that the platform looks up by this field name to rebuild instances from a
     * parcel.
     */
    @KeepMarker4
    public static final Parcelable.Creator<BinderParcel> CREATOR = new ParcelDataCreator();
    @SafeParcelable.Field(getter = "", defaultValueUnchecked = "", defaultValue = "", id = 1, type = "")
    @KeepMarker4
    public final String title;
    @SafeParcelable.Field(getter = "", defaultValueUnchecked = "", defaultValue = "", id = 2, type = "")
    @Nullable
    @KeepMarker4
    public final SignatureEntry binderHandle;
    @SafeParcelable.Field(getter = "", defaultValueUnchecked = "", defaultValue = "", id = 3, type = "")
    @KeepMarker4
    public final boolean enabled;
    @SafeParcelable.Field(getter = "", defaultValueUnchecked = "", defaultValue = "", id = 4, type = "")
    @KeepMarker4
    public final boolean visible;

    @KeepMarker4
    @SafeParcelable.Constructor
    public BinderParcel(@SafeParcelable.Param(id = 1) @KeepMarker4 String str, @Nullable @SafeParcelable.Param(id = 2) @KeepMarker4 IBinder iBinder, @SafeParcelable.Param(id = 3) @KeepMarker4 boolean z, @SafeParcelable.Param(id = 4) @KeepMarker4 boolean z2) {
        this.title = str;
        this.binderHandle = toBinderHandle(iBinder);
        this.enabled = z;
        this.visible = z2;
    }
    /**
     * Takes an entry that has already been built, so no remote call or unwrapping happens here.
     */
    public BinderParcel(String str, @Nullable @KeepMarker4 SignatureEntry signatureEntry, boolean z, boolean z2) {
        this.title = str;
        this.binderHandle = signatureEntry;
        this.enabled = z;
        this.visible = z2;
    }

    private Object dispatchParcel(int key, Object... args) {
        // The key is reduced by the remainder against a key-derived divisor. Only one remainder
        // writes the parcel; every other one goes to super.dispatch with the reduced key.
        int reduced = key % (KeyState.key() ^ 0x4f9f5f50);
        switch (reduced) {
            case 3683:
                Parcel parcel = (Parcel) args[0];
                int i = (int) args[1];
                // This value is handed to DeliveryTask2.writeStatus after the four fields, so the
                // two calls bracket the field writes and must stay around them.
                int position = ( (Integer) RingBuffer.readParcelInt(203363, parcel) ).intValue();
                ParcelWriter.writeOptionalString(283940, parcel, 1, this.title, false);
                SignatureEntry signatureEntry = this.binderHandle;
                IBinder asBinder;
                // A missing entry is still written as field 2, as a null binder, rather than being
                // skipped.
                if (signatureEntry == null) {
                    short s = (short) (KeySource.value() ^ 0x257);
                    short s1 = (short) (KeySource.value() ^ 0x7ee1);
                    int[] is = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int index = 0;
                    while (reader.hasNextChar()) {
                        int c = reader.nextChar();
                        CharCodec codec = CharCodec.forChar(c);
                        int value = codec.toValue(c);
                        is[index] = codec.fromValue(s + index + value + s1);
                        index = IntOps.sum(index, 1);
                    }
                    // 解码结果未被使用
                    new String(is, 0, index);
                    FuncCodes.decodeString("", (short) (KeySource.value() ^ 0x20c8), (short) (KeySource.value() ^ 0x122d));
                    asBinder = null;
                } else {
                    asBinder = signatureEntry.asBinder();
                }
                // Field ids 1 to 4 here match the Param ids on the annotated constructor that is
                // used to read the parcel back.
                BinderParcelWriter.writeBinderToParcel(191852, parcel, 2, asBinder, false);
                boolean z = this.enabled;
                SavedStateCreator.dispatchWrite(184178, parcel, 3, z);
                boolean z2 = this.visible;
                SavedStateCreator.dispatchWrite(184178, parcel, 4, z2);
                DeliveryTask2.writeStatus(272429, parcel, position);
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Nullable
    @KeepMarker4
    private static SignatureEntry toBinderHandle(@Nullable @KeepMarker4 IBinder iBinder) {
        return  (SignatureEntry)unwrapPayload(15352, iBinder);
    }

    /**
     * Only reduced key 4 does any work. It returns null for any other key, for a null binder, when
     * the remote call throws RemoteException, or when the wrapper or its bytes are null.
     */
    public static Object unwrapPayload(int key,Object ...args){
        switch (key % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4:
                IBinder iBinder = (IBinder) args[0];
                StringDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffffaa5e));
                short s1 = (short) KeyMixer.mix(RandomSource3.nextInt(), -13170);
                PairDecoder.decode("", s1, (short) (RandomSource3.nextInt() ^ 0xffffc19e));
                EncodedBlob encodedBlob = null;
                if (iBinder != null) {
                    IObjectWrapper wrapper;
                    try {
                        // 使 RemoteException 的捕获在编译期合法
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The binder is wrapped as a Service2 interface, and its dispatch(23401)
                        // yields the IObjectWrapper that holds the payload.
                        wrapper = (IObjectWrapper) ( (Service2) BinderProxy3.asInterface(268593, iBinder) ).dispatch(23401);
                    } catch (RemoteException e) {
                        return encodedBlob;
                    }
                    // The unwrapped object is cast to byte[]. A null wrapper short-circuits to
                    // null, so no EncodedBlob is built.
                    byte[] bArr = wrapper == null ? null : (byte[]) ObjectWrapperValue.unwrap(wrapper);
                    if (bArr != null) {
                        encodedBlob = new EncodedBlob(bArr);
                    }
                }
                return encodedBlob;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object ...args){
        return dispatchParcel(key,args);
    }



    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel and the flags go into the keyed dispatch, which writes all four fields.
        dispatchParcel(356687,parcel,i);
    }
}
