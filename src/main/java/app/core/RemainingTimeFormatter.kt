/*
 * Works out how much of a command's total duration is left and pushes both the seconds and a
 * localized text into the host's settings. dispatch sends one remainder to showRemainingTime. That
 * method calls settings.dispatch(33725) first, then sends the remaining and total seconds, then
 * exactly one string. A static helper opens a file stream.
 */
package app.core

import java.io.File
import java.io.FileNotFoundException
import java.math.BigInteger
import java.util.Date
import kotlin.math.min

/** 剩余时间文本绑定 */
@KeepMarker4
class RemainingTimeFormatter<First, Second>(@JvmField val host: ScreenContext) :
    PairDispatchable<First, Second> {

    /**
     * 显示剩余时间
     *
     * @param serviceData 服务数据
     * @param date 计算已过时间所用的时间点
     */
    private fun showRemainingTime(serviceData: Command, date: Date) {
        host.settings.dispatch(33725)
        // Whole seconds between the command's start Date and date, truncated by integer division;
        // toInt keeps only the low 32 bits.
        val passedSec = BigInteger.valueOf(
            (date.time - (serviceData.dispatch(222549) as Date).time) / 1000
        ).toInt()
        val totalSec = BigInteger.valueOf((serviceData.dispatch(65233) as Long)).toInt()
        // Capping elapsed time at the total keeps the result from going negative once the duration
        // has run out; a date before the start makes passedSec negative and the result larger than
        // totalSec.
        val remainingSec = totalSec - min(passedSec, totalSec)
        host.settings.dispatch(46394, remainingSec, totalSec)
        // Whole days are dropped: 7500 s gives minutes 125 % 60 = 5 and hours 2, while 90000 s
        // gives hours 25 % 24 = 1 and minutes 0.
        val minutes = remainingSec / 60 % 60
        val hours = remainingSec / 3600 % 24
        // Texts that include a minute count go through code 131566, and texts without one go
        // through 327253; under one hour, five minutes or less uses the fixed short text.
        when {
            0 == hours -> {
                if (minutes > 5) {
                    host.settings.dispatch(
                        131566,
                        host.context.resources.getString(GlucoseStrings.remainingMin, minutes)
                    )
                } else {
                    host.settings.dispatch(
                        327253,
                        host.context.resources.getString(GlucoseStrings.remainingMinLessThanOrEqualFive)
                    )
                }
            }
            0 != minutes -> {
                host.settings.dispatch(
                    131566, host.context.resources.let {
                        if (hours > 1) {
                            it.getString(GlucoseStrings.remainingHrsMin, hours, minutes)
                        } else {
                            it.getString(GlucoseStrings.remainingHrMin, hours, minutes)
                        }
                    })
            }
            else -> {
                host.settings.dispatch(
                    327253, host.context.resources.let {
                        if (hours > 1) {
                            it.getString(GlucoseStrings.remainingHrs, hours)
                        } else {
                            it.getString(GlucoseStrings.remainingHr, hours)
                        }
                    })
            }
        }
    }

    // 分派代码按运行时掩码取模后选择分支
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1262 -> showRemainingTime(os[0] as Command, os[1] as Date)
        }
        return null
    }

    companion object {
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun openFile(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Returns a new FileInputStream that the caller must close; a missing file throws
            // FileNotFoundException.
            2 -> (os[0] as File).inputStream()
            else -> null
        }
    }

}
