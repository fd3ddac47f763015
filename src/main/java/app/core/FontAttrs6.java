/*
 * Collects font-related attribute ids from the app's R.attr into constants, in a class with a
 * private constructor so it is never instantiated. dispatchEntry casts its argument to Map.Entry.
 * When that cast fails, it throws the ClassCastException built by ErrorFactory from the original
 * instead of the original itself.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Map;

@KeepMarker4
public final class FontAttrs6 {

    public static final int FONT_PROVIDER_PACKAGE = R.attr.fontProviderPackage;
    public static final int FONT_PROVIDER_FETCH_TIMEOUT = R.attr.fontProviderFetchTimeout;
    public static final int FONT_PROVIDER_CERTS = R.attr.fontProviderCerts;
    public static final int FONT_PROVIDER_FETCH_STRATEGY = R.attr.fontProviderFetchStrategy;
    public static final int FONT_PROVIDER_QUERY = R.attr.fontProviderQuery;
    public static final int TTC_INDEX = R.attr.ttcIndex;
    public static final int FONT_STYLE = R.attr.fontStyle;
    public static final int FONT_PROVIDER_AUTHORITY = R.attr.fontProviderAuthority;
    public static final int FONT = R.attr.font;
    public static final int ALPHA = R.attr.alpha;
    public static final int FONT_VARIATION_SETTINGS = R.attr.fontVariationSettings;
    public static final int FONT_WEIGHT = R.attr.fontWeight;

    private FontAttrs6() {
    }

    public static Object dispatchEntry(int opCode, Object... args) {
        switch (opCode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
            {
                Object entry = args[0];
                try {
                    // A null argument passes the cast and is returned as null.
                    return (Map.Entry) entry;
                } catch (ClassCastException e) {
                    // ErrorFactory's result must be a ClassCastException, or this cast fails with
                    // a new one.
                    throw (ClassCastException) ErrorFactory.throwFormattedError(257088, e);
                }
            }
            default:
                return null;
        }
    }

}
