/*
 * Exposes four color resource ids as constants. Through one dispatch branch it builds a
 * TransportRuntime from five collaborators, taken in a fixed order from the argument array: two
 * clocks, a scheduler, an uploader and a data fetcher. Codes whose remainder hits no case return
 * null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;
import com.google.android.datatransport.runtime.TransportRuntime;

@KeepMarker4
public final class ColorRes3 {
    public static final int rippleColor = R.color.ripple_material_light;
    public static final int notificationIconBgColor = R.color.notification_icon_bg_color;
    public static final int notificationActionColorFilter = R.color.notification_action_color_filter;
    public static final int secondaryTextColor = R.color.secondary_text_default_material_light;

    private ColorRes3() {
    }

    public static Object dispatchCall(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Dispatcher66 uptimeClock = (Dispatcher66) args[0];
                Dispatcher66 monotonicClock = (Dispatcher66) args[1];
                Dispatchable130 scheduler = (Dispatchable130) args[2];
                BackgroundUploader uploader = (BackgroundUploader) args[3];
                DataFetcher dataFetcher = (DataFetcher) args[4];
                // Each argument must sit at its index with the right type; a mismatch throws
                // ClassCastException before construction.
                return new TransportRuntime(uptimeClock, monotonicClock, scheduler, uploader, dataFetcher);
            }
        }
        return null;
    }

}
