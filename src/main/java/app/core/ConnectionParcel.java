/*
 * Carries an int, a DataPacket and two binder-backed interfaces across a Parcel using the
 * SafeParcelable field ids 1 to 4. The constructor receives raw IBinders and turns each into an
 * interface object. Writing goes the other way: writeToParcel routes into the opcode switch in
 * handle, which writes the fields and turns the interfaces back into binders. Opcodes that handle
 * does not match fall through to ParcelableBase's dispatch.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.UNi(creator = "")
public final class ConnectionParcel extends ParcelableBase {
    @KeepMarker4
    public static final Parcelable.Creator<ConnectionParcel> CREATOR = new ConnectionParcelCreator();
    /**
     * Field ids 1 to 4 match the constructor's parameter ids, so a value written under an id comes
     * back into the parameter with the same id.
     */
    @SafeParcelable.Ysl(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    @KeepMarker4
    public int value;
    @SafeParcelable.Ysl(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 2, type = "")
    @KeepMarker4
    public DataPacket payload;
    @SafeParcelable.Ysl(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 3, type = "")
    @KeepMarker4
    public BillingService callback;
    @SafeParcelable.Ysl(defaultValue = "", defaultValueUnchecked = "NVNO", getter = "", id = 4, type = "")
    @KeepMarker4
    public Dispatchable68 listener;

    @SafeParcelable.Qek
    @KeepMarker4
    public ConnectionParcel(@SafeParcelable.Abl(id = 1)
                             @KeepMarker4
                             int value,
                @SafeParcelable.Abl(id = 2)
                             @KeepMarker4
                             DataPacket payload,
                @SafeParcelable.Abl(id = 3)
                             @KeepMarker4
                             IBinder callbackBinder,
                @SafeParcelable.Abl(id = 4)
                             @KeepMarker4
                             IBinder listenerBinder) {
        this.value = value;
        this.payload = payload;
        // A null binder leaves callback null; any other binder is converted by
        // BinderConverter.dispatch and cast to BillingService.
        this.callback = (callbackBinder == null) ? null : (BillingService) BinderConverter.dispatch(188015, callbackBinder);
        Dispatchable68 parsedListener = null;
        if (listenerBinder != null) {
            if (listenerBinder == null) {
                parsedListener = null;
            } else {
                // decode the interface descriptor
                short nativeKey = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -3781);
                // Each cursor code point is shifted by keyMix, which is three times the key plus
                // the position; (keyMix & b) + (keyMix | b) equals keyMix + b, so for keyMix 6 and
                // b 3 it gives 2 + 7 = 9.
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int charsOffset = 0;
                while (cursor.hasNext()) {
                    int rawCodePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(rawCodePoint);
                    int baseByteLength = category.byteLength(rawCodePoint);
                    int keyMix = ArithmeticKt.add(CacheLoadTask.add(ArithmeticKt.add(nativeKey, nativeKey), nativeKey), charsOffset);
                    chars[charsOffset] = category.toCodePoint((keyMix & baseByteLength) + (keyMix | baseByteLength));
                    charsOffset = IntAdder.add(charsOffset, 1);
                }
                String interfaceDescriptor = new String(chars, 0, charsOffset);
                // queryLocalInterface returns the local object when the binder lives in this
                // process, and that object is used directly if it is a Dispatchable68; any other
                // result, null included, gets the binder wrapped in a ServiceProxy6.
                IInterface binderInterface = listenerBinder.queryLocalInterface(interfaceDescriptor);
                parsedListener = binderInterface instanceof Dispatchable68 ? (Dispatchable68) binderInterface : new ServiceProxy6(listenerBinder);
            }
        }
        this.listener = parsedListener;
    }

    private Object handle(int op, Object... args) {
        // The modulus depends on KeyState.key(), so which incoming opcode reaches case 3683 is
        // decided at run time.
        int reducedOp = op % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedOp) {
            case 3683:
                Parcel out = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // The position value obtained here is handed to writeStatus after the four fields,
                // so the two calls bracket the field writes and must stay paired.
                int startPos = ((Integer) RingBuffer.readParcelInt(203363, out)).intValue();
                EntityParcelFactory.writeToParcel(122786, out, 1, this.value);
                // Payload may be null, so it goes through the nullable writer along with the
                // caller's flags.
                RemoteProxy.writeNullableParcelable(30704, out, 2, this.payload, flags, (short) 0 != 0);
                IInterface callbackInterface = this.callback;
                // A null interface passes null to the binder writer instead of calling asBinder on
                // it.
                BinderParcelWriter.writeBinderToParcel(191852, out, 3, callbackInterface == null ? null : callbackInterface.asBinder(), (short) 0 != 0);
                Dispatchable68 listenerInterface = this.listener;
                BinderParcelWriter.writeBinderToParcel(191852, out, 4, listenerInterface == null ? null : listenerInterface.asBinder(), (short) 0 != 0);
                DeliveryTask2.writeStatus(272429, out, startPos);
                return null;
            default:
                return super.dispatch(reducedOp, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @KeepMarker4
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // handle reads args[0] as the Parcel and args[1] as an Integer, so the flags are boxed and
        // the argument order must stay as written.
        handle(349013, dest, Integer.valueOf(flags));
    }
}
