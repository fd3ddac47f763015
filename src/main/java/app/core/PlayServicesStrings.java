/*
 * Holds resource ids for the sign-in button texts and for the Google Play services notification,
 * install, update, enable, unsupported, updating and Wear update prompts, along with an
 * open-on-phone string. It also carries one stand-alone math helper behind the key-reduced
 * selector switch. The class has only static members and cannot be instantiated.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class PlayServicesStrings {
    public static final int SIGNIN_BUTTON_TEXT_RES = R.string.common_signin_button_text;
    public static final int SIGNIN_BUTTON_TEXT_LONG_RES = R.string.common_signin_button_text_long;
    public static final int NOTIFICATION_TICKER_RES = R.string.common_google_play_services_notification_ticker;
    public static final int OPEN_ON_PHONE_RES = R.string.common_open_on_phone;
    public static final int CHANNEL_NAME_RES = R.string.common_google_play_services_notification_channel_name;
    public static final int WEAR_UPDATE_TEXT_RES = R.string.common_google_play_services_wear_update_text;
    public static final int INSTALL_TITLE_RES = R.string.common_google_play_services_install_title;
    public static final int INSTALL_TEXT_RES = R.string.common_google_play_services_install_text;
    public static final int INSTALL_BUTTON_RES = R.string.common_google_play_services_install_button;
    public static final int UPDATE_TITLE_RES = R.string.common_google_play_services_update_title;
    public static final int UPDATE_TEXT_RES = R.string.common_google_play_services_update_text;
    public static final int UPDATE_BUTTON_RES = R.string.common_google_play_services_update_button;
    public static final int ENABLE_TITLE_RES = R.string.common_google_play_services_enable_title;
    public static final int ENABLE_TEXT_RES = R.string.common_google_play_services_enable_text;
    public static final int ENABLE_BUTTON_RES = R.string.common_google_play_services_enable_button;
    public static final int UNSUPPORTED_TEXT_RES = R.string.common_google_play_services_unsupported_text;
    public static final int UPDATING_TEXT_RES = R.string.common_google_play_services_updating_text;

    private PlayServicesStrings() {
    }

    /**
     * For the matching selector, widens the Float argument to double, takes Math.cosh and narrows
     * back to float, so 0f gives 1f; results overflow to Infinity once the input is larger than
     * about 89.4 in magnitude, and other selectors return null.
     */
    public static Object computeCosh(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                return Float.valueOf((float) Math.cosh(((Float) objArr[0]).floatValue()));
            default:
                return null;
        }
    }
}
