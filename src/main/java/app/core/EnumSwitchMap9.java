/*
 * Maps each Stage ordinal to a 1-based case number, FIRST to 1 through THIRD to 3, for use in
 * switches over Stage; any ordinal not assigned here stays 0.
 */
package app.core;

public final class EnumSwitchMap9 {
    public static final int[] $SwitchMap$app$core$Stage = new int[Stage.values().length];

    static {
        $SwitchMap$app$core$Stage[Stage.FIRST.ordinal()] = 1;
        $SwitchMap$app$core$Stage[Stage.SECOND.ordinal()] = 2;
        $SwitchMap$app$core$Stage[Stage.THIRD.ordinal()] = 3;
    }
}
