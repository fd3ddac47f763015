/*
 * Cannot be instantiated. Its only constructor is private and throws AssertionError with a message
 * decoded from two randomly masked values.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep
@KeepForSdk
public final class SdkPrivateUtility {
    private SdkPrivateUtility() {
        int i;
        throw new AssertionError(TextCodecKt.decodeString("", (short) (XorHelper.xor(RandomSource.nextInt(), 538)),
                (short) ((~(i = RandomSource.nextInt()) & 0x1af0) | (i & (~6896)))));
    }
}
