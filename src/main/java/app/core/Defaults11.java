/*
 * Holds constants; TAG, PREFIX and SUFFIX are computed once when the class loads, each by a
 * decoder call whose short key is mixed from random-source values through bit masking.
 */
package app.core;

public final class Defaults11 {
    public static final String TAG;
    public static final String PREFIX;
    public static final String SUFFIX;
    public static final int NONE = -1;
    public static final boolean DEBUG = false;
    public static final String NAME = "";

    static {
        int key = RandomSource3.nextInt();
        TAG = TextDecoder2.decode("", (short) (~-19793 & key | ~key & ~0x4d50));
        int key2 = RandomSource3.nextInt();
        PREFIX = StringDecoder3.decode("", (short) ((key2 | 0xffffce0f) & (~key2 | ~-12785)));
        int key3 = RandomSource.nextInt();
        SUFFIX = ProviderHolder9.decode("", (short) (~32071 & key3 | ~key3 & 0x7d47), (short) IntXor.xor(RandomSource.nextInt(), 26234));
    }
}
