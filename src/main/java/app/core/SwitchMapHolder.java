/*
 * Maps each ElementKind ordinal to a case number, ALPHA 1 through ECHO 5, for use in switch
 * statements. The array is sized by the enum's values at runtime. Each assignment is guarded, so a
 * constant missing at runtime leaves its slot 0 instead of failing class initialization.
 */
package app.core;

@KeepMarker4
public class SwitchMapHolder {
    /**
     * Slots for constants not assigned below stay 0, the value a switch treats as unmatched.
     */
    public static final int[] $SwitchMap$app$core$ElementKind = new int[ElementKind.values().length];

    static {
        try {
            $SwitchMap$app$core$ElementKind[ElementKind.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ElementKind[ElementKind.BRAVO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ElementKind[ElementKind.CHARLIE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ElementKind[ElementKind.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ElementKind[ElementKind.ECHO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
    
    public SwitchMapHolder() {
    }
}
