package app.core;

@KeepMarker4
public class PhaseOrdinals {
    public static final int[] $SwitchMap$app$core$Phase = new int[Phase.values().length];

    static {
        try {
            $SwitchMap$app$core$Phase[Phase.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Phase[Phase.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Phase[Phase.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Phase[Phase.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Phase[Phase.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
