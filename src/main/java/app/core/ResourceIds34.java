/*
 * Static int constants named as layout resource ids. The private constructor keeps the class from
 * being instantiated.
 */
package app.core;

@KeepMarker4
public final class ResourceIds34 {


    public static final int layoutDetail = 2131493011;

    public static final int layoutList = 2131493015;

    public static final int layoutMain = 2131493016;


    public static final int layoutHeader = 2131493010;

    public static final int layoutFooter = 2131493003;


    public static final int layoutEmpty = 2131493002;


    private ResourceIds34() {}
}
