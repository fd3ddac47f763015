/*
 * Wraps a binder in a proxy that sends calls to a remote account service. The constructor hands
 * the binder and a descriptor string, built at runtime by decodeDescriptor, to ServiceProxy. Calls
 * go through dispatch into dispatchTransact, which reduces the selector modulo a key-derived
 * value. Three reduced values obtain a parcel from the base class, write their arguments in a
 * fixed order and send it with a fixed code. Any other value goes to the superclass.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.List;

public final class AccountServiceProxy extends ServiceProxy implements ServiceInterface {

    public AccountServiceProxy(IBinder binder) {
        super(binder, (String) decodeDescriptor());
    }

    /**
     * Only a reduced selector of 9 does anything, and the method always returns null. A null list
     * writes a header with length 0 only when writeNull is set; otherwise nothing is written.
     */
    public static Object writeStringList(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                Parcel parcel = (Parcel) args[0];
                int position = (int) args[1];
                List<String> values = (List<String>) args[2];
                boolean writeNull = (boolean) args[3];
                if (values == null) {
                    if (writeNull) {
                        ParcelHeaders.dispatchStatic(314661, parcel, position, 0);
                    }
                } else {
                    // The start position returned here is handed back after the list is written,
                    // so the header can be finished around the list data.
                    int startPos = (int) ParcelHelper.readPosition(138133, parcel, position);
                    parcel.writeStringList(values);
                    ExecutorForwarder.dispatchStatic(188015, parcel, startPos);
                }
                break;
        }
        return null;
    }

    // Decodes the binder interface descriptor
    private static String decodeDescriptor() {
        // Each decoded code point is the mapped input value plus offset plus its index, minus
        // shift, so the same character decodes differently at each position.
        short offset = (short) (KeyState.key() ^ 0x55d7);
        short shift = (short) (KeyState.key() ^ 0x60da);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromValue(IntOps.add(offset + length, mapper.toValue(codePoint)) - shift);
            length++;
        }
        return new String(codes, 0, length);
    }

    /**
     * The argument layout depends on the reduced op: a container and a callback; an accessor, an
     * int and a boolean; or a single int.
     */
    private Object dispatchTransact(int selector, Object... args) {
        int op = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 550:
                ParcelableContainer container = (ParcelableContainer) args[0];
                RemoteInterface callback = (RemoteInterface) args[1];
                // Each case gets its parcel from the base class through dispatch, so it is filled
                // in the order the remote side reads it.
                Parcel parcel = (Parcel) dispatch(65230);
                ParcelUtils5.writeValue(356846, parcel, container);
                ParcelUtils5.writeValue(53722, parcel, callback);
                dispatch(245571, 12, parcel);
                break;
            case 201:
                IAccountAccessor accessor = (IAccountAccessor) args[0];
                int requestCode = (int) args[1];
                boolean useClientPerms = (boolean) args[2];
                Parcel data = (Parcel) dispatch(268591);
                ParcelUtils5.writeValue(53722, data, accessor);
                data.writeInt(requestCode);
                // The boolean travels as an int, 1 for true and 0 for false.
                data.writeInt(useClientPerms ? 1 : 0);
                dispatch(329985, 9, data);
                break;
            case 332:
                int code = (int) args[0];
                Parcel parcelAlt = (Parcel) dispatch(276265);
                parcelAlt.writeInt(code);
                dispatch(211038, 7, parcelAlt);
                break;
            default:
                // The superclass receives the already reduced op, not the raw selector.
                return super.dispatch(op, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchTransact(method, args);
    }
}
