/*
 * Time-value helpers that delegate unit conversion and a default value to dispatch calls, plus an
 * integer clamp.
 */
package app.core

import java.util.concurrent.TimeUnit

object TimeSpanUtils {

    fun convertTime(doubleValue: Double, unit: TimeUnit, unit1: TimeUnit): Double {
        return UnitOps.convertTimeOp(53721, doubleValue, unit, unit1) as Double
    }

    fun defaultValue(): Double {
        return TimeValues.dispatch(126624) as Double
    }

    @JvmStatic
    fun clampInt(intValue: Int, intValue1: Int, i: Int): Int {
        // Clamps intValue to the range from intValue1 to i: with bounds 0 and 10, 15 gives 10, -3
        // gives 0 and 7 stays 7.
        return if (intValue >= intValue1) {
            if (intValue > i) i else intValue
        } else {
            intValue1
        }
    }
}
