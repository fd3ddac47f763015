/*
 * Maps each DefaultTaskListener2 ordinal to a fixed case number (PRIMARY 1, SECONDARY 2, TERTIARY
 * 3), so switches over that enum can use those numbers. Any constant not listed keeps 0.
 */
package app.core;

@KeepMarker4
public class SwitchMapHolder4 {

    public static final int[] $SwitchMap$app$core$DefaultTaskListener2 = new int[DefaultTaskListener2.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime throws
        // NoSuchFieldError only for its own slot. That slot stays 0 and the other slots are still
        // filled.
        try {
            $SwitchMap$app$core$DefaultTaskListener2[DefaultTaskListener2.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DefaultTaskListener2[DefaultTaskListener2.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$DefaultTaskListener2[DefaultTaskListener2.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
