package app.core;

import com.fendaria.clarity.mobile.R;

/**
 * Resource IDs of the glucose help string arrays.
 */
@KeepMarker4
public final class HelpArrayIds2 {

    public static final int GLUCOSE_TIME_LOSS_HELP = R.array.fendaria_glucose_time_loss_help_array;
    public static final int GLUCOSE_SENSOR_ERROR_HELP = R.array.fendaria_glucose_sensor_error_help_array;
    public static final int GLUCOSE_CALIBRATION_NEEDED_HELP = R.array.fendaria_glucose_calibration_needed_help_array;
    public static final int GLUCOSE_NO_READINGS_HELP = R.array.fendaria_glucose_no_readings_help_array;
    public static final int GLUCOSE_TRANSMITTER_PAIRING_NOT_FOUND_HELP = R.array.fendaria_glucose_transmitter_pairing_not_found_help_array;
    public static final int GLUCOSE_TRANSMITTER_PAIRING_REQUIRED_HELP = R.array.fendaria_glucose_transmitter_pairing_required_help_array;
    public static final int GLUCOSE_CALIBRATE_ERROR_HELP_IN_15_MIN = R.array.fendaria_glucose_calibrate_error_help_in_15_min_array;
    public static final int GLUCOSE_CALIBRATE_AGAIN_HELP = R.array.fendaria_glucose_calibrate_again_help_array;
    public static final int GLUCOSE_BLUETOOTH_OFF_HELP = R.array.fendaria_glucose_bluetooth_off_help_array;
    public static final int GLUCOSE_TRANSMITTER_SIGNAL_LOSS_HELP = R.array.fendaria_glucose_transmitter_signal_loss_help_array;

    private HelpArrayIds2() {
    }

    /**
     * Checks whether the supplied index is non-negative and greater than {@link HelpLimits#count}.
     *
     * @param i the index to check.
     * @return {@code true}, if both conditions hold.
     */
    public static boolean isIndexValid(int i) {
        return i >= 0 && HelpLimits.count < i;
    }
}
