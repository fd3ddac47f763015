/*
 * Maps each Type constant's ordinal to a fixed case number from 1 to 9 for use in switch
 * statements. Each assignment has its own try, so a constant missing at run time raises a
 * NoSuchFieldError that is ignored. That slot stays 0 and the rest still fill in.
 */
package app.core;

@KeepMarker4
public class EnumOrdinalMap3 {

    /**
     * Sized by Type.values().length and indexed by ordinal; any ordinal not assigned below keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$we$Type = new int[Type.values().length];

    static {
        try {
            $SwitchMap$we$Type[Type.SHALLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$we$Type[Type.FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$we$Type[Type.PARTIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$we$Type[Type.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$we$Type[Type.DEEP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$we$Type[Type.FLAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$we$Type[Type.NESTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$we$Type[Type.INLINE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$we$Type[Type.CUSTOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

    }
}
