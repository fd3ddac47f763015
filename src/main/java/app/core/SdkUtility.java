/*
 * Cannot be instantiated. The private constructor throws AssertionError with a decoded message.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep
@KeepForSdk
public final class SdkUtility {
    private SdkUtility() {
        throw new AssertionError(TextDecoder2.decode("", (short) (RandomSource3.nextInt() ^ 0xffffbb0b)));
    }
}
