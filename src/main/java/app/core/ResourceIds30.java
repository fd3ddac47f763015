/*
 * Holds six int identifiers as compile-time constants, and the private constructor prevents
 * instances.
 */
package app.core;

@KeepMarker4
public final class ResourceIds30 {

    private ResourceIds30() {}

    /**
     * These constants are inlined into callers at compile time, so a changed value reaches only
     * code that is recompiled.
     */
    public static final int ROW_LAYOUT_ID = 2131493016;

    public static final int HEADER_ID = 2131493011;

    public static final int FOOTER_ID = 2131493015;

    public static final int CONTAINER_ID = 2131493010;

    public static final int TITLE_ID = 2131493003;

    public static final int SUBTITLE_ID = 2131493002;
}
