/*
 * Builds five lookup tables indexed by enum ordinal. Each table maps PRIMARY to 1 and SECONDARY to
 * 2, and the MappedKind table also maps TERTIARY to 3. The four MappedMode tables have identical
 * contents. Any ordinal not assigned here stays 0, because new int arrays start zeroed.
 */
package app.core;

/**
 * Ordinal lookup tables for switches over {@link MappedMode} and {@link MappedKind}.
 */
public final class SwitchMapHolder3 {
    /**
     * Sizing by values().length gives every ordinal a valid index, including constants not listed
     * below.
     */
    public static final int[] $SwitchMap$app$core$MappedMode = new int[MappedMode.values().length];
    public static final int[] $SwitchMap$app$core$MappedMode$;
    public static final int[] $SwitchMap$app$core$MappedMode$$;
    public static final int[] $SwitchMap$app$core$MappedMode$$$;
    public static final int[] $SwitchMap$app$core$MappedKind;

    static {
        $SwitchMap$app$core$MappedMode[MappedMode.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$core$MappedMode[MappedMode.SECONDARY.ordinal()] = 2;
        // The remaining tables are created inside the static block before being filled, so each
        // final field is assigned exactly once.
        $SwitchMap$app$core$MappedMode$ = new int[MappedMode.values().length];
        $SwitchMap$app$core$MappedMode$[MappedMode.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$core$MappedMode$[MappedMode.SECONDARY.ordinal()] = 2;
        $SwitchMap$app$core$MappedMode$$ = new int[MappedMode.values().length];
        $SwitchMap$app$core$MappedMode$$[MappedMode.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$core$MappedMode$$[MappedMode.SECONDARY.ordinal()] = 2;
        $SwitchMap$app$core$MappedMode$$$ = new int[MappedMode.values().length];
        $SwitchMap$app$core$MappedMode$$$[MappedMode.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$core$MappedMode$$$[MappedMode.SECONDARY.ordinal()] = 2;
        $SwitchMap$app$core$MappedKind = new int[MappedKind.values().length];
        $SwitchMap$app$core$MappedKind[MappedKind.PRIMARY.ordinal()] = 1;
        $SwitchMap$app$core$MappedKind[MappedKind.SECONDARY.ordinal()] = 2;
        $SwitchMap$app$core$MappedKind[MappedKind.TERTIARY.ordinal()] = 3;
    }
}
