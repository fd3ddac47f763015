/*
 * Holds one constant ScopedName. It is built once, when the class is initialized, from text
 * unscrambled with two short keys derived from SaltState.key().
 */
package app.core;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Constants6 {

    @KeepMarker4
    @JvmField
    @NotNull("")
    public static final ScopedName defaults;

    static {
        int seed;
        int seed2;
        // Each key is computed from its own read of SaltState.key(), so the two shorts are derived
        // independently.
        defaults = new ScopedName(Dispatchable47.unscramble("",
                (short) (((seed = SaltState.key()) | 0xffffa72c) & (~seed | ~-22740)),
                (short) (~-23906 & (seed2 = SaltState.key()) | ~seed2 & ~0x5d61)));
    }
}
