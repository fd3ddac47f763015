package app.core;

// Maps each Kind ordinal to its case number in switch statements.
public final class EnumOrdinalMap2 {
    public static final int[] $SwitchMap$app$core$Kind = new int[Kind.values().length];

    static {
        $SwitchMap$app$core$Kind[Kind.FIRST.ordinal()] = 1;
        $SwitchMap$app$core$Kind[Kind.SECOND.ordinal()] = 2;
        $SwitchMap$app$core$Kind[Kind.THIRD.ordinal()] = 3;
        $SwitchMap$app$core$Kind[Kind.FOURTH.ordinal()] = 4;
        $SwitchMap$app$core$Kind[Kind.FIFTH.ordinal()] = 5;
        $SwitchMap$app$core$Kind[Kind.SIXTH.ordinal()] = 6;
    }
}
