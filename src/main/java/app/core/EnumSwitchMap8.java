/*
 * Table giving each Variant ordinal a switch case number: PRIMARY is 1, SECONDARY is 2, TERTIARY
 * is 3, and any other constant stays 0.
 */
package app.core;

public final class EnumSwitchMap8 {

    public static final int[] $SwitchMap$app$core$Variant = new int[Variant.values().length];

    static {
        $SwitchMap$app$core$Variant[Variant.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$core$Variant[Variant.SECONDARY.ordinal()] = 2;
        $SwitchMap$app$core$Variant[Variant.TERTIARY.ordinal()] = 3;
    }
}
