/*
 * Prepares the arguments for a time picker when it receives a Context. The host picks the active
 * target-range period, and a Calendar is set to the period's start, or left at the current time.
 * The hour, minute, the device's 24-hour setting, the title and a string from the host are then
 * posted to the view model's timePickerArgs. The companion appends an unwrapped accessibility
 * record to an event.
 */
package app.core

import android.content.Context
import android.text.format.DateFormat
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityRecord
import com.fendaria.clarity.mobile.api.models.TargetRangePeriod
import com.fendaria.clarity.mobile.api.models.TargetRanges
import java.util.Calendar

@KeepMarker4
class TimePickerLauncher(@JvmField val host: TargetRangesViewModel, @JvmField val ranges: TargetRanges?, @JvmField val is24Hour: Boolean, @JvmField val title: String) : LambdaBase<UnitValue>(1), Consumer<Context, UnitValue> {

    override fun dispatch(id: Int, vararg args: Any?): Any? {

        val caseId = id % (0x4f9f5f50 xor KeyState.key())
        when (caseId) {
            1298 -> {
                val context = args[0] as Context
                // This is the device's own 24-hour preference, read from the context. It is
                // separate from the is24Hour flag passed to the host.
                val use24HourFormat = DateFormat.is24HourFormat(context)
                // With null ranges nothing is posted, but Unit is still returned.
                ranges?.let { ranges ->

                    val activePeriod = host.dispatch(3841, is24Hour, ranges) as TargetRangePeriod?
                    val calendar = Calendar.getInstance()
                    // A null period leaves the calendar at the current time.
                    activePeriod?.let { period ->
                        calendar.time = period.startDate
                    }
                    // HOUR_OF_DAY is always 0 to 23, whatever the display format. Example: 14:30
                    // gives 14 and 30.
                    val localTimeFields = Record(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], use24HourFormat, title, host.dispatch(329985) as String?)
                    // The safe calls skip posting when baseViewModel or timePickerArgs is null.
                    host.baseViewModel?.timePickerArgs?.postValue(localTimeFields)

                }
                return UnitValue.value
            }
            else -> return super.dispatch(caseId, *args)
        }

    }

    companion object {
        @JvmStatic
        fun appendAccessibilityRecord(id: Int, vararg args: Any?): Any? {

            when (id % (0x4f9f5f50 xor KeyState.key())) {
                // The record is taken out of the wrapper and cast before it is appended to the
                // event.
                2 -> {
                    (args[0] as AccessibilityEvent).appendRecord((args[1] as AccessibilityRecordWrapper).record as AccessibilityRecord?)
                    return null
                }
                else -> return null

            }

        }
    }

}
