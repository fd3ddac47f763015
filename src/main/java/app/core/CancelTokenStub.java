/*
 * Binder proxy for a cancel token. cancel() sends a fixed key into the keyed handler. The matching
 * case passes code 2 and the parcel from obtainRequest() to transactOneWay. Keys without a case in
 * this class go on to the base proxy's dispatch.
 */
package app.core;

import android.os.IBinder;

import com.google.android.gms.common.internal.ICancelToken;

@Keep
public final class CancelTokenStub extends RemoteProxy implements ICancelToken {
    public CancelTokenStub(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    // Decodes the string handed to the base proxy
    private static String descriptor() {
        int i = RandomSource3.nextInt();
        // The mask comes from a fresh RandomSource3 draw combined bitwise with constants. Each
        // character is then shifted down by the mask plus its position in the string.
        short mask = (short) (~-14871 & i | ~i & ~0x3a16);
        int[] cp = new int[""
                .length()];
        CharCursor ptr = new CharCursor("");
        int idx = 0;
        while (ptr.hasNext()) {
            int ch = ptr.nextChar();
            CodePointCategory cat = CodePointCategory.of(ch);
            cp[idx] = cat.toCodePoint(cat.byteLength(ch) - (mask + idx));
            idx++;
        }
        return new String(cp, 0, idx);
    }

    private Object handle(int i, Object... objArr) {
        // The key is reduced modulo a value built from KeyState.key(), and the remainder picks the
        // case. The remainder, not the raw key, is what goes on to the base dispatcher.
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i2) {
            case 1511:
                transactOneWay(2, obtainRequest());
                return null;
            default:
                return super.dispatch(i2, objArr);
        }
    }

    public static Object dispatchStatic(int key, Object... args) {
        // This is the static counterpart of handle. Only remainder 6 yields a value; every other
        // key returns null.
        int asmId = key % (0x4f9f5f50 ^ KeyState.key());
        switch (asmId) {
            case 6:
                // The argument is multiplied by four and passed with 49884 to ceilPowerOfTwo. The
                // Integer that comes back is then divided by four.
                int value = ((Integer) MediaDescriptionCreator.ceilPowerOfTwo(49884, (Integer) args[0] * 4)).intValue();
                return Integer.valueOf(value / 4);
            default:
                return null;
        }
    }

    @Override // com.google.android.gms.common.internal.ICancelToken
    public final void cancel() {
        // This constant has to reduce to the case that performs the transaction, so changing it or
        // the modulus changes what cancel() does.
        handle(78251, new Object[0]);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
