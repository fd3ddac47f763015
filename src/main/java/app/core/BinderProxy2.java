/*
 * Proxy for a remote binder service. The constructor passes the binder and a descriptor built by
 * decodeName to RemoteProxy. Callers reach the single remote call through dispatch, which reduces
 * the opcode and either runs the transaction or hands the call to the superclass. The static
 * recordCountOf is a separate opcode-selected helper that reads an AccessibilityEvent's record
 * count.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BinderProxy2 extends RemoteProxy implements RemoteService3 {
    public BinderProxy2(IBinder binder) {
        // The descriptor is computed before the superclass constructor runs, so decodeName is
        // static and cannot use instance state.
        super(binder, decodeName());
    }

    // decodes the interface descriptor passed to the proxy
    private static String decodeName() {
        final int seed = RandomSeeds.nextSeed();
        final short shift = (short) (seed ^ 25831);
        final short offset = (short) BitMixer.combine(RandomSeeds.nextSeed(), 11222);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        // Each source code point is read through its CharShifter, raised by shift plus its
        // position, lowered by offset and re-encoded; index counts the points written, so the
        // String takes only those.
        while (reader.hasNext()) {
            int point = reader.next();
            CharShifter shifter = CharShifter.of(point);
            int value = shifter.decode(point);
            codes[index] = shifter.encode(SafeMath.add(SafeMath.add(shift, index), value) - offset);
            index++;
        }
        return new String(codes, 0, index);
    }

    public static Object recordCountOf(int opcode, Object... args) {
        // The opcode is reduced modulo a value derived from KeyState.key(). Only remainder 6 reads
        // args[0] as an AccessibilityEvent; every other remainder returns null.
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 6:
                return ((AccessibilityEvent) args[0]).getRecordCount();
            default:
                return null;
        }
    }

    private Object dispatchInternal(int opcode, Object... args) {
        final int reduced = opcode % (0x4F9F5F50 ^ KeyState.key());
        switch (reduced) {
            // Writes the BinderParcel and then the IObjectWrapper into a fresh request parcel, in
            // that order, runs transaction code 5 and reads a boolean from the reply. The reply is
            // recycled after the value is read and before it is returned, so the read must come
            // first.
            case 2403:
                final BinderParcel binderParcel = (BinderParcel) args[0];
                final IObjectWrapper wrapper = (IObjectWrapper) args[1];
                final Parcel data = obtainRequest();
                ParcelIo.dispatch(19191, data, binderParcel);
                ParcelIo.dispatch(7679, data, wrapper);
                final Parcel result = transactForResult(5, data);
                final boolean success = (Boolean) ParcelIo.dispatch(176509, result);
                result.recycle();
                return success;
            default:
                // Other remainders go to RemoteProxy with the already reduced code, not the
                // original opcode.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
