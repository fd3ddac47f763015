/*
 * Maps EntryKind ordinals to switch labels 1 and 2; each catch tolerates a constant missing at
 * runtime and leaves its slot at 0.
 */
package app.core;

@KeepMarker4
public class EntryKindSwitchMap {
    public static final int[] $SwitchMap$app$core$EntryKind = new int[EntryKind.values().length];

    static {
        try {
            $SwitchMap$app$core$EntryKind[EntryKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EntryKind[EntryKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
