/*
 * Holds Android integer resource ids for animation durations and a few other UI limits as public
 * constants, plus one static dispatch entry that reads a single JSON element. That entry takes a
 * reader as its first argument, fetches a JsonToken from it, then passes the reader to the shared
 * JSON element adapter. Read failures become unchecked exceptions, except that input ending before
 * any token was read yields DefaultKey.INSTANCE.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import com.fendaria.clarity.mobile.R;

import java.io.EOFException;
import java.io.IOException;

@KeepMarker4
public final class AnimationDurations {

    /**
     * The private constructor keeps the class a holder of static members only.
     */
    private AnimationDurations() {
    }

    /**
     * Picks a branch from methodId modulo a value derived from KeyState.key(); ids that reduce to
     * anything other than 2 return null.
     */
    public static Object staticCall(int methodId, Object... args) {
        SerializableBase result;
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Reader2 reader = (Reader2) args[0];
                // Stays true until the first token has been read, so the EOFException handler can
                // tell an empty input apart from one that ends partway through.
                boolean empty = true;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    if (false) {
                        throw (MalformedDataException) null;
                    }
                    // If this call throws EOFException, empty is still true and the handler below
                    // returns the default instead of failing.
                    JsonToken token = (JsonToken) reader.invoke(349184);
                    empty = false;
                    result = (SerializableBase) AdapterRegistry.JSON_ELEMENT_ADAPTER.dispatch(42213, reader);
                } catch (EOFException e) {
                    // End of input before any token maps to DefaultKey.INSTANCE; end of input
                    // after a token has been read is wrapped in WrappedException2.
                    if (empty) {
                        result = DefaultKey.INSTANCE;
                    } else {
                        throw new WrappedException2(e);
                    }
                } catch (MalformedDataException e) {
                    throw new WrappedException2(e);
                } catch (IOException e) {
                    // EOFException is caught before this general IOException handler, which turns
                    // any other read failure into ParcelWriteException.
                    throw new ParcelWriteException(e);
                } catch (NumberFormatException e) {
                    throw new WrappedException2(e);
                }
                return result;
            default:
                return null;
        }
    }

    /**
     * These hold resource ids, not the durations or counts themselves; resolve them through
     * Resources to get the configured values.
     */
    public static final int appBarElevationAnimDuration = R.integer.app_bar_elevation_anim_duration;
    public static final int hidePasswordDuration = R.integer.hide_password_duration;
    public static final int showPasswordDuration = R.integer.show_password_duration;
    public static final int activityShortDuration = R.integer.abc_config_activityShortDur;
    public static final int activityDefaultDuration = R.integer.abc_config_activityDefaultDur;
    public static final int notificationMaxNum = R.integer.status_bar_notification_info_maxnum;
    public static final int cancelButtonImageAlpha = R.integer.cancel_button_image_alpha;
    public static final int tooltipAnimTime = R.integer.config_tooltipAnimTime;
    public static final int bottomSheetSlideDuration = R.integer.bottom_sheet_slide_duration;
    public static final int buttonAnimDuration = R.integer.mtrl_btn_anim_duration_ms;
    public static final int buttonAnimDelay = R.integer.mtrl_btn_anim_delay_ms;
    public static final int chipAnimDuration = R.integer.mtrl_chip_anim_duration;
    public static final int mtrlTabIndicatorAnimDuration = R.integer.mtrl_tab_indicator_anim_duration_ms;
    public static final int tabIndicatorAnimDuration = R.integer.design_tab_indicator_anim_duration_ms;
    public static final int snackbarMaxLines = R.integer.design_snackbar_text_max_lines;
}
