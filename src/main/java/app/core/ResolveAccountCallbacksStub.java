/*
 * Binder-side base for account-resolution callbacks: the constructor hands a generated string to
 * RemoteBinder, and transactions arrive through invoke. Transaction code 2 reads a
 * ResolveAccountResult from the data parcel, passes it back into invoke under another opcode, and
 * writes a no-exception reply; any other transaction code returns false.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.common.internal.IResolveAccountCallbacks;

@KeepMarker4
public abstract class ResolveAccountCallbacksStub extends RemoteBinder implements IResolveAccountCallbacks {

    public ResolveAccountCallbacksStub() {
        super(decodeNameBytes());
    }

    // Builds the string handed to the base constructor
    private static String decodeNameBytes() {
        // shift and offset are read from RandomSeeds.nextSeed() at construction, so the resulting
        // string depends on what that source returns then.
        short shift = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 14385);
        short offset = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 9264);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            // Adds the index to the shift with carry propagation
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is shift plus index plus the character's value, minus offset.
            codePoints[index] = category.toCodePoint(sum + code - offset);
            index = IntOps.add(index, 1);
        }
        return new String(codePoints, 0, index);
    }

    private Object handleTransact(int opcode, Object... args) {
        int code = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1: {
                int transactionCode = (Integer) args[0];
                Parcel data = (Parcel) args[1];
                Parcel reply = (Parcel) args[2];
                ((Integer) args[3]).intValue();
                // Returning false tells the caller this transaction code was not handled.
                if (transactionCode != 2) {
                    return false;
                }
                // The parsed result goes back through invoke, so a subclass override or the base
                // class decides how it is handled.
                invoke(64417, (ResolveAccountResult) ParcelUtils5.readTyped(data, ResolveAccountResult.CREATOR));
                // The reply is written only after the callback returns, so an exception thrown by
                // the callback means no reply is written.
                reply.writeNoException();
                return true;
            }
            default:
                // The reduced code, not the original opcode, reaches RemoteBinder.invoke.
                return super.invoke(code, args);
        }
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return handleTransact(opcode, args);
    }
}
