/*
 * Holds a fixed set of int constants that callers read by name; the private constructor keeps the
 * class from being instantiated.
 */
package app.core;

@KeepMarker4
public final class AttrIds18 {

    /**
     * These are compile-time constants, so callers inline them, and changing a value means
     * recompiling every user.
     */
    public static final int attrA = 2130969400;

    public static final int attrB = 2130968890;

    public static final int attrF = 2130968888;

    public static final int attrI = 2130968884;

    public static final int attrK = 2130968882;

    public static final int attrL = 2130968622;

    public static final int attrO = 2130968887;

    public static final int attrP = 2130968885;

    public static final int attrQ = 2130968886;

    public static final int attrT = 2130968889;

    public static final int attrV = 2130968891;

    public static final int attrW = 2130968892;

    private AttrIds18() {
    }
}
