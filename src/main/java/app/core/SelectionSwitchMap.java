/*
 * Builds, when the class loads, a table indexed by Selection ordinal that gives each of six
 * constants a switch label from 1 to 6.
 */
package app.core;

// Maps Selection constants to the case labels used by switch statements.
@KeepMarker4
public class SelectionSwitchMap
{
    /**
     * Sized from Selection.values() at load time. Ordinals not assigned below keep label 0.
     */
    public static final int[] $SwitchMap$app$core$Selection = new int[Selection.values().length];

    static {
        // Each assignment is guarded on its own, so a NoSuchFieldError for one missing constant
        // still lets the others be filled.
        try {
            $SwitchMap$app$core$Selection[Selection.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Selection[Selection.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Selection[Selection.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Selection[Selection.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Selection[Selection.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$Selection[Selection.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
