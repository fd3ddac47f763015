/*
 * Turns incoming binder transactions into calls on a numbered dispatch scheme.
 * dispatchBinderTransaction hands its code, parcels and flags to handleTransact under selector 3.
 * That case handles transaction code 1 by reading a Bundle from the data parcel, passing it back
 * through dispatch, and marking the reply as having no exception. Every other selector goes to the
 * superclass dispatch. The constructor builds the name it passes to the superclass with
 * decodeName.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BinderStub extends BinderStub2 implements IRemoteDispatcher {

    /**
     * Each code point of the literal is shifted by a key-derived amount that grows by one per
     * position, and the shifted values are collected into the returned string.
     */
    private static String decodeName() {
        short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 16058);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int shift = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(cp);
            // Both (key & key) and (key | key) equal key, so the first argument is twice the key.
            // The second argument, shift, adds one more for each later character.
            buffer[shift] = category.toCodePoint(category.byteLength(cp) - IntMath.add((key & key) + (key | key), shift));
            shift++;
        }
        return new String(buffer, 0, shift);
    }

    public BinderStub() {
        super(decodeName());
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handleTransact(method, args);
    }

    @Override
    protected boolean dispatchBinderTransaction(int code, Parcel data, Parcel reply, int flags) {
        return (Boolean) handleTransact(3, code, data, reply, flags);
    }

    private Object handleTransact(int method, Object... args) {
        Object result;
        // The method code is reduced modulo a value derived from KeyState.key() to pick a case.
        // Only 3 is handled here.
        int selector = method % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 3:
                {
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (Integer) args[3];
                    // Only transaction code 1 is consumed. Any other code yields false, and the
                    // parcels are left unread.
                    if (code == 1) {
                        dispatch(279267, (Bundle) ParcelUtils4.readParcelable(data, Bundle.CREATOR));
                        // The reply is marked only after the bundle has been handed on, so an
                        // exception from that call ends the transaction before the reply is
                        // written.
                        reply.writeNoException();
                        result = true;
                        break;
                    }
                    result = false;
                    break;
                }
            default:
                result = super.dispatch(selector, args);
                break;
        }
        return result;
    }
}
