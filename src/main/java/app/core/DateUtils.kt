/*
 * Collects date helpers on one object: it parses a text range into a DateRange of two Dates,
 * counts the days between its ends, shifts dates by days or minutes, and formats single dates or
 * ranges. Patterns and separators are built at run time by rebuilding a string one code point at a
 * time, with each value shifted by a seed-derived key and its position. parseRange calls
 * splitInterval and then parseDate on each half. The String overload of daysBetween builds its
 * pattern, calls parseRange and hands the result to the DateRange overload. Formatters and
 * calendars are created per call, and the only fields hold Strings.
 */
package app.core

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@KeepAndroid
object DateUtils {

    /**
     * Computed once when the object is initialised. Each decoded code point is offset by a value
     * combined from the key, plus its position, and then re-encoded; index ends as the number of
     * characters written.
     */
    @JvmField
    @KeepAndroid
    val TIME_PATTERN : String = run {
        val key = KeyMix.of(SeedSource.next(), 16193).toShort().toInt()
        val codes = IntArray("".length)
        val stream = CodePointReader("")
        var index = 0
        while (stream.hasNext()) {
            val c = stream.next()
            val codec = CharCodec.forChar(c)
            val value = codec.decode(c)
            codes[index] = codec.encode(Sum.of(key + key, key) + index + value)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    @KeepAndroid
    val DATE_PATTERN : String = run {
        val seed = RandomSeeds.nextSeed()
        StringDecoder6.decodeString("", ((17772.inv() and seed) or (seed.inv() and 0x456C)).toShort())
    }

    /**
     * Uses the same rebuild, but each value is lowered by twice the key plus its position.
     */
    @JvmField
    @KeepAndroid
    val ZONE_PATTERN : String = run {
        val key = KeyMix.of(RandomSeeds.nextSeed(), 13608).toShort().toInt()
        val codes = IntArray("".length)
        val stream = CodePointReader("")
        var index = 0
        while (stream.hasNext()) {
            val c = stream.next()
            val codec = CharCodec.forChar(c)
            val value = codec.decode(c)
            codes[index] = codec.encode(value - (key + key + index))
            index = Addition.of(index, 1)
        }
        String(codes, 0, index)
    }

    /**
     * Each value is lowered by the key plus its position, so the shift grows by one per character.
     */
    @JvmField
    @KeepAndroid
    val LOCALE_NAME : String = run {
        val key = KeyFold.of(SeedProvider.next(), -3427).toShort().toInt()
        val codes = IntArray("".length)
        val stream = CodePointReader("")
        var index = 0
        while (stream.hasNext()) {
            val c = stream.next()
            val codec = CharCodec.forChar(c)
            codes[index] = codec.encode(codec.decode(c) - (key + index))
            index++
        }
        String(codes, 0, index)
    }

    /**
     * The first half always becomes the start. A ParseException from splitting or from either
     * parse propagates unchanged to the caller.
     */
    @JvmStatic
    @KeepAndroid
    fun parseRange(text: String?, pattern: String): DateRange<Date, Date> {
        val separator = run {
            val seed = SeedProvider.next()
            LiteralDecoder.decode("", (((-30672).inv() and seed) or (seed.inv() and 0x77cf.inv())).toShort())
        }
        val interval = splitInterval(text, separator)

        val startDate = parseDate(interval[0], pattern)
        val endDate = parseDate(interval[1], pattern)
        return DateRange(startDate, endDate)
    }

    // Splits the text into exactly two parts, dropping trailing empty parts
    private fun splitInterval(text: String?, separator: String): Array<String> {
        // Null or empty text skips splitting and falls through to the exception at the end.
        if (!text.isNullOrEmpty()) {
            // The separator goes through toRegex, so it is matched as a regular expression. With
            // separator "," the text "x,y," gives ["x","y"] and passes, while "x,,y" keeps its
            // empty middle part and fails as three parts.
            val parts = text.split(separator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size > 2) {
                val message = TokenDecoder.decode("",
                        (SeedProvider.next() xor 0xffffd7f8.toInt()).toShort(),
                        run {
                            val seed = SeedProvider.next()
                            ((seed or 0xffffaa7b.toInt()) and (seed.inv() or (-21893).inv())).toShort()
                        })
                // An error offset of -1 marks the failure as belonging to no single position.
                throw ParseException(message, -1)
            }
            if (parts.size < 2) {
                val message = PhraseDecoder.decode("",
                        KeyBlend.of(SeedSource.next(), 1683).toShort(),
                        KeyFold.of(SeedSource.next(), 11571).toShort())
                throw ParseException(message, -1)
            }
            return parts
        }
        // This is reached only for null or empty text. Each message character is shifted by the
        // first key plus its position, less the second key.
        val first = KeyBlend.of(RandomSeeds.nextSeed(), 31135).toShort().toInt()
        val second = (RandomSeeds.nextSeed() xor 0x59e7).toShort().toInt()
        val codes = IntArray("".length)
        val stream = CodePointReader("")
        var index = 0
        while (stream.hasNext()) {
            val c = stream.next()
            val codec = CharCodec.forChar(c)
            val value = codec.decode(c)
            val sum = Sum.of(first, index)
            codes[index] = codec.encode(sum + value - second)
            index = Plus.of(index, 1)
        }
        throw ParseException(String(codes, 0, index), -1)
    }

    /**
     *******************************
     * Date functions
     *******************************/

    @JvmStatic
    @KeepAndroid
    fun parseDate(string: String, pattern : String): Date {
        // A fresh SimpleDateFormat per call means no instance is shared between threads.
        // Non-lenient mode rejects out-of-range fields, such as a 13th month, instead of rolling
        // them over.
        return SimpleDateFormat(pattern, Locale.US).apply {
            isLenient = false
        }.parse(string)
    }

    // Returns the second date with its hour of day taken from the first date
    @JvmStatic
    @KeepAndroid
    fun laterOf(d1: Date, d2: Date): Date {
        // Both calendars use the default time zone and only the hour is copied. For example, d1 at
        // 09:45 and d2 on 5 May at 14:30 give 5 May at 09:30.
        val source = Calendar.getInstance()
        source.time = d1
        val target = Calendar.getInstance()
        target.time = d2
        target.set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY))
        return target.time
    }

    @JvmStatic
    @KeepAndroid
    fun daysBetween(dateRange : DateRange<Date, Date>): Int {
        // A null start or end throws NullPointerException here.
        val start = dateRange.start!!.time
        val end = dateRange.end!!.time
        // Subtracts end from start, adds 3,660,000 ms and truncates toward zero. A 23-hour
        // difference (82,800,000 ms) becomes 86,460,000 ms and counts as 1 day, while equal dates
        // give 0. A start earlier than the end yields a negative count.
        return TimeUnit.DAYS.convert(LongSum.of(start - end, 3660000), TimeUnit.MILLISECONDS).toInt()
    }

    @JvmStatic
    @KeepAndroid
    fun daysBetween(string: String?): Int? {
        // Null or empty input returns null rather than throwing; other malformed input still
        // throws from parseRange.
        if (string.isNullOrEmpty()) return null
        val seed = RandomSeeds.nextSeed()
        val key = ((15260.inv() and seed) or (seed.inv() and 0x3b9c)).toShort().toInt()
        val codes = IntArray("".length)
        val stream = CodePointReader("")
        var index = 0
        while (stream.hasNext()) {
            val c = stream.next()
            val codec = CharCodec.forChar(c)
            codes[index] = codec.encode(codec.decode(c) - (key + index))
            index++
        }
        return daysBetween(parseRange(string, String(codes, 0, index)))
    }

    @JvmStatic
    @KeepAndroid
    fun addDays(date: Date, delta: Int, sharp: Boolean = false): Date {
        // A delta of 0 returns a copy without applying sharp, so the time of day is kept even when
        // sharp is true. Otherwise Calendar.add rolls over months and years (31 January plus 1
        // gives 1 February), and sharp then truncates to midnight in the default zone.
        return if (delta == 0) Date(date.time)
        else Calendar.getInstance().apply({
            this.time = date
            add(Calendar.DATE, delta)
            if (sharp) {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0);
                set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
        }).time
    }

    @JvmStatic
    @KeepAndroid
    fun addMinutes(date: Date, minutes: Int): Date {
        // Negative minutes move backwards, and Calendar carries the change across day and month
        // boundaries.
        return Calendar.getInstance().let { it.time = date; it.add(Calendar.MINUTE, minutes); it.time }
    }

    @JvmStatic
    @KeepAndroid
    fun formatTime(date: Date): String {
        // Uses the default locale and short style, unlike the pattern formatters, which fix
        // Locale.US.
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
    }

    @JvmStatic
    @KeepAndroid
    fun formatWithPattern(date: Date, pattern : String): String = SimpleDateFormat(pattern, Locale.US).format(date)

    /**
     * Behaves identically to formatWithPattern.
     */
    @JvmStatic
    @KeepAndroid
    fun formatWithPatternLocale(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.US).format(date)
    }

    @JvmStatic
    @KeepAndroid
    fun formatRange(startDate: Date, endDate: Date, outside: Boolean): String {
        // With outside false the end is treated as exclusive and shown one day earlier, so a start
        // of 1 March and an end of 4 March print as 1 March to 3 March.
        val untilDate = if (outside) endDate else addDays(endDate, -1)
        val pattern = StringDecoder.decode("",
                (SeedSource.next() xor 0x5d73).toShort(),
                run {
                    val seed = SeedSource.next()
                    ((5948.inv() and seed) or (seed.inv() and 0x173c)).toShort()
                })
        val start = formatWithPatternLocale(startDate, pattern)
        // Built like the fields, with each value offset by a base derived from the key plus its
        // position. It is placed between the two formatted dates with nothing added around it.
        val separator = run {
            val key = KeyMix.of(SeedSource.next(), 11568).toShort().toInt()
            val codes = IntArray("".length)
            val stream = CodePointReader("")
            var index = 0
            while (stream.hasNext()) {
                val c = stream.next()
                val codec = CharCodec.forChar(c)
                val value = codec.decode(c)
                val base = Plus.of(key, key) + key
                codes[index] = codec.encode(base + index + value)
                index = Plus.of(index, 1)
            }
            String(codes, 0, index)
        }
        return start +
                separator +
                formatWithPatternLocale(untilDate, pattern)
    }
}
