/*
 * Gathers string resource ids from the generated R class under short constant names: glucose units
 * and readings, accessibility text for values and trends, calibration, sensor and transmitter
 * status help, remaining-time labels, and the support library's own strings. The class holds no
 * state and cannot be instantiated, and callers turn an id into text through Android Resources at
 * runtime. Its one static method builds an adapter factory from a type token and an object, but
 * only when the key-dependent switch selects that case.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

/**
 * This class is used to access string resource ids.
 */
@KeepMarker4
public final class GlucoseStrings
{
    /**
     * Each field holds only an integer resource id, not text, so it must be resolved through
     * Resources.getString or a Context before display.
     */
    public static final int mgdl = R.string.fendaria_glucose_mgdl;
    public static final int mmol = R.string.fendaria_glucose_mmol;
    public static final int compassEgvDefault = R.string.fendaria_glucose_compass_egv_default;
    public static final int pleaseWait = R.string.fendaria_glucose_please_wait;
    /**
     * Accessibility labels come in pairs, one id for each glucose unit, so a caller must pick the
     * id that matches the unit it shows.
     */
    public static final int accessEgvLabelFormatMmolL = R.string.fendaria_glucose_access_egv_label_format_mmol_l;
    public static final int accessEgvLabelFormatMgDl = R.string.fendaria_glucose_access_egv_label_format_mg_dl;
    public static final int accessEgvHighNoTrend = R.string.fendaria_glucose_access_egv_high_no_trend;
    /**
     * Normal-reading text is split by unit and by whether a trend is present, which gives four
     * ids, so picking one needs both the unit and the trend state.
     */
    public static final int accessFmtEgvNormalMgDlTrending = R.string.fendaria_glucose_access_fmt_egv_normal_mg_dl_trending;
    public static final int accessFmtEgvNormalMmolLTrending = R.string.fendaria_glucose_access_fmt_egv_normal_mmol_l_trending;
    public static final int accessFmtEgvNormalMgDlNoTrend = R.string.fendaria_glucose_access_fmt_egv_normal_mg_dl_no_trend;
    public static final int accessFmtEgvNormalMmolLNoTrend = R.string.fendaria_glucose_access_fmt_egv_normal_mmol_l_no_trend;
    /**
     * Short labels for high and low readings, separate from the accessibility ids for the same
     * cases.
     */
    public static final int egvHigh = R.string.fendaria_glucose_egv_high;
    public static final int egvLow = R.string.fendaria_glucose_egv_low;
    public static final int accessCircleView = R.string.fendaria_glucose_access_circle_view;
    public static final int accessFmtEgvLow = R.string.fendaria_glucose_access_fmt_egv_low;
    public static final int accessFmtEgvHigh = R.string.fendaria_glucose_access_fmt_egv_high;
    public static final int accessEgvLowNoTrend = R.string.fendaria_glucose_access_egv_low_no_trend;
    /**
     * Six direction ids plus constant and not-computable give eight trend ids, and a trend with no
     * matching entry has no text here.
     */
    public static final int accessTrendConstant = R.string.fendaria_glucose_access_trend_constant;
    public static final int accessTrendRising = R.string.fendaria_glucose_access_trend_rising;
    public static final int accessTrendRapidlyRising = R.string.fendaria_glucose_access_trend_rapidly_rising;
    public static final int accessTrendSlowlyRising = R.string.fendaria_glucose_access_trend_slowly_rising;
    public static final int accessTrendFalling = R.string.fendaria_glucose_access_trend_falling;
    public static final int accessTrendRapidlyFalling = R.string.fendaria_glucose_access_trend_rapidly_falling;
    public static final int accessTrendSlowlyFalling = R.string.fendaria_glucose_access_trend_slowly_falling;
    public static final int accessTrendNotComputable = R.string.fendaria_glucose_access_trend_not_computable;
    /**
     * A separate id for a zero reading value, distinct from every normal-format id above.
     */
    public static final int accessEgvValueZeroText = R.string.fendaria_glucose_access_egv_value_zero_text;
    public static final int glucoseTitle = R.string.fendaria_glucose_title;
    /**
     * Calibration prompts and their numbered help parts: each prefix has its own part one and part
     * two, and the fifteen-minute case has a separate id.
     */
    public static final int adjustingClock = R.string.fendaria_glucose_adjusting_clock;
    public static final int calibrateAgain = R.string.fendaria_glucose_calibrate_again;
    public static final int calibrateIn15Min = R.string.fendaria_glucose_calibrate_in_15_min;
    public static final int calibrationError = R.string.fendaria_glucose_calibration_error;
    public static final int calibrationHelp1 = R.string.fendaria_glucose_calibration_help_1;
    public static final int calibrationHelp2 = R.string.fendaria_glucose_calibration_help_2;
    public static final int calibrateErrorHelp1 = R.string.fendaria_glucose_calibrate_error_help_1;
    public static final int calibrateErrorHelp2 = R.string.fendaria_glucose_calibrate_error_help_2;
    public static final int calibrateErrorHelpIn15Min = R.string.fendaria_glucose_calibrate_error_help_in_15_min;
    public static final int calibrateAgainHelp1 = R.string.fendaria_glucose_calibrate_again_help_1;
    public static final int calibrateAgainHelp2 = R.string.fendaria_glucose_calibrate_again_help_2;
    /**
     * Ids for the no-data state, the first and second blood glucose entries, starting a sensor,
     * and transmitter pairing.
     */
    public static final int noData = R.string.fendaria_glucose_no_data;
    public static final int enterFirstBloodGlucoseReading = R.string.fendaria_glucose_enter_1st_blood_glucose_reading;
    public static final int enterSecondBloodGlucoseReading = R.string.fendaria_glucose_enter_2nd_blood_glucose_reading;
    public static final int startSensor = R.string.fendaria_glucose_start_sensor;
    public static final int transmitterNotFound = R.string.fendaria_glucose_transmitter_not_found;
    public static final int pairNewTransmitter = R.string.fendaria_glucose_pair_new_transmitter;
    /**
     * Default title, detail and action button text ids for the status display, kept together as
     * one set.
     */
    public static final int cgmStatusDisplayTitleDefault = R.string.fendaria_glucose_cgm_status_display_title_default;
    public static final int cgmStatusDisplayDetailDefault = R.string.fendaria_glucose_cgm_status_display_detail_default;
    public static final int cgmStatusActionButtonTextDefault = R.string.fendaria_glucose_cgm_status_action_button_text_default;
    public static final int noReading = R.string.fendaria_glucose_no_reading;
    public static final int calibrateAfter = R.string.fendaria_glucose_calibrate_after;
    /**
     * Remaining-time ids differ by a singular or plural hour count and by whether minutes follow.
     * Minutes alone have a general id plus one named for five or fewer.
     */
    public static final int remainingMin = R.string.fendaria_glucose_remaining_min;
    public static final int remainingMinLessThanOrEqualFive = R.string.fendaria_glucose_remaining_min_less_than_or_equal_five;
    public static final int remainingHr = R.string.fendaria_glucose_remaining_hr;
    public static final int remainingHrs = R.string.fendaria_glucose_remaining_hrs;
    public static final int remainingHrMin = R.string.fendaria_glucose_remaining_hr_min;
    public static final int remainingHrsMin = R.string.fendaria_glucose_remaining_hrs_min;
    /**
     * Problem titles with numbered help parts. Some groups start at part three, such as
     * sensorErrorHelp3 and noReadingsHelp3, so a part number does not imply that a part one exists
     * under the same prefix.
     */
    public static final int signalLoss = R.string.fendaria_glucose_signal_loss;
    /**
     * The font name is a string resource, so like any other string it can vary by locale or
     * configuration.
     */
    public static final int fontName = R.string.fendaria_glucose_font_name;
    public static final int bluetoothIsOff = R.string.fendaria_glucose_bluetooth_is_off;
    public static final int sensorErrorHelp3 = R.string.fendaria_glucose_sensor_error_help_3;
    public static final int bluetoothOffHelp1 = R.string.fendaria_glucose_bluetooth_off_help_1;
    public static final int bluetoothOffHelp2 = R.string.fendaria_glucose_bluetooth_off_help_2;
    public static final int transmitterSignalLossHelp1 = R.string.fendaria_glucose_transmitter_signal_loss_help_1;
    public static final int transmitterSignalLossHelp2 = R.string.fendaria_glucose_transmitter_signal_loss_help_2;
    public static final int transmitterPairingNotFoundHelp1 = R.string.fendaria_glucose_transmitter_pairing_not_found_help_1;
    public static final int transmitterPairingNotFoundHelp2 = R.string.fendaria_glucose_transmitter_pairing_not_found_help_2;
    public static final int noReadingsHelp3 = R.string.fendaria_glucose_no_readings_help_3;
    public static final int noReadingsHelp4 = R.string.fendaria_glucose_no_readings_help_4;
    public static final int timeLossHelp1 = R.string.fendaria_glucose_time_loss_help_1;
    public static final int timeLossHelp2 = R.string.fendaria_glucose_time_loss_help_2;
    public static final int sensorInsertionVideo = R.string.fendaria_glucose_sensor_insertion_video;
    /**
     * The video address is an id like the rest, and its text must be resolved before it can be
     * parsed as a link.
     */
    public static final int sensorInsertionVideoUrl = R.string.fendaria_glucose_sensor_insertion_video_url;
    public static final int glucoseHelp = R.string.fendaria_glucose_help;
    public static final int sensorError = R.string.fendaria_glucose_sensor_error;
    public static final int noReadingsSensorErrorHelp1 = R.string.fendaria_glucose_no_readings_sensor_error_help_1;
    public static final int noReadingsSensorErrorHelp2 = R.string.fendaria_glucose_no_readings_sensor_error_help_2;
    /**
     * Ids from the appcompat library, named for Material font families and for search, share,
     * toolbar and action mode descriptions, sit beside the app's own ids so both kinds are reached
     * through this class.
     */
    public static final int abcFontFamilyCaptionMaterial = R.string.abc_font_family_caption_material;
    public static final int abcFontFamilyBody1Material = R.string.abc_font_family_body_1_material;
    public static final int abcFontFamilyBody2Material = R.string.abc_font_family_body_2_material;
    public static final int abcFontFamilyButtonMaterial = R.string.abc_font_family_button_material;
    public static final int abcFontFamilyDisplay1Material = R.string.abc_font_family_display_1_material;
    public static final int abcFontFamilyDisplay2Material = R.string.abc_font_family_display_2_material;
    public static final int abcFontFamilyDisplay3Material = R.string.abc_font_family_display_3_material;
    public static final int abcFontFamilyDisplay4Material = R.string.abc_font_family_display_4_material;
    public static final int abcFontFamilyHeadlineMaterial = R.string.abc_font_family_headline_material;
    public static final int abcFontFamilyMenuMaterial = R.string.abc_font_family_menu_material;
    public static final int abcFontFamilySubheadMaterial = R.string.abc_font_family_subhead_material;
    public static final int abcFontFamilyTitleMaterial = R.string.abc_font_family_title_material;
    public static final int abcSearchviewDescriptionClear = R.string.abc_searchview_description_clear;
    public static final int abcSearchviewDescriptionQuery = R.string.abc_searchview_description_query;
    public static final int abcSearchviewDescriptionSearch = R.string.abc_searchview_description_search;
    public static final int abcSearchviewDescriptionSubmit = R.string.abc_searchview_description_submit;
    public static final int abcSearchviewDescriptionVoice = R.string.abc_searchview_description_voice;
    public static final int abcShareactionproviderShareWith = R.string.abc_shareactionprovider_share_with;
    public static final int abcShareactionproviderShareWithApplication = R.string.abc_shareactionprovider_share_with_application;
    public static final int abcActionMenuOverflowDescription = R.string.abc_action_menu_overflow_description;
    public static final int abcActionBarUpDescription = R.string.abc_action_bar_up_description;
    public static final int abcActionBarHomeDescription = R.string.abc_action_bar_home_description;
    public static final int abcSearchHint = R.string.abc_search_hint;
    public static final int abcToolbarCollapseDescription = R.string.abc_toolbar_collapse_description;
    public static final int abcActivitychooserviewChooseApplication = R.string.abc_activitychooserview_choose_application;
    public static final int abcActionModeDone = R.string.abc_action_mode_done;
    public static final int abcActivityChooserViewSeeAll = R.string.abc_activity_chooser_view_see_all;
    public static final int abcCapitalOn = R.string.abc_capital_on;
    public static final int abcCapitalOff = R.string.abc_capital_off;
    /**
     * The remaining framework and library ids cover the notification overflow text, the search
     * menu title and two library names.
     */
    public static final int statusBarNotificationInfoOverflow = R.string.status_bar_notification_info_overflow;
    public static final int searchMenuTitle = R.string.search_menu_title;
    public static final int progressRingLibName = R.string.progress_ring_lib_name;
    public static final int graphContainerLibName = R.string.graph_container_lib_name;

    /**
     * Private, so no instance can be made; every member is static.
     */
    private GlucoseStrings() {}

    /**
     * Any value of i whose remainder does not select case 2 returns null. The divisor is derived
     * from KeyState.key(), so which case runs depends on that value when the call is made.
     */
    public static Object createHolder(int i, Object... objArr) {
        switch (i % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                // Case 2 needs at least two arguments, a TypeToken2 first and any object second.
                // Fewer arguments throw ArrayIndexOutOfBoundsException, and a wrong first type
                // throws ClassCastException.
                TypeToken2 typeToken = (TypeToken2) objArr[0];
                Object obj = (Object) objArr[1];
                // The constructor takes the object before the token, the reverse of the argument
                // order, with the flag fixed at false and the last argument null.
                return new GenericAdapterFactory(obj, typeToken, false, null);
            default:
                return null;
        }
    }
}
