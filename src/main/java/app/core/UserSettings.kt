/*
 * Holds Gson-serialized alert, sound and vibration flags, plus a retry count starting at zero and
 * a time zone id taken from the JVM default zone when the object is built.
 */
package app.core

import com.google.gson.annotations.SerializedName

import java.util.TimeZone

open class UserSettings(alertsEnabled: Boolean, soundEnabled: Boolean, vibrationEnabled: Boolean) {
    /**
     * The fields are nullable so deserialization can leave them unset, and each is-accessor below
     * then throws instead of returning a default.
     */
    @SerializedName("")
    @KeepMarker4
    @JvmField
    var alertsEnabled: Boolean? = alertsEnabled

    @SerializedName("")
    @KeepMarker4
    @JvmField
    var soundEnabled: Boolean? = soundEnabled

    @SerializedName("")
    @KeepMarker4
    @JvmField
    var vibrationEnabled: Boolean? = vibrationEnabled

    @SerializedName("")
    @KeepMarker4
    @JvmField
    var retryCount: Int? = 0

    @SerializedName("")
    @KeepMarker4
    @JvmField
    var timeZoneId: String? = TimeZone.getDefault().id

    /**
     * Non-null assertion: throws when soundEnabled was cleared or never set.
     */
    fun isSoundEnabled(): Boolean = soundEnabled!!

    fun isAlertsEnabled(): Boolean = alertsEnabled!!

    fun isVibrationEnabled(): Boolean = vibrationEnabled!!

    companion object {
        @JvmStatic
        fun withDefaults(entry: Entry): Entry {
            return EntryOps.combine(entry, EntryKeys.DEFAULT)
        }

        // Same x and y, negated z.
        @JvmStatic
        fun mirrored(point: IntPoint): IntPoint {
            return IntPoint.of(point.x, point.y, -point.z)
        }
    }
}
