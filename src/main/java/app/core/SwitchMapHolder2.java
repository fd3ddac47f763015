/*
 * Maps ModeType ordinals to small case numbers, PRIMARY to 1 and SECONDARY to 2, for use in switch
 * statements.
 */
package app.core;

@KeepMarker4
public class SwitchMapHolder2 {
    public static final int[] $SwitchMap$app$core$ModeType = new int[ModeType.values().length];

    static {
        // Each entry is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            $SwitchMap$app$core$ModeType[ModeType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ModeType[ModeType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
