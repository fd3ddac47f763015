/*
 * Maps each constant of QuadState, TriState and QuadMode, by ordinal, to a case number from 1
 * upward for switch statements over those enums. Each table is sized by its enum's values(); a
 * constant missing at run time leaves its slot 0, which matches no case. The QuadState table is
 * allocated in its field initializer, the other two inside the static block just before their
 * entries are stored.
 */
package app.core;

/**
 * Switch-map tables for enum dispatch code.
 */
@KeepMarker4
public class SwitchMaps4 {
    /**
     * Index is the ordinal and value the case number, so QuadState.GAMMA maps to 3 whatever its
     * ordinal.
     */
    public static final int[] $SwitchMap$app$core$QuadState = new int[QuadState.values().length];
    public static final int[] $SwitchMap$app$core$TriState;
    public static final int[] $SwitchMap$app$core$QuadMode;

    static {
        // Each store has its own try, so a NoSuchFieldError for one constant skips only that
        // entry.
        try {
            $SwitchMap$app$core$QuadState[QuadState.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$QuadState[QuadState.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$QuadState[QuadState.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$QuadState[QuadState.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Must be assigned before the TriState stores below, which index into it.
        $SwitchMap$app$core$TriState = new int[TriState.values().length];
        try {
            $SwitchMap$app$core$TriState[TriState.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$TriState[TriState.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$TriState[TriState.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$QuadMode = new int[QuadMode.values().length];
        try {
            $SwitchMap$app$core$QuadMode[QuadMode.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$QuadMode[QuadMode.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$QuadMode[QuadMode.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$QuadMode[QuadMode.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
