/*
 * Carries an API call's status across processes as a safe parcel with three numbered fields: code
 * (1), message (2) and an optional PendingIntent (3). The creator reads those fields back, and
 * writeToParcel writes them under the same ids. dispatch answers queries by selector: the code,
 * whether it is zero or below, starting the resolution flow from an Activity, or the status
 * itself.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The status of an API call: its code, its message and the PendingIntent that resolves it. It is
 * its own result (3388 hands it back). The shared statuses are read by several names.
 */
@KeepMarker4
public final class BitMatrix2 extends ParcelableBase implements Dispatchable94 {
    public final int code;
    public final String message;
    public final PendingIntent pendingIntent;

    /**
     * Shared instances for codes 0, 14, 15 and 16; several names point at the same object, so
     * compare them by reference or by code alike.
     */
    public static final BitMatrix2 DEFAULT = new BitMatrix2(0);
    public static final BitMatrix2 EMPTY = DEFAULT;
    public static final BitMatrix2 result = DEFAULT;
    public static final BitMatrix2 marker = DEFAULT;
    public static final BitMatrix2 INTERRUPTED = new BitMatrix2(14);
    public static final BitMatrix2 TIMEOUT = new BitMatrix2(15);
    public static final BitMatrix2 preset = TIMEOUT;
    public static final BitMatrix2 CANCELED = new BitMatrix2(16);
    public static final BitMatrix2 PRESENT = CANCELED;

    public static final Parcelable.Creator<BitMatrix2> CREATOR = new Parcelable.Creator<BitMatrix2>() {
        @Override
        public BitMatrix2 createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end position of this object, and the loop reads
            // field headers until it gets there. Fields that never appear keep their defaults of 0
            // and null.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            PendingIntent pendingIntent = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    default:
                        // Ids other than 1 to 3 are skipped, so a parcel with extra fields still
                        // reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Fails if reading ran past the object's recorded end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new BitMatrix2(code, message, pendingIntent);
        }

        @Override
        public BitMatrix2[] newArray(int size) {
            return new BitMatrix2[size];
        }
    };

    public BitMatrix2(int code) {
        this(code, null);
    }

    public BitMatrix2(int code, String message) {
        this(code, message, null);
    }

    public BitMatrix2(int code, String message, PendingIntent pendingIntent) {
        this.code = code;
        this.message = message;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a key-derived divisor. Unmatched cases pass the reduced
        // value, not the original selector, to the parent.
        int key = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1:
                return code;
            case 5:
                return code <= 0;
            case 6: {
                Activity activity = (Activity) args[0];
                int requestCode = (Integer) args[1];
                // Without a PendingIntent nothing is started and null comes back.
                if (pendingIntent != null) {
                    try {
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
                    } catch (Throwable thrown) {
                        // Any failure, including a checked one, leaves unwrapped through rethrow.
                        throw BitMatrix2.<RuntimeException>rethrow(thrown);
                    }
                }
                return null;
            }
            case 3388:
                return this;
            default:
                return super.dispatch(key, args);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without being declared. The
     * RuntimeException return type only lets callers write throw, and rethrow never actually
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        // With false, a null message or intent is left out of the parcel, so the reader keeps its
        // null default.
        SafeParcelWriter.writeString(parcel, 2, message, false);
        SafeParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
