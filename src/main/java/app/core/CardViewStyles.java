/*
 * Exposes four CardView style resource ids and a convertToDays switch that forwards a Long from
 * args[0], together with TimeUnit.DAYS and a fixed code, to SelectionObserver2.convertDuration and
 * returns the result unboxed as a double.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.concurrent.TimeUnit;

/**
 * Card view style resource identifiers.
 * Used for theming card-based UI components.
 */
@KeepMarker4
public final class CardViewStyles {

    private CardViewStyles() {
    }

    public static Object convertToDays(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // args[0] must be a boxed Long, or the cast throws before any conversion runs; a
                // null Double coming back would throw on unboxing.
                long longValue = (Long) args[0];
                TimeUnit timeUnit = TimeUnit.DAYS;
                return ((Double) SelectionObserver2.convertDuration(
                        180341, longValue, timeUnit)).doubleValue();
            default:
                return null;
        }
    }

    // Card view style resource references
    public static final int CARD_VIEW_LIGHT_STYLE = R.style.CardView_Light;
    public static final int CARD_VIEW_DARK_STYLE = R.style.CardView_Dark;
    public static final int CARD_VIEW_STYLE = R.style.CardView;
    public static final int BASE_CARD_VIEW_STYLE = R.style.Base_CardView;
}
