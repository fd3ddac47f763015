/*
 * Holds integer result codes as public constants whose names just repeat their values. The
 * protected constructor stops classes outside this package from creating instances directly,
 * except through subclasses.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class ResultCodes {
    /**
     * CODE_2 and CODE_3 are deprecated but still kept.
     */
    @Deprecated @KeepMarker4
    public static final int CODE_2 = 2;
    @Deprecated @KeepMarker4
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_0 = 0;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_10 = 10;
    public static final int CODE_MINUS_1 = -1;

    @KeepMarker4
    @KeepForSdk
    protected ResultCodes() {
    }

}
