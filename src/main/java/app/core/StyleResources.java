/*
 * Holds fixed style resource ids as int constants; the private constructor prevents instances, and
 * uses of these constants are inlined at compile time.
 */
package app.core;

@KeepMarker4
public final class StyleResources {

    public static final int STYLE_DIALOG = 2131821121;
    public static final int STYLE_ALERT = 2131821120;
    public static final int STYLE_PRIMARY = 2131820948;
    public static final int STYLE_SECONDARY = 2131820950;
    public static final int STYLE_TOOLBAR = 2131821168;
    public static final int STYLE_BUTTON = 2131820945;
    public static final int STYLE_TEXT = 2131820943;
    public static final int STYLE_LABEL = 2131820942;

    private StyleResources() {
    }

}
