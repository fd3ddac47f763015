/*
 * Holds six layout resource ids as constants; the private constructor keeps the class from being
 * instantiated.
 */
package app.core;

@KeepMarker4
public final class ResourceIds25 {
    public static final int rowLayoutId = 2131493011;
    public static final int itemLayoutId = 2131493016;
    public static final int headerLayoutId = 2131493003;
    public static final int listLayoutId = 2131493010;
    public static final int footerLayoutId = 2131493002;
    public static final int badgeLayoutId = 2131493015;

    private ResourceIds25() {
    }
}
