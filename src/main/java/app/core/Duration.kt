/*
 * Holds a duration as one raw Double and sends all of its behaviour through integer call codes.
 * Instance members either enter dispatchPrivate, which reads rawValue, or pass rawValue to the
 * companion's dispatchStatic, where arithmetic, unit conversion, splitting into components and
 * text formatting all work on plain doubles. Branches call one another by further codes, and each
 * router picks its branch from the code modulo 0x4f9f5f50 xor RouteKey.value(), so the branch a
 * code reaches depends on that key. Results come back as Any?, so a code landing on a branch of
 * another result type, or one returning null, fails at casts such as as String.
 */
package app.core

import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime
import java.util.concurrent.TimeUnit

/**
 * A value class that represents a duration, stored as a raw double.
 */
@JvmInline
@Keep2
@ExperimentalTime
public value class Duration
/**
 * rawValue is the only state: ordering, hashing and every formatting path read it. The private
 * constructor leaves creation to the companion's constants and its wrapping branch.
 */
private constructor(@PublishedApi internal val rawValue: Double) : Comparable<Duration> {

    @Keep2
    override fun toString(): String = dispatchPrivate(187636) as String

    override fun compareTo(other: Duration): Int = dispatchPrivate(281665, other) as Int

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchPrivate(i, *os)

    // Routes a call code to the matching instance implementation.
    private fun dispatchPrivate(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor RouteKey.value())) {
        1564 -> rawValue.compareTo((os[0] as Duration).rawValue)
        1749 -> dispatchStatic(368362, rawValue, os[0]) as Boolean
        2175 -> {
            // Passes the 64 bits of the raw double and those bits shifted down by 32 to
            // LongMixer.mix, then narrows the result to Int; equal bit patterns hash alike, while
            // 0.0 and -0.0 have different bits.
            val bits = rawValue.toBits()
            LongMixer.mix(bits, bits ushr 32).toInt()
        }
        3460 -> dispatchStatic(11550, rawValue)
        else -> null
    }

    // Each component method passes rawValue and the callback to the static router and casts the
    // result to T unchecked, so a wrong T surfaces only where the caller uses the value.
    @Keep2
    public fun <T> toComponents(@Keep2 action: QuaternaryOp<in Int, in Int, in Int, in Int, out T>): T =
        dispatchStatic(230251, rawValue, action) as T

    @Keep2
    public fun <T> toMinuteComponents(@Keep2 action: TernaryOp<in Int, in Int, in Int, out T>): T =
        dispatchStatic(184206, rawValue, action) as T

    @Keep2
    public fun <T> toSecondComponents(@Keep2 action: BinaryOp<in Long, in Int, out T>): T =
        dispatchStatic(195716, rawValue, action) as T

    @Keep2
    public fun <T> toDayComponents(@Keep2 action: QuinaryOp<in Int, in Int, in Int, in Int, in Int, out T>): T =
        dispatchStatic(341525, rawValue, action) as T

    @Keep2
    public fun toIsoString(): String = dispatchStatic(61427, rawValue) as String

    @Keep2
    public fun toString(@Keep2 unit: TimeUnit, decimals: Int): String =
        dispatchStatic(92128, rawValue, unit, decimals) as String

    public companion object {
        public val ZERO: Duration = Duration(0.0)
        /**
         * The formatting branches test value.isInfinite() directly rather than comparing with this
         * constant.
         */
        public val INFINITE: Duration = Duration(DoubleBounds.posInfinity)

        /**
         * Each hook sends a fixed code with no arguments and drops the result, so the branch it
         * reaches must not read os.
         */
        @Keep2 @PublishedApi @JvmStatic internal fun warmUp() { dispatchStatic(115134) }
        @Keep2 @PublishedApi @JvmStatic internal fun emptyHook() { dispatchStatic(111291) }
        @Keep2 @PublishedApi @JvmStatic internal fun idleHook() { dispatchStatic(368378) }
        @Keep2 @PublishedApi @JvmStatic internal fun stubHook() { dispatchStatic(349190) }

        // Routes a call code to the matching static implementation; values are passed as raw doubles.
        @JvmStatic
        public fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor RouteKey.value())) {
            3 -> INFINITE.rawValue
            4 -> ZERO.rawValue
            5 -> Duration(os[0] as Double)
            6 -> os[0] as Double
            7 -> (os[0] as Double) / (os[1] as Double)
            8 -> (os[0] as Double) / (os[1] as Double)
            // The division happens in floating point, so an Int divisor of 0 does not throw: 5.0 /
            // 0 is Infinity and 0.0 / 0 is NaN.
            9 -> (os[0] as Double) / (os[1] as Int)
            10 -> {
                val value = os[0] as Double
                val other = os[1]
                // True only for another Duration whose raw value compareTo reports as equal; null
                // or any other type gives false.
                other is Duration && value.compareTo(other.rawValue) == 0
            }
            11 -> (os[0] as Double).compareTo(os[1] as Double) == 0
            12 -> {
                val value = os[0] as Double
                // Negates the value when the routed check returns true, otherwise returns it
                // unchanged.
                if (dispatchStatic(303143, value) as Boolean) -value else value
            }
            13 -> dispatchStatic(341526, os[0] as Double, TimeUnit.MICROSECONDS) as Double
            14 -> dispatchStatic(341526, os[0] as Double, TimeUnit.MILLISECONDS) as Double
            // Kotlin's % keeps the dividend's sign, so a converted 125.0 gives 5 and -125.0 gives
            // -5 before toInt truncates.
            15 -> ((dispatchStatic(341526, os[0] as Double, TimeUnit.MINUTES) as Double) % 60).toInt()
            16 -> ((dispatchStatic(341526, os[0] as Double, TimeUnit.NANOSECONDS) as Double) % 1E9).toInt()
            17 -> ((dispatchStatic(341526, os[0] as Double, TimeUnit.SECONDS) as Double) % 60).toInt()
            18, 23, 24, 26 -> null
            19 -> {
                val value = os[0] as Double;
                // A NaN raw value counts as not finite here, even though isInfinite() alone is
                // false for it.
                !value.isInfinite() && !value.isNaN()
            }
            // Both tests are strict, so 0.0 is neither negative nor positive, and NaN fails both.
            20 -> (os[0] as Double) < 0
            21 -> (os[0] as Double) > 0
            22 -> (os[0] as Double) - (os[1] as Double)
            25 -> (os[0] as Double) + (os[1] as Double)
            27 -> (os[0] as Double) * (os[1] as Double)
            28 -> (os[0] as Double) * (os[1] as Int)
            29 -> {
                val value = os[0] as Double
                // The callback gets the count converted to seconds and truncated to Long, plus the
                // Int from the routed branch; its return value is passed back unchanged.
                val action = os[1] as BinaryOp<Long, Int, Any?>
                action.invoke(
                    (dispatchStatic(341526, value, TimeUnit.SECONDS) as Double).toLong(),
                    dispatchStatic(111289, value) as Int
                )
            }
            30 -> {
                val value = os[0] as Double
                val action = os[1] as TernaryOp<*, *, *, *>
                // The wider callbacks are invoked through their own dispatch with a fixed code,
                // and the values follow it positionally in the order written here.
                action.dispatch(
                    349680,
                    (dispatchStatic(341526, value, TimeUnit.MINUTES) as Double).toInt(),
                    dispatchStatic(257096, value) as Int,
                    dispatchStatic(111289, value) as Int
                )
            }
            31 -> {
                val value = os[0] as Double
                val action = os[1] as QuaternaryOp<*, *, *, *, *>
                action.dispatch(
                    371418,
                    (dispatchStatic(341526, value, TimeUnit.HOURS) as Double).toInt(),
                    dispatchStatic(76755, value) as Int,
                    dispatchStatic(257096, value) as Int,
                    dispatchStatic(111289, value) as Int
                )
            }
            32 -> {
                val value = os[0] as Double
                val action = os[1] as QuinaryOp<*, *, *, *, *, *>
                // Both counts are truncated by toInt, and hours is reduced % 24 so whole days drop
                // out: a DAYS value of 2.08 gives 2, and an HOURS value of 50.0 gives 2.
                val days = (dispatchStatic(341526, value, TimeUnit.DAYS) as Double).toInt()
                action.dispatch(
                    154591,
                    days,
                    ((dispatchStatic(341526, value, TimeUnit.HOURS) as Double) % 24).toInt(),
                    dispatchStatic(76755, value) as Int,
                    dispatchStatic(257096, value) as Int,
                    dispatchStatic(111289, value) as Int
                )
            }
            // The raw double is handed to UnitConverter as a NANOSECONDS quantity and converted
            // into the unit given as the second argument.
            33 -> UnitConverter.dispatchStatic(53721, os[0] as Double, TimeUnit.NANOSECONDS, os[1] as TimeUnit) as Double
            // Double.toInt saturates at Int.MIN_VALUE or Int.MAX_VALUE and turns NaN into 0, so
            // large counts are clamped here, unlike the Long branch.
            34 -> (dispatchStatic(341526, os[0] as Double, os[1] as TimeUnit) as Double).toInt()
            35 -> {
                val value = os[0] as Double
                val builder = StringBuilder()
                // The sign is written once up front, and the components below are taken from
                // absolute, so none of them repeats it.
                if (dispatchStatic(303143, value) as Boolean) {
                    builder.append('-')
                }
                builder.append(TextRevealer.reveal("", KeyBlender.blend(RouteKey.value(), 26945).toShort()))
                val absolute = dispatchStatic(23034, value) as Double
                val hours = (dispatchStatic(341526, absolute, TimeUnit.HOURS) as Double).toInt()
                val minutes = dispatchStatic(76755, absolute) as Int
                val seconds = dispatchStatic(257096, absolute) as Int
                val nanoseconds = dispatchStatic(111289, absolute) as Int
                val hasHours = hours != 0
                val hasSeconds = seconds != 0 || nanoseconds != 0
                // A zero minutes field is still written when both hours and seconds are present,
                // so 1 hour 0 minutes 5 seconds gives 1H0M5S rather than 1H5S.
                val hasMinutes = minutes != 0 || (hasSeconds && hasHours)
                if (hasHours) {
                    builder.append(hours)
                    builder.append('H')
                }
                if (hasMinutes) {
                    builder.append(minutes)
                    builder.append('M')
                }
                // Seconds are also written when neither hours nor minutes were, so a zero duration
                // still ends in 0S.
                if (hasSeconds || !hasHours && !hasMinutes) {
                    builder.append(seconds)
                    if (nanoseconds != 0) {
                        builder.append('.')
                        val padded = TextPad.padStart(nanoseconds.toString(), 9, '0')
                        // The fraction is trimmed by what nanoseconds divides by: 5,000,000 pads
                        // to 005000000 and keeps 005; 12,000 keeps 000012; 1,500 keeps all nine
                        // digits, 000001500.
                        if (nanoseconds % 1000000 == 0) {
                            builder.append(padded, 0, 3)
                        } else if (nanoseconds % 1000 != 0) {
                            builder.append(padded)
                        } else {
                            builder.append(padded, 0, 6)
                        }
                    }
                    builder.append('S')
                }
                builder.toString()
            }
            36 -> (dispatchStatic(341526, os[0] as Double, os[1] as TimeUnit) as Double).toLong()
            37 -> dispatchStatic(99798, os[0] as Double, TimeUnit.MILLISECONDS) as Long
            38 -> dispatchStatic(99798, os[0] as Double, TimeUnit.NANOSECONDS) as Long
            39 -> {
                val value = os[0] as Double
                if (value.isInfinite()) {
                    value.toString()
                } else if (value == 0.0) {
                    val key = KeyBlender.blend(RouteKey.value(), 18078).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        codes[index] = codec.fromCode(IntAdder.add(IntAdder.add(key.toInt(), index), code))
                        index = IntAdder.add(index, 1)
                    }
                    String(codes, 0, index)
                } else {
                    // The unit is chosen from the absolute nanosecond count, but converted below
                    // is computed from value, so a negative sign survives into the text.
                    val absolute = dispatchStatic(23034, value) as Double
                    val nanos = dispatchStatic(341526, absolute, TimeUnit.NANOSECONDS) as Double
                    var scientific = false
                    val displayUnit: TimeUnit
                    val precision: Int
                    when {
                        // Up to HOURS, each cut-off keeps the shown number under 1000 of its unit:
                        // 1E12, 6E13 and 3.6E15 nanoseconds are 1000 seconds, minutes and hours.
                        // Counts below 1e-6 or from 8.64E20 switch to scientific form; for example
                        // 2.5E9 lands on SECONDS with precision 0.
                        nanos < 1e-6 -> {
                            displayUnit = TimeUnit.SECONDS
                            precision = 0
                            scientific = true
                        }
                        nanos < 1 -> {
                            displayUnit = TimeUnit.NANOSECONDS
                            precision = 7
                        }
                        nanos < 1000.0 -> {
                            displayUnit = TimeUnit.NANOSECONDS
                            precision = 0
                        }
                        nanos < 1E6 -> {
                            displayUnit = TimeUnit.MICROSECONDS
                            precision = 0
                        }
                        nanos < 1E9 -> {
                            displayUnit = TimeUnit.MILLISECONDS
                            precision = 0
                        }
                        nanos < 1E12 -> {
                            displayUnit = TimeUnit.SECONDS
                            precision = 0
                        }
                        nanos < 6E13 -> {
                            displayUnit = TimeUnit.MINUTES
                            precision = 0
                        }
                        nanos < 3.6E15 -> {
                            displayUnit = TimeUnit.HOURS
                            precision = 0
                        }
                        nanos < 8.64E20 -> {
                            displayUnit = TimeUnit.DAYS
                            precision = 0
                        }
                        else -> {
                            displayUnit = TimeUnit.DAYS
                            precision = 0
                            scientific = true
                        }
                    }
                    val converted = dispatchStatic(341526, value, displayUnit) as Double
                    val formatted = if (scientific) {
                        NumberText.formatScientific(converted)
                    } else if (precision > 0) {
                        NumberText.formatWithPrecision(converted, precision)
                    } else {
                        // With precision 0 the decimal count falls as the magnitude grows: 0.5
                        // gets 3, 2.5 gets 2, 42.0 gets 1 and 250.0 gets 0; NaN also fails abs <
                        // 100 and gets 0.
                        val abs = Math.abs(converted)
                        val digits = when {
                            abs < 1 -> 3
                            abs < 10 -> 2
                            !(abs < 100) -> 0
                            else -> 1
                        }
                        NumberText.formatWithDecimals(converted, digits)
                    }
                    StringBuilder().append(formatted).append(UnitNames.dispatchStatic(84417, displayUnit) as String).toString()
                }
            }
            40 -> {
                val value = os[0] as Double
                val unit = os[1] as TimeUnit
                val decimals = os[2] as Int
                // Negative decimals throw an IllegalArgumentException whose message ends with the
                // rejected number; zero and above pass.
                if (decimals < 0) {
                    val first = KeyFolder.fold(RouteKey.value(), 5584).toShort()
                    val key = RouteKey.value()
                    val message = TextUnscrambler.unscramble("", first,
                        ((key or 0x2b87) and (key.inv() or 11143.inv())).toShort()) + decimals
                    throw IllegalArgumentException(message)
                }
                if (value.isInfinite()) {
                    value.toString()
                } else {
                    val converted = dispatchStatic(341526, value, unit) as Double
                    StringBuilder()
                        .append(if (Math.abs(converted) < 1E14) NumberText.formatWithDecimals(converted, if (decimals > 12) 12 else decimals)
                        else NumberText.formatScientific(converted))
                        .append(UnitNames.dispatchStatic(84417, unit) as String)
                        .toString()
                }
            }
            41 -> {
                val value = os[0] as Double
                val unit = os[1] as TimeUnit
                val decimals = os[2] as Int
                val mask = os[3] as Int
                // When BitMask.and(mask, 2) is nonzero, decimals becomes 0. The call then runs
                // through the public toString(unit, decimals), so a negative decimals still throws
                // unless the mask zeroes it.
                Duration(value).toString(unit, if (BitMask.and(mask, 2) != 0) 0 else decimals)
            }
            42 -> -(os[0] as Double)
            else -> null
        }
    }
}
