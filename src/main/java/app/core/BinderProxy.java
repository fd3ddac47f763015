/*
 * Builds a binder proxy whose constructor passes the remote IBinder and a descriptor string,
 * assembled at construction time, to ServiceProxy. Calls arrive through dispatch, which forwards
 * them to writeParcel. Each dispatcher reduces its code modulo a value derived from
 * KeyState.key(). One reduced code fills a Parcel with a Dispatcher164 and hands it on, and every
 * other code falls through to the superclass. The static dispatchStatic handles one code, which
 * adds two integers taken from a ValueSource.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderProxy extends ServiceProxy implements RemoteDispatcher {
    // Decodes the interface descriptor handed to the super constructor
    private static String buildName() {
        // base comes from SessionSeed, so every per-character offset below depends on the session
        // seed.
        short base = (short) IntOps2.xor(SessionSeed.value(), -2542);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            int value = category.byteLength(c);
            int offset = CodeMix.mix(base, index);
            // (offset & value) + (offset | value) equals offset + value, so each output code point
            // is the input value raised by an offset that depends on its index.
            codes[index] = category.toCodePoint((offset & value) + (offset | value));
            index = IndexAdder.add(index, 1);
        }
        return new String(codes, 0, index);
    }

    public BinderProxy(IBinder remote) {
        super(remote, BinderProxy.buildName());
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 9: {
                ValueSource source = (ValueSource) args[0];
                // The first operand is a value read from the source and passed through
                // IntTransforms; the second is read from the source directly. Both are then added
                // by IntAdder.
                return IntAdder.add((Integer) IntTransforms.dispatch(318474, ((Integer) source.dispatch(322320)).intValue()),
                        (Integer) source.dispatch(157329));
            }
            default:
                return null;
        }
    }

    private Object writeParcel(int code, Object... args) {
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1711: {
                Dispatcher164 dispatcher = (Dispatcher164) args[0];
                // The Parcel comes from one dispatch code and is written by ParcelUtils5 before it
                // is passed, together with 1, to a second code. The parcel has to be filled before
                // it is sent on.
                Parcel data = (Parcel) this.dispatch(61393);
                ParcelUtils5.write(53722, data, dispatcher);
                this.dispatch(249409, 1, data);
                return null;
            }
            default:
                // Unmatched codes reach ServiceProxy already reduced, not as the original code.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return writeParcel(code, args);
    }
}
