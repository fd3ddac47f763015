/*
 * Lookup table that turns each Kind constant's ordinal into a dense case number from 1 to 13 for
 * switch statements over Kind. Index it by ordinal(); a slot holding 0 means the constant has no
 * case.
 */
package app.core;

@KeepMarker4
public class KindSwitchMap {
    /**
     * Sized from Kind.values(), so every ordinal has a slot, even for constants not listed below.
     */
    public static final int[] $SwitchMap$app$core$Kind = new int[Kind.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing from Kind raises
        // NoSuchFieldError, leaves only its own slot at 0 and lets the rest still load.
        try {
            $SwitchMap$app$core$Kind[Kind.b.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.W.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.T.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.K.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.q.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.Q.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.O.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.P.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.v.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.a.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.i.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.F.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.k.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
