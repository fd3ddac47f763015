/*
 * Maps each Category constant's ordinal to a fixed label from 1 to 5 for use in switch statements.
 * Each assignment sits in its own guard, so a missing constant leaves its slot at 0 and does not
 * block the others.
 */
package app.core;

@KeepMarker4
public class CategorySwitchMap {
    /**
     * Sized from the constants present at run time. Slots that are never assigned stay 0.
     */
    public static final int[] $SwitchMap$we$Category = new int[Category.values().length];

    static {
        try {
            $SwitchMap$we$Category[Category.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$we$Category[Category.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$we$Category[Category.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$we$Category[Category.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$we$Category[Category.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
