/*
 * Holds lookup arrays indexed by SwitchMode ordinal, and they map constants to small case numbers.
 */
package app.core;

/**
 * Ordinal lookup tables for switches over {@link SwitchMode}.
 */
public final class EnumSwitchMap5 {

    public static final int[] $SwitchMap$we$SwitchMode = new int[SwitchMode.values().length];
    public static final int[] $SwitchMap$we$SwitchMode$;

    static {
        // Three constants map to 1, 2 and 3; any ordinal not set stays 0.
        $SwitchMap$we$SwitchMode[SwitchMode.PRIMARY.ordinal()] = 1;
        $SwitchMap$we$SwitchMode[SwitchMode.SECONDARY.ordinal()] = 2;
        $SwitchMap$we$SwitchMode[SwitchMode.TERTIARY.ordinal()] = 3;
        $SwitchMap$we$SwitchMode$ = new int[SwitchMode.values().length];
        // The second table leaves PRIMARY at 0 and gives SECONDARY 1 and TERTIARY 2.
        $SwitchMap$we$SwitchMode$[SwitchMode.SECONDARY.ordinal()] = 1;
        $SwitchMap$we$SwitchMode$[SwitchMode.TERTIARY.ordinal()] = 2;
    }
}
