/*
 * Maps each LinkMode ordinal to a switch case number: PRIMARY to 1, SECONDARY to 2, and any other
 * constant to 0.
 */
package app.core;

@KeepMarker4
public class EnumSwitchMap {
    public static final int[] $SwitchMap$app$core$LinkMode = new int[LinkMode.values().length];

    static {
        try {
            $SwitchMap$app$core$LinkMode[LinkMode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$LinkMode[LinkMode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
