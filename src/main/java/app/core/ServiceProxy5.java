/*
 * Binder proxy over an IBinder that sends Bundles through the invoke chain of BinderProxyBase. The
 * constructor gives the base a name rebuilt from keyed code-point shifts. sendBundle, reached
 * through invoke, handles one remainder of the selector and forwards every other remainder to the
 * base. A static helper builds strings from code-point ranges and searches short arrays.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy5 extends BinderProxyBase implements IRemoteDispatcher {
    // Decodes the obfuscated string handed to the proxy base.
    private static String decodeName() {
        short key = (short) XorMix.apply(KeySeed.current(), 17688);
        int seed = KeySeed.current();
        // ~5751 & seed | ~seed & 0x1677 is seed XOR 5751, so shift is seed ^ 0x1677 truncated to
        // 16 bits.
        short shift = (short) (~5751 & seed | ~seed & 0x1677);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            // Each char moves by shift minus (key + position), using (a & b) + (a | b) = a + b.
            codes[length] = codec.fromOffset(codec.toOffset(ch) - ((key & length) + (key | length)) + shift);
            length = IntMath2.add(length, 1);
        }
        return new String(codes, 0, length);
    }

    private Object sendBundle(int selector, Object... args) {
        int op = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 3003: {
                Bundle bndl = (Bundle) args[0];
                // Gets a Parcel from the base and writes the bundle into it, then passes 1 and the
                // parcel to another base selector; the parcel must be filled before that call.
                Parcel response = (Parcel) invoke(103600);
                ParcelUtils4.dispatchParcel(176507, response, bndl);
                invoke(26862, 1, response);
                return null;
            }
            default:
                return super.invoke(op, args);
        }
    }

    public static Object createString(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 5: {
                int[] chars = (int[]) args[0];
                int offset = ((Integer) args[1]).intValue();
                int length = ((Integer) args[2]).intValue();
                // new String(int[], int, int) throws IllegalArgumentException for invalid code
                // points and IndexOutOfBoundsException for a bad range.
                return new String(chars, offset, length);
            }
            case 9: {
                short[] arr = (short[]) args[0];
                short k = ((Short) args[1]).shortValue();
                return ((Integer) ShortIndexFinderB.indexOfShort(376028, arr, k)).intValue();
            }
            default:
                return null;
        }
    }

    public ServiceProxy5(IBinder binder) {
        super(binder, decodeName());
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return sendBundle(selector, args);
    }
}
