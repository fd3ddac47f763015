/*
 * A holder for one public, mutable value, next to a set of int code constants running from 1000 to
 * 1021, plus 0. No 1005 is defined. The constructor stores the given reference unchanged.
 */
package app.core;

public final class ValueHolder23 {
    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1012 = 1012;
    public static final int CODE_1013 = 1013;
    public static final int CODE_1014 = 1014;
    public static final int CODE_1015 = 1015;
    public static final int CODE_1016 = 1016;
    public static final int CODE_1017 = 1017;
    public static final int CODE_1018 = 1018;
    public static final int CODE_1019 = 1019;
    /**
     * Same value as CODE_1000, so the two compare equal and cannot both be case labels in one
     * switch.
     */
    public static final int CODE_1000_ALIAS = 1000;
    public static final int CODE_1020 = 1020;
    public static final int CODE_1021 = 1021;
    public static final int CODE_0 = 0;

    public Object value;

    public ValueHolder23(Object value) {
        this.value = value;
    }
}
