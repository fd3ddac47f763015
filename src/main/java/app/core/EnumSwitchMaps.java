/*
 * Maps the ordinal of each CategoryKind and ModeKind constant to a fixed case label, so a switch
 * can read table[constant.ordinal()] and branch on that int instead of on the ordinal. The static
 * initializer fills both arrays once, when the class is first loaded. CategoryKind ALPHA through
 * SIGMA get labels 1 to 18, and ModeKind ALPHA through IOTA get 1 to 9, in the order written.
 * Labels are tied to constant names, not positions, so reordering an enum changes only which slot
 * holds each label.
 */
package app.core;

/**
 * Ordinal-to-case tables for switches over {@link CategoryKind} and {@link ModeKind}.
 */
public final class EnumSwitchMaps {
    /**
     * Sized from CategoryKind.values() when the class loads, so there is a slot for every
     * constant. Slots for constants not listed below stay 0, which is never used as a label.
     */
    public static final int[] $SwitchMap$app$core$CategoryKind = new int[CategoryKind.values().length];
    /**
     * Assigned inside the static block rather than inline, after every CategoryKind entry has been
     * written.
     */
    public static final int[] $SwitchMap$app$core$ModeKind;

    static {
        // Each assignment has its own try, so a constant missing from the loaded enum throws
        // NoSuchFieldError only for its own entry and leaves the other labels set.
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.EPSILON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.ZETA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.ETA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.THETA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.IOTA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.KAPPA.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.LAMBDA.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.MU.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.NU.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.XI.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.OMICRON.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.PI.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.RHO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CategoryKind[CategoryKind.SIGMA.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // ModeKind labels are filled the same way; for example, the slot at GAMMA's ordinal
        // receives 3.
        $SwitchMap$app$core$ModeKind = new int[ModeKind.values().length];
        try {
            $SwitchMap$app$core$ModeKind[ModeKind.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ModeKind[ModeKind.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ModeKind[ModeKind.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ModeKind[ModeKind.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ModeKind[ModeKind.EPSILON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ModeKind[ModeKind.ZETA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ModeKind[ModeKind.ETA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ModeKind[ModeKind.THETA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ModeKind[ModeKind.IOTA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
