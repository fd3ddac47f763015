/*
 * Collects 24 integer status codes in the range 17000 to 17499 as public constants marked for SDK
 * use. An instance holds a single code, and its invoke returns that code as an Integer when the
 * selector's remainder is 1, or null otherwise. The selector is reduced modulo the same
 * KeyState-derived value used by the other dispatchers.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class StatusCodes2 {
    /**
     * Each constant's value equals the number in its name; as compile-time constants they are
     * inlined into callers, so a changed value needs those callers recompiled.
     */
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17023 = 17023;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17021 = 17021;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17499 = 17499;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17007 = 17007;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17024 = 17024;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17017 = 17017;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17016 = 17016;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17006 = 17006;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17004 = 17004;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17005 = 17005;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17008 = 17008;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17020 = 17020;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17012 = 17012;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17009 = 17009;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17026 = 17026;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17015 = 17015;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17002 = 17002;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17000 = 17000;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17025 = 17025;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17014 = 17014;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17028 = 17028;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17010 = 17010;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17011 = 17011;
    @KeepMarker4
    @KeepForSdk
    public static final int CODE_17495 = 17495;
    /**
     * Public and mutable; the constructor stores any int without checking it against the constants
     * above.
     */
    public int statusCode;

    public StatusCodes2(int statusCode2) {
        this.statusCode = statusCode2;
    }

    private Object dispatchCode(int i, Object... objArr) {
        // Only remainder 1 is handled, and it boxes statusCode; any other remainder gives null, so
        // callers that cast the result must pass a matching selector.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return Integer.valueOf(this.statusCode);
            default:
                return null;
        }
    }

    /**
     * invoke only forwards to the private switch, so the selector arithmetic decides the result
     * entirely.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatchCode(i, objArr);
    }
}
