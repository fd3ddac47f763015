/*
 * Builds the text describing the time-in-range change over a period and posts it to
 * timeInRangeVm.previousPeriodChange when dispatch gets the reduced id 1298 with a Context. A null
 * changePercent counts as 0.0. The companion's checkOpNoThrow asks AppOpsManager for an
 * operation's mode on API 19 and above and returns 1 below that.
 */
package app.core

import android.app.AppOpsManager
import android.content.Context
import android.os.Build

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.summary.tir.TimeInRangeVm

import java.text.DecimalFormat
import java.text.NumberFormat

@KeepMarker4
class TimeInRangeDescription(
    @JvmField val timeInRangeVm: TimeInRangeVm,
    @JvmField val changePercent: Double?,
    @JvmField val periodDays: Int
) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {
    override fun dispatch(op: Int, vararg args: Any?): Any? {
        val methodId = op % (0x4f9f5f50 xor DispatchKey.key())
        return when (methodId) {
            1298 -> buildDescription(args[0] as Context)
            else -> super.dispatch(methodId, *args)
        }
    }

    private fun buildDescription(context: Context): UnitValue {
        val resources = context.resources
        val roundedPercent = NumberRounding.roundDouble(changePercent ?: 0.0)
        val description = if (roundedPercent != 0) {
            val percentFormatter = NumberFormat.getPercentInstance() as DecimalFormat
            // The extra affix is put in front of the existing positive prefix, so positive changes
            // carry it while negative ones keep the formatter's own minus sign.
            percentFormatter.positivePrefix = EncodedAffix.decode(
                "",
                (DispatchKey.key() xor 32123).toShort(),
                (DispatchKey.key() xor 0x6195).toShort()
            ) + percentFormatter.positivePrefix
            // The rounded value is already in percent, and the percent formatter multiplies by
            // 100, so the division keeps the scale: a change of 12 becomes 0.12 and formats as 12%
            // in an English locale.
            val formattedPercent = percentFormatter.format(roundedPercent / 100.0)
            resources.getQuantityString(
                R.plurals.timeInRangeCard_changeDescription__pluralizableFormat,
                periodDays,
                periodDays,
                formattedPercent
            )
        } else {
            resources.getQuantityString(
                R.plurals.tirDetails_tirNoChangeDescription__pluralizableFormat,
                periodDays,
                periodDays
            )
        }
        timeInRangeVm.previousPeriodChange.postValue(description)
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmStatic
        fun checkOpNoThrow(op: Int, vararg args: Any?): Any? {
            return when (op % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> {
                    val context = args[0] as Context
                    val op = args[1] as String
                    val uid = args[2] as Int
                    val packageName = args[3] as String
                    // AppOpsManager and noteOpNoThrow exist only from API 19, so older devices
                    // skip the lookup.
                    if (Build.VERSION.SDK_INT >= 19) {
                        val first = (RandomSource3.nextInt() xor 0xFFFFF642.toInt()).toShort()
                        val second = ViewStyle.mix(RandomSource3.nextInt(), -2308).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) - second)
                            // (index and 1) + (index or 1) equals index + 1; for example, 2 gives
                            // 0 + 3 = 3.
                            index = (index and 1) + (index or 1)
                        }
                        val mode = context.getSystemService(String(codes, 0, index)) as AppOpsManager
                        // noteOpNoThrow returns a mode such as MODE_ALLOWED or MODE_ERRORED rather
                        // than throwing SecurityException when the uid and package do not match.
                        mode.noteOpNoThrow(op, uid, packageName)
                    } else {
                        1
                    }
                }
                else -> null
            }
        }
    }
}
