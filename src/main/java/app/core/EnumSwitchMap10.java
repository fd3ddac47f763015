/*
 * Builds a table that maps the ordinal of each SwitchedKind constant, FIRST through EIGHTEENTH, to
 * a fixed number from 1 to 18. These numbers do not depend on the order in which the constants are
 * declared. The table is filled once during class initialization, and any ordinal without an entry
 * keeps 0.
 */
package app.core;

public final class EnumSwitchMap10 {

    /**
     * Sizing the array from values() gives every current ordinal a slot.
     */
    private static final int[] $SwitchMap$graphics$SwitchedKind = new int[SwitchedKind.values().length];

    static {
        // Each entry sits in its own try block. A constant absent at runtime then raises
        // NoSuchFieldError only for that entry, the other entries are still filled, and
        // initialization finishes.
        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.EIGHTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.NINTH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.TENTH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.ELEVENTH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.TWELFTH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.THIRTEENTH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.FOURTEENTH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.FIFTEENTH.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.SIXTEENTH.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.SEVENTEENTH.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$graphics$SwitchedKind[SwitchedKind.EIGHTEENTH.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
    }
}
