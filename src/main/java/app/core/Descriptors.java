/*
 * Holds a static table of two SignatureEntry values created once at class initialization, a
 * ByteArrayValue and an EncodedBytes, each wrapping bytes ByteResolver returns for selector 184178
 * and a text decoded with runtime keys.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

@KeepMarker4
@VisibleForTesting
public final class Descriptors {
    public static final SignatureEntry[] DESCRIPTORS;

    static {
        int firstSeed;
        int secondSeed;
        DESCRIPTORS = new SignatureEntry[]{new ByteArrayValue((byte[]) ByteResolver.getBytes(184178,
                StringDecoder3.decode("",
                (short) (((firstSeed = RandomSeeds.nextSeed()) | 0x2192) & (~firstSeed | ~8594)), (short) (RandomSeeds.nextSeed() ^ 0x8df)))),
                new EncodedBytes((byte[]) ByteResolver.getBytes(184178,
                StringDecoder5.decode("",
                (short) (~31577 & (secondSeed = KeyState.key()) | ~secondSeed & 0x7b59), (short) ShortMath2.xor(KeyState.key(), 5566))))};
    }
}
