/*
 * Holds six fixed integer resource identifiers as constants. The private constructor stops the
 * class from being instantiated.
 */
package app.core;

@KeepMarker4
public final class LayoutIds18 {

    public static final int resourceIdOne = 2131493016;
    public static final int resourceIdTwo = 2131493011;
    public static final int resourceIdThree = 2131493015;
    public static final int resourceIdFour = 2131493010;
    public static final int resourceIdFive = 2131493003;
    public static final int resourceIdSix = 2131493002;
    private LayoutIds18() {
    }
}
