/*
 * Exposes the app's R.attr resource ids as static int constants, plus one static dispatch entry
 * that writes a long into a MediaMetadata.Builder. The constants take their values from R.attr
 * when the class is initialized. putLongInBuilder takes an integer id and an untyped argument
 * array, and only one reduced id does any work.
 */
package app.core;

import android.media.MediaMetadata;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class AttrIds4
{
    /**
     * The private constructor prevents instances; only the static members are used.
     */
    private AttrIds4() {}

    /**
     * Each constant mirrors the R.attr id of the same attribute. The layout constants map to the
     * R.attr layout_ names written without underscores.
     */
    public static final int alpha                       = R.attr.alpha;
    public static final int coordinatorLayoutStyle      = R.attr.coordinatorLayoutStyle;
    public static final int font                        = R.attr.font;
    public static final int fontProviderAuthority       = R.attr.fontProviderAuthority;
    public static final int fontProviderCerts           = R.attr.fontProviderCerts;
    public static final int fontProviderFetchStrategy   = R.attr.fontProviderFetchStrategy;
    public static final int fontProviderFetchTimeout    = R.attr.fontProviderFetchTimeout;
    public static final int fontProviderPackage         = R.attr.fontProviderPackage;
    public static final int fontProviderQuery           = R.attr.fontProviderQuery;
    public static final int fontStyle                   = R.attr.fontStyle;
    public static final int fontVariationSettings       = R.attr.fontVariationSettings;
    public static final int fontWeight                  = R.attr.fontWeight;
    public static final int keylines                    = R.attr.keylines;
    public static final int layoutAnchor                = R.attr.layout_anchor;
    public static final int layoutAnchorGravity         = R.attr.layout_anchorGravity;
    public static final int layoutBehavior              = R.attr.layout_behavior;
    public static final int layoutDodgeInsetEdges       = R.attr.layout_dodgeInsetEdges;
    public static final int layoutInsetEdge             = R.attr.layout_insetEdge;
    public static final int layoutKeyline               = R.attr.layout_keyline;
    public static final int statusBarBackground         = R.attr.statusBarBackground;
    public static final int ttcIndex                    = R.attr.ttcIndex;
    
    public static Object putLongInBuilder(int i, Object... args)
    {
        // The id is reduced modulo a value built from KeyState.key(), and the remainder, not the
        // raw id, picks the case.
        int methodId = i % (0x4F9F5F50 ^ KeyState.key());
        
        switch(methodId)
        {
        case 2:
        {
            // args must hold the builder, a String key and a boxed Long, in that order. A null
            // third argument throws NullPointerException on unboxing.
            MediaMetadata.Builder builder = (MediaMetadata.Builder) args[0];
            String key = (String) args[1];
            long value = (Long) args[2];
            builder.putLong(key, value);
            // The builder is changed in place, so there is nothing to return; every other reduced
            // id also gives null.
            return null;
        }
        default:
            return null;
        }
    }
}
