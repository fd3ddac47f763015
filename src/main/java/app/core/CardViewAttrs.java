/*
 * Holds the CardView attribute ids taken from the app's R class, plus a keyed helper that casts a
 * value to a Map. Calls pick a case by reducing the key modulo a number mixed from DispatchSeed.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Map;

/**
 * Attribute ids used by card views.
 */
@Keep2 public final class CardViewAttrs {

    // The view attributes as per the CardView library.
    public static final int cardViewStyle;
    public static final int cardUseCompatPadding = R.attr.cardUseCompatPadding;
    public static final int cardMaxElevation = R.attr.cardMaxElevation;
    public static final int cardPreventCornerOverlap = R.attr.cardPreventCornerOverlap;
    public static final int contentPadding = R.attr.contentPadding;
    public static final int contentPaddingTop = R.attr.contentPaddingTop;
    public static final int contentPaddingBottom = R.attr.contentPaddingBottom;
    public static final int cardElevation = R.attr.cardElevation;
    public static final int cardCornerRadius = R.attr.cardCornerRadius;
    public static final int cardBackgroundColor = R.attr.cardBackgroundColor;
    public static final int contentPaddingLeft = R.attr.contentPaddingLeft;
    public static final int contentPaddingRight = R.attr.contentPaddingRight;

    static {
        // As a blank final, cardViewStyle must be assigned exactly once before class
        // initialization ends, and this block does that.
        cardViewStyle = R.attr.cardViewStyle;
    }

    private CardViewAttrs() {}

    public static Object toMap(int key, Object... args) {
    // Reports a read-only marked value before casting it to a map.

        switch (key % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 2:
                {
                    Object value = args[0];
                    String typeName = (String) args[1];
                    // Only a Tag2 that is not also a MutableMarker is reported, with the type name
                    // from args[1]; once the report returns, the cast below still runs.
                    if (value instanceof Tag2 && !(value instanceof MutableMarker)) {
                        CastFailures.report(303131, typeName);
                    }
                    return (Map) MapCaster.cast(99782, value);
                }
            default:
                // Any other reduced key returns null without reading args.
                return null;
        }
    }

}
