/*
 * Maps each MappedKind ordinal to a fixed case number from 1 to 6, so a switch over the enum can
 * index this table instead of relying on ordinals.
 */
package app.core;

@KeepMarker4
public class MappedKindSwitchMap {
    /**
     * Sized from the enum at class load; a slot that is never assigned stays 0.
     */
    public static final int[] $SwitchMap$app$core$MappedKind = new int[MappedKind.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError for that slot only, and the rest of the table is still filled.
        try {
            $SwitchMap$app$core$MappedKind[MappedKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MappedKind[MappedKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MappedKind[MappedKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MappedKind[MappedKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MappedKind[MappedKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MappedKind[MappedKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }

}
