/*
 * Handles two incoming Binder transactions for a service stub whose name string is built when the
 * stub is constructed. Method 1 is answered with an IObjectWrapper and method 2 with an int; both
 * values come from calling invoke with fixed ids and are written after a no-exception marker. Any
 * other method number is reported as not handled, and unmatched ids go to the superclass invoke.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class WrapperStub extends ServiceStub implements Service2 {
    /**
     * Creates the stub and passes the decoded name to the base class.
     */
    public WrapperStub() {
        super(decodeName());
    }

    private static String decodeName() {
        int seed = RandomSource.nextInt();
        // ~28733 & seed | ~seed & 0x703d is seed XOR 0x703d, because 0x703d is 28733.
        short shift = (short) (~28733 & seed | ~seed & 0x703d);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int step = IntMath2.combine(shift, index);
            chars[index] = mapper.fromValue((step & value) + (step | value));
            index = CacheLoadTask.add(index, 1);
        }
        return new String(chars, 0, index);
    }

    private Object dispatchWrapper(int id, Object... args) {
        // The default branch passes this reduced code, not the original id, on to super.invoke.
        int code = id % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 2: {
                int method = (Integer) args[0];
                Parcel data = (Parcel) args[1];
                Parcel reply = (Parcel) args[2];
                ((Integer) args[3]).intValue();
                boolean handled = true;
                if (method == 1) {
                    IObjectWrapper wrapper = (IObjectWrapper) invoke(157696);
                    // The no-exception header must precede the payload, so the reply reads back in
                    // the order the caller expects.
                    reply.writeNoException();
                    ParcelIo.dispatch(7679, reply, wrapper);
                } else if (method == 2) {
                    int value = (Integer) invoke(250225);
                    reply.writeNoException();
                    reply.writeInt(value);
                } else {
                    handled = false;
                }
                // false tells the caller that this method number was not handled here.
                return handled;
            }
            default:
                return super.invoke(code, args);
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatchWrapper(id, args);
    }
}
