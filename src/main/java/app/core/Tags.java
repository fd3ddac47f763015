/*
 * Holds one string constant, DEFAULT_TAG, computed once at class initialisation by TextDecoder4
 * with a 16-bit key.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public final class Tags {
    @KeepMarker4
    @KeepForSdk
    public static final String DEFAULT_TAG;

    static {
        int n = RandomSource.nextInt();
        // (n | m) & (~n | ~m) is n ^ m, so the key is n with the bits of 0x2BD7 flipped, then cut
        // to 16 bits.
        int n2 = (n | 0x2BD7) & ((n ^ 0xFFFFFFFF) | ~11223);
        n = (short)n2;
        DEFAULT_TAG = TextDecoder4.decode("", (short) n);
    }

    private Tags() {
    }
}
