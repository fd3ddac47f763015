/*
 * Holds four color resource ids and a static helper that takes numbered operations. The helper
 * reduces op by a modulus from KeyState.key(). One case builds an IntRange3, another drains a
 * source into a collection, keeping the elements a predicate accepts and then closing the source,
 * and any other op returns null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Collection;

/**
 * Color resource ids and a helper that collects matching elements into a collection.
 */
@KeepMarker4
public final class ColorResources8 {

    public static final int colorNotificationFilter = R.color.notification_action_color_filter;
    public static final int colorNotificationIcon = R.color.notification_icon_bg_color;

    public static final int colorRipple = R.color.ripple_material_light;
    public static final int colorSecondaryText = R.color.secondary_text_default_material_light;

    private ColorResources8() {}

    public static Object filterInto(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // The short argument is lowered by one. For example, (3, (short) 10) gives
                // IntRange3(3, 9).
                return new IntRange3(((Integer) args[0]).intValue(), ((Short) args[1]).shortValue() - 1);
            case 2:
                PollableQueue poll = (PollableQueue) args[0];
                Collection collection = (Collection) args[1];
                Dispatchable16 predicate = (Dispatchable16) args[2];
                Dispatchable124 continuation = (Dispatchable124) args[3];
                try {
                    Dispatchable31 element = (Dispatchable31) poll.dispatch(312584);
                    // Iteration goes on while the element object, given the continuation, reports
                    // true.
                    while (((Boolean) element.dispatch(50742, new Object[]{continuation})).booleanValue()) {
                        Object item = element.next();
                        if (((Boolean) predicate.dispatch(58853, new Object[]{item})).booleanValue()) {
                            collection.add(item);
                        }
                    }
                    UnitValue defaults = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    // On any failure the source is closed with the throwable attached and the
                    // throwable is thrown again, so the success-path close below never runs as
                    // well.
                    Closer2.closeWithSuppressed(poll, e);
                    throw e;
                }
                // The success path closes the source with no pending exception and returns the
                // same collection that was passed in.
                Closer2.closeWithSuppressed(poll, (Throwable) null);
                return collection;
            default:
                return null;
        }
    }
}
