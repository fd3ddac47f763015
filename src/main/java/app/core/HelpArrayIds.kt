/*
 * Exposes the array resource ids of the glucose help texts and the urgent target range values as
 * static JVM fields, so Java callers can read them without the object instance; foldBooleans2 is a
 * separate static dispatcher with a single branch, which folds a BooleanArray from its first
 * element to its last.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * Array resource ids of the glucose help texts and the urgent target range values.
 */
@Keep
object HelpArrayIds {
    @JvmField val TIME_LOSS_HELP = R.array.fendaria_glucose_time_loss_help_array
    @JvmField val SENSOR_ERROR_HELP = R.array.fendaria_glucose_sensor_error_help_array
    @JvmField val CALIBRATION_NEEDED_HELP = R.array.fendaria_glucose_calibration_needed_help_array
    @JvmField val NO_READINGS_HELP = R.array.fendaria_glucose_no_readings_help_array
    @JvmField val PAIRING_NOT_FOUND_HELP = R.array.fendaria_glucose_transmitter_pairing_not_found_help_array
    @JvmField val PAIRING_REQUIRED_HELP = R.array.fendaria_glucose_transmitter_pairing_required_help_array
    @JvmField val CALIBRATE_ERROR_15MIN_HELP =
        R.array.fendaria_glucose_calibrate_error_help_in_15_min_array
    @JvmField val CALIBRATE_AGAIN_HELP = R.array.fendaria_glucose_calibrate_again_help_array
    @JvmField val BLUETOOTH_OFF_HELP = R.array.fendaria_glucose_bluetooth_off_help_array
    @JvmField val SIGNAL_LOSS_HELP = R.array.fendaria_glucose_transmitter_signal_loss_help_array
    @JvmField val TARGET_RANGE_URGENT_VALUES = R.array.pref_target_range_urgent_values

    @JvmStatic
    fun foldBooleans2(i: Int, vararg objects: Any?): Any? {
        // Remainder 2 of i modulo the KeyState-derived value selects the fold; any other remainder
        // returns null.
        val result: Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> { // folds the flags with their index
                val ns = objects[0] as BooleanArray
                var acc = objects[1]
                val combine = objects[2] as ThreeArgFunction<*, *, *, *>
                var position = 0
                // Each step passes the element's index, the running accumulator and the flag to
                // combine, and the result becomes the next accumulator; an empty array returns
                // objects[1] unchanged. For [true, false] with start a, the result is combine(1,
                // combine(0, a, true), false).
                for (element in ns) {
                    val current = position
                    position++
                    acc = (combine.dispatch(219222, current, acc, element))
                }
                acc
            }
            else -> return null
        }
        return result
    }
}
