/*
 * Maps each SwitchedMode ordinal to a small case number: PRIMARY to 1, SECONDARY to 2 and TERTIARY
 * to 3. Any other constants stay at 0, so switches can rely on fixed values.
 */
package app.core;

public final class ModeSwitchMap {
    public static final int[] $SwitchMap$app$core$SwitchedMode = new int[SwitchedMode.values().length];

    static {
        $SwitchMap$app$core$SwitchedMode[SwitchedMode.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$core$SwitchedMode[SwitchedMode.SECONDARY.ordinal()] = 2;
        $SwitchMap$app$core$SwitchedMode[SwitchedMode.TERTIARY.ordinal()] = 3;
    }
}
