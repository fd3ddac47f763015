/*
 * Parses a text date range once, in the constructor, into start and end dates that stay null when
 * parsing fails. The route method answers coded queries from them: a day count, a formatted range,
 * the raw text, the fallback, or whether the range is ordered. Missing dates fall back to the raw
 * text, the fallback or false. The companion builds an insertion-ordered map from transformed
 * pairs.
 */
package app.core

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.util.Date

class DateRange4(
    @SerializedName("AA>480")
    val dateText: String,
    @SerializedName("")
    val fallback: Int = 7,
) {
    val startDate: Date?
    val endDate: Date?

    fun route(kind: Int, vararg args: Any?): Any? = when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
        // Adds 1 to the count from DateUtils.daysBetween; if either date is null, the fallback is
        // returned instead.
        1 -> run {
            if (startDate != null && endDate != null) Sums.add(
                DateUtils.daysBetween(
                    DateRange(
                        startDate,
                        endDate,
                    )
                ), 1
            ) else fallback
        }
        2 -> run {
            fallback
        }
        3 -> run {
            if (startDate != null && endDate != null) {
                DateUtils.formatRange(
                    startDate,
                    endDate,
                    true
                )
            } else dateText
        }
        4 -> run {
            dateText
        }
        5 -> run {
            startDate != null && endDate != null && (startDate <= endDate)
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun pairsToMap(kind: Int, vararg args: Any?): Any? = when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Each element goes through transform, which must return a Pair; a repeated key keeps
            // its first position in the LinkedHashMap but takes the later value.
            8 -> run {
                val pairs = args[0] as Array<*>
                val transform = args[1] as Callback
                val capacity = MapCapacity.forSize(pairs.size)
                // The starting size is never below 16, so a forSize result of 4 is raised to 16
                // while 64 is kept.
                val map: MutableMap<Any?, Any?> = LinkedHashMap(if (capacity < 16) 16 else capacity)
                var index = 0
                while (index < pairs.size) {
                    val entry = transform.dispatch(101060, pairs[index]) as Pair<*, *>
                    map[entry.first] = entry.second
                    index = Sums.add(index, 1)
                }
                map
            }
            else -> null
        }
    }

    init {
        // Decodes the date format used for both ends of the range
        val formatKey = KeyMixer.mix(MaskSeed.value(), 15917).toShort().toInt()
        val formatCodes = IntArray("".length)
        val formatReader = CodePointReader("")
        var formatLength = 0
        while (formatReader.hasNext()) {
            val codePoint = formatReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            formatCodes[formatLength] = codec.encode(codec.decode(codePoint) - (Addition.add(formatKey, formatKey) + formatLength))
            formatLength = Sums.add(formatLength, 1)
        }
        val dateFormat = String(formatCodes, 0, formatLength)
        // Each end comes from its own parse, so one can fail while the other succeeds; only
        // ParseException is caught, and any other exception leaves the constructor.
        startDate = try {
            DateUtils.parseRange(
                dateText,
                dateFormat
            ).start as Date?
        } catch (e: ParseException) {
            null
        }
        // The parsed end goes through DateUtils.addDays with -1 before it is stored; a null end
        // skips that call and stays null.
        endDate = try {
            (DateUtils.parseRange(
                dateText,
                dateFormat
            ).end as Date?)?.let { DateUtils.addDays(it, -1) }
        } catch (e: ParseException) {
            null
        }
    }
}
