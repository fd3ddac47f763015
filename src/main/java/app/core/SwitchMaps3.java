/*
 * Maps constants of DisplayKind and StepKind, by ordinal, to fixed case numbers 1 to 3 for switch
 * statements. Each store catches NoSuchFieldError, so a constant absent at run time leaves its
 * slot at 0, which matches no case.
 */
package app.core;

public final class SwitchMaps3 {
    public static final int[] $SwitchMap$app$core$DisplayKind = new int[DisplayKind.values().length];
    public static final int[] $SwitchMap$app$core$StepKind;

    static {
        try {
            $SwitchMap$app$core$DisplayKind[DisplayKind.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DisplayKind[DisplayKind.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DisplayKind[DisplayKind.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // StepKind's table is sized here, after the DisplayKind entries, from that enum's values()
        // at load time.
        $SwitchMap$app$core$StepKind = new int[StepKind.values().length];
        try {
            $SwitchMap$app$core$StepKind[StepKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$StepKind[StepKind.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$StepKind[StepKind.LAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
