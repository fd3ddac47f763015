/*
 * Holds result and status code constants plus a static dispatch with two cases. One case reads a
 * length-prefixed SparseBooleanArray from a Parcel, and the other picks an object from a source
 * and target pair. The opcode modulo a KeyState-derived value selects the case, and any other
 * value returns null.
 */
package app.core;

import android.os.Parcel;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@KeepMarker4
public class FontRequestHelper
{
    /**
     * Zero means success, and every failure code is negative.
     */
    @KeepMarker4
    public static final int RESULT_SUCCESS = 0;

    public static final int RESULT_LOAD_FAILED = -4;

    public static final int RESULT_MALFORMED = -3;

    public static final int RESULT_WRONG_CERTIFICATES = -2;

    public static final int RESULT_NOT_FOUND = -1;

    @Retention(RetentionPolicy.SOURCE)
    @KeepMarker4
    public @interface FontRequestFailReason {
    }

    /**
     * Status values run from 1 to 3, separate from the result codes.
     */
    public static final int STATUS_UNAVAILABLE = 2;

    public static final int STATUS_LOADING = 3;

    public static final int STATUS_SUCCESS = 1;

    public static Object dispatch(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                final Parcel parcel = (Parcel) args[0];
                // The span length comes from ThrowableRef.readValue with the parcel and the
                // caller's second argument; the span's start is recorded before anything is read.
                final int count = (Integer) ThrowableRef.readValue(191852, parcel, (Integer) args[1]);
                final int start = parcel.dataPosition();
                // A zero length returns null and reads nothing.
                if (count == 0) {
                    result = null;
                    break;
                }

                result = parcel.readSparseBooleanArray();
                // Jumping to start plus count leaves the parcel just past the span, however many
                // bytes the array read used.
                parcel.setDataPosition(start + count);
                break;
            case 3:
                SourceEntry source =
                        (SourceEntry) args[0];
                TargetEntry target =
                        (TargetEntry) args[1];

                // Missing arguments and a null result are reported through ParamChecks with the
                // distinct codes 5, 6 and 7.
                if (source == null) {
                    ParamChecks.report(322312, 5);
                }

                if (target == null) {
                    ParamChecks.report(322312, 6);
                }

                boolean fontsRequested = false;
                // If either side reports Kind7.SPECIAL the result comes from ItemLookup on the
                // source, otherwise from the target itself.
                if ((Kind7) target.dispatch(268793) == Kind7.SPECIAL
                        || (Kind7) source.dispatch(101420) == Kind7.SPECIAL) {

                    fontsRequested = true;
                }

                if (fontsRequested) {
                    result = (Description) ItemLookup.of(source).dispatch(356864);
                } else {

                    result = (AbstractValue) target.dispatch(341769);
                }

                if (result == null) {
                    ParamChecks.report(322312, 7);
                }
                break;
            default:
                return null;
        }
        return (result);
    }
}
