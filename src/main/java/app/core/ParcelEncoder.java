/*
 * Turns a safe parcelable into bytes through SafeParcelableSerializer, reached by a code that is
 * first reduced modulo a key-derived divisor.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

/** A safe parcelable's bytes, by the serializer of play-services-basement. */
@KeepMarker4
public final class ParcelEncoder {
    private ParcelEncoder() {
    }

    public static Object encode(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 11:
                return SafeParcelableSerializer.serializeToBytes((SafeParcelable) args[0]);
            default:
                // Any other reduced code yields null, not bytes.
                return null;
        }
    }
}
