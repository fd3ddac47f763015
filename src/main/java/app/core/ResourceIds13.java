/*
 * Non-instantiable holder of int constants. Being compile-time constants, their values are inlined
 * into the code that reads them, so changing one only takes effect once those callers are
 * recompiled.
 */
package app.core;

@KeepMarker4
public final class ResourceIds13 {
    public static final int RES_A = 2131755566;
    public static final int RES_B = 2131755119;
    public static final int RES_F = 2131755108;
    public static final int RES_K = 2131755117;
    public static final int RES_L = 2131755116;
    public static final int RES_O = 2131755107;
    public static final int RES_P = 2131755105;
    public static final int RES_Q = 2131755106;
    public static final int RES_T = 2131755109;
    public static final int RES_W = 2131755118;

    public static final int RES_LAYOUT_A = 2131755113;
    public static final int RES_LAYOUT_B = 2131755110;

    public static final int RES_H = 2131755115;
    public static final int RES_I = 2131755104;
    public static final int RES_K2 = 2131755103;
    public static final int RES_L2 = 2131755102;
    public static final int RES_Q2 = 2131755114;
    public static final int RES_V = 2131755111;
    public static final int RES_W2 = 2131755112;

    /**
     * The private constructor blocks instantiation, so the constants can only be read statically.
     */
    private ResourceIds13() {
    }
}
