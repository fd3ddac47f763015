/*
 * Holds ten drawable resource ids as int constants for code that references those resources; the
 * private constructor keeps the class from being instantiated.
 */
package app.core;

@KeepMarker4
public final class DrawableIds4 {

    public static final int ICON_RES_F = 2130837510;

    public static final int ICON_RES_O = 2130837509;

    public static final int ICON_RES_P = 2130837507;

    public static final int ICON_RES_Q = 2130837508;

    public static final int ICON_RES_T = 2130837511;

    public static final int ICON_RES_B = 2130837512;

    public static final int ICON_RES_I = 2130837506;

    public static final int ICON_RES_K = 2130837505;

    public static final int ICON_RES_L = 2130837504;

    public static final int ICON_RES_V = 2130837513;

    private DrawableIds4() {
    }
}
