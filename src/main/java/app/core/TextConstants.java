package app.core;

public final class TextConstants {
    public static final String label;

    static {
        int key1 = RandomSeeds.nextSeed();
        int key2 = RandomSeeds.nextSeed();
        label = ProviderHolder9.decode("\u000b\n\t\u000e\u000b\u0012", (short) ((key1 | 0xa4) & (~key1 | ~164)), (short) ((key2 | 0x5d0) & (~key2 | ~1488)));
    }
}
