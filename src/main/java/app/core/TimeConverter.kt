package app.core

import java.util.concurrent.TimeUnit

/**
 * A time amount as a duration, the Double count of nanoseconds that its callers (elapsed-time
 * marks, the summary's durations) carry: case 1 takes a Double amount of [TimeUnit]s, case 2 a
 * Long one, case 19 an Int one. Callers reach the one dispatcher as [toNanos] and
 * [convertDuration].
 */
object TimeConverter {
    private fun convert(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        1 -> toNanoseconds(args[0] as Double, args[1] as TimeUnit)
        2 -> toNanoseconds((args[0] as Long).toDouble(), args[1] as TimeUnit)
        19 -> toNanoseconds((args[0] as Int).toDouble(), args[1] as TimeUnit)
        else -> null
    }

    private fun toNanoseconds(value: Double, unit: TimeUnit): Double {
        val nanosInUnit = TimeUnit.NANOSECONDS.convert(1, unit)
        return if (nanosInUnit > 0) value * nanosInUnit else value / unit.convert(1, TimeUnit.NANOSECONDS)
    }

    @JvmStatic
    fun toNanos(code: Int, vararg args: Any?): Any? = convert(code, *args)

    @JvmStatic
    fun convertDuration(code: Int, vararg args: Any?): Any? = convert(code, *args)
}
