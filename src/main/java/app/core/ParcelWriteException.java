/*
 * An IOException subtype with constructors that take a message, a cause, or both. It also has a
 * static selector-driven helper that writes a float into a Parcel after a header call to
 * ParcelHeaders.
 */
package app.core;

import android.os.Parcel;

import java.io.IOException;

public final class ParcelWriteException extends IOException {
    private static final long serialVersion = 1;

    public ParcelWriteException(String exceptionMessage) {
        super(exceptionMessage);
    }

    /**
     * Only remainder 4 does work: the arguments are a Parcel, an Integer and a Float, and the
     * method returns null in every case.
     */
    public static Object writeFloatToParcel(int dispatchTag, Object... args) {
        Object result = null;
        switch (dispatchTag % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                Parcel destination = (Parcel) args[0];
                int magicNum = (Integer) args[1];
                float value = (Float) args[2];
                // The header goes in before the float, so the float follows it in the parcel's
                // byte order.
                ParcelHeaders.dispatchStatic(314661, destination, magicNum, 4);
                destination.writeFloat(value);
                break;
        }
        return result;
    }

    /**
     * No message is set here; only the cause is recorded.
     */
    public ParcelWriteException(Throwable innerException) {
        initCause(innerException);
    }

    public ParcelWriteException(String exceptionMessage, Throwable innerException) {
        super(exceptionMessage);
        initCause(innerException);
    }
}
