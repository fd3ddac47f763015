/*
 * Maps Kind ordinals to switch case numbers 1 and 2. A constant missing at run time is skipped,
 * and its slot stays 0.
 */
package app.core;

@KeepMarker4
public class KindOrdinals {
    public static final int[] $SwitchMap$app$core$Kind = new int[Kind.values().length];

    static {
        try {
            $SwitchMap$app$core$Kind[Kind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Kind[Kind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
