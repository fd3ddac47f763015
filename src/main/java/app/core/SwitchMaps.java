/*
 * Two lookup tables, each sized to its enum's value count, translate EntryKind constants to case
 * labels 1 to 3 and SourceKind constants to 1 and 2. A static block fills both when the class
 * loads.
 */
package app.core;

// Maps enum ordinals to the case numbers used by switch statements.
@KeepMarker4
public class SwitchMaps {

    public static final int[] $SwitchMap$app$core$EntryKind = new int[EntryKind.values().length];
    public static final int[] $SwitchMap$app$core$SourceKind;

    static {
        // Each assignment is guarded, so a constant missing from the loaded enum throws
        // NoSuchFieldError, which is swallowed and leaves that slot at 0.
        try {
            $SwitchMap$app$core$EntryKind[EntryKind.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EntryKind[EntryKind.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$EntryKind[EntryKind.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Allocated inside the static block, after the EntryKind entries have been filled.
        $SwitchMap$app$core$SourceKind = new int[SourceKind.values().length];
        try {
            $SwitchMap$app$core$SourceKind[SourceKind.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$SourceKind[SourceKind.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
