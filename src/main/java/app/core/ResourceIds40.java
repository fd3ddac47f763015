/*
 * Eight public int constants in a final class whose private constructor blocks instances. They are
 * compile-time constants, so javac inlines their values at each use.
 */
package app.core;

@KeepMarker4
public final class ResourceIds40 {

    public static final int RES_I = 2131820945;
    public static final int RES_P = 2131820948;
    public static final int RES_L = 2131820942;
    public static final int RES_Q = 2131820950;
    public static final int RES_K = 2131820943;
    public static final int RES_O = 2131821120;
    public static final int RES_F = 2131821121;
    public static final int RES_T = 2131821168;

    private ResourceIds40() { /* Non instantiable. */ }
}
