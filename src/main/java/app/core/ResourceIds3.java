/*
 * Holds six fixed int constants named RES_ID; the private constructor stops the class from being
 * instantiated.
 */
package app.core;

@KeepMarker4
public final class ResourceIds3 {
    public static final int RES_ID_98 = 2131493016;
    public static final int RES_ID_93 = 2131493011;
    public static final int RES_ID_97 = 2131493015;
    public static final int RES_ID_92 = 2131493010;
    public static final int RES_ID_8B = 2131493003;
    public static final int RES_ID_8A = 2131493002;

    private ResourceIds3() {}
}
