/*
 * Tables mapping Variant and Category ordinals to switch case numbers starting at 1. Each entry
 * sits in its own try so that a constant missing at run time leaves its slot at 0 without stopping
 * the rest.
 */
package app.core;

public final class OrdinalMaps {
    public static final int[] $SwitchMap$app$core$Variant = new int[Variant.values().length];
    /**
     * Unlike the Variant table, this one is assigned inside the static block.
     */
    public static final int[] $SwitchMap$app$core$Category;

    static {
        try {
            $SwitchMap$app$core$Variant[Variant.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Variant[Variant.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Variant[Variant.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Variant[Variant.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from Category.values() once the Variant entries are filled.
        $SwitchMap$app$core$Category = new int[Category.values().length];
        try {
            $SwitchMap$app$core$Category[Category.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Category[Category.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Category[Category.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Category[Category.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Category[Category.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Category[Category.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
