/*
 * Holds a single ScopedName created at class load from a decoded string. getInstance routes
 * through lookupInstance, which returns that instance only when op's remainder by a
 * KeyState-derived divisor is 2 and null for any other op.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class SharedConfig {

    @KeepMarker4
    @NotNull("")
    public static final ScopedName instance;

    static {
        int seed;
        int seed2;
        instance = new ScopedName(StringDecoder7.decodeString("",
                (short) (~13057 & (seed = RandomSource.nextInt()) | ~seed & 0x3301), (short) (((seed2 = RandomSource.nextInt()) | 0x1d95) & (~seed2 | ~7573))));
    }

    @KeepMarker4
    @NotNull("")
    public static final ScopedName getInstance() {
        return (ScopedName) lookupInstance(65231);
    }

    public static Object lookupInstance(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return instance;
            default:
                return null;
        }
    }
}
