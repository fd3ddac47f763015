/*
 * Turns a date range into half-hour chart samples. Construction registers the sampler with its
 * DispatchSink and builds a date pattern and a label. After that, dispatch picks an action from
 * the remainder of each message code. The main path, case 0x3, walks hour-aligned slots, asks this
 * object for each slot's average value, and sends a ReminderRecord together with lastSample to the
 * sink. Cases 0x4 to 0x8 read or set the shared settings, and the companion offers a sink setup
 * call and a binary search over a sorted LongArray.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The sink defaults to a SelectionListener constructed over the same source that the sampler
 * registers with.
 */
open class ChartSampler(source : DispatchSink, target : Dispatchable146< ReminderRecord, IndexedValues> = SelectionListener(source))
    : DateWindow(), Dispatcher2
{
    @JvmField var dataSource : DispatchSink = source
    @JvmField var sink : Dispatchable146< ReminderRecord, IndexedValues> = target
    // Length of each sample slot and the step of the loop in case 0x3; it is set to 30 minutes,
    // which is 1,800,000 ms.
    @JvmField var windowMillis : Long
    // Passed to the sink beside every record and returned by case 0x4; it starts as a fresh
    // IndexedValues.
    @JvmField var lastSample : IndexedValues?
    @JvmField var datePattern : String
    // Text of the single record built in case 0x2; case 0x6 reads it and case 0x8 replaces it.
    @JvmField var label : String

    init {
        // Registers this sampler with the source before any other field is assigned, so during
        // that call windowMillis, lastSample, datePattern and label still hold only their JVM
        // defaults.
        dataSource.dispatch(message = 172871, params =  *arrayOf(this))
        windowMillis = TimeUnit.MINUTES.toMillis(30)
        lastSample = IndexedValues()

        // decode the date pattern
        val patternKey = KeyShifter.shift(KeyState.key(), 15243).toShort().toInt()
        val patternCodes = IntArray("".length)
        val patternReader = CodePointReader("")
        var patternLength = 0
        // Each code point is lowered by three times patternKey plus its own position, so the shift
        // grows by one for each following character; the result is the SimpleDateFormat pattern
        // used for slot labels in case 0x3.
        while (patternReader.hasNext()) {
            val codePoint = patternReader.next()
            val glyph = Glyph.of(codePoint)
            patternCodes[patternLength] = glyph.charOf(glyph.codeOf(codePoint) - IntPlus.add(patternKey + patternKey + patternKey, patternLength))
            patternLength = IntSum.sum(patternLength, 1)
        }
        datePattern = String(patternCodes, 0, patternLength)

        label = ContentChangeObserver.decode("", ViewStyle.blend(KeyState.key(), 27307).toShort(), (KeyState.key() xor 29482).toShort())
    }

    override fun dispatch(message: Int, vararg params : Any?): Any? {
        // The case is the remainder of message divided by KeyState.key() xor 0x4f9f5f50;
        // remainders with no case go to DateWindow with that remainder rather than the original
        // message.
        when (val what = message.rem(KeyState.key().xor(other = 0x4f9f5f50)))
        {
            0x1 -> dataSource.clear()
            // Emits one record for the marker date with index 0 and the current label and returns
            // 1; when marker is null it sends nothing and returns 0.
            0x2 -> {
                marker?.let {
                    val label = label
                    val averageAt = ( dispatch(message =  289271, params =  arrayOf( it)) as Float)
                    val p = ReminderRecord(0, it, label, averageAt, null)
                    sink.dispatch(message =  252738, params =  arrayOf( p, lastSample))
                    return 1
                } ?: return 0
            }
            0x3 -> {
                var entry = (dispatch(message = 345332, params =  arrayOf()) as Int)
                var lid = (dispatch(message =  72919, params =  arrayOf()) as Date)
                // The first slot starts at the whole hour of the start date, because minutes and
                // seconds are cleared: 10:47:12 becomes 10:00:00 before stepping.
                val t1 = GregorianCalendar()
                t1.time = lid

                val currentTime = t1.get(Calendar.MINUTE)
                if (currentTime >= 30) t1.add(Calendar.HOUR, 0)

                t1.set(Calendar.MINUTE, 0)
                t1.set(Calendar.SECOND, 0)

                var current = t1.time

                val df = SimpleDateFormat(datePattern, Locale.getDefault())

                // The end date is fetched again through dispatch 188027 on every pass of the loop.
                while (current.time < (dispatch(message =  188027, params =  arrayOf()) as Date).time) {
                    val marker = marker
                    // A slot is skipped, with no record and no new index, when the marker falls
                    // less than windowMillis after the slot's start or anywhere before it. For a
                    // 10:00 slot and a 10:20 marker, 20 minutes is under 30, so that slot is
                    // dropped.
                    if (marker != null && (marker.time - current.time) < windowMillis) {
                        current.time = current.time + windowMillis
                        continue
                    }

                    // Each record is labelled with its slot time formatted by datePattern; entry
                    // starts from dispatch 345332 and rises by one only for records actually sent.
                    val seriesLabel = df.format(current)
                    val averageTemp = ( dispatch(message =  239390, params =  arrayOf( current)) as Float)
                    val p = ReminderRecord(entry, current, seriesLabel, averageTemp, null)
                    sink.dispatch(message =  252738, params =  arrayOf( p, lastSample))

                    current.time = current.time + windowMillis
                    entry = entry + 1
                }
            }
            0x4 -> return lastSample
            0x5 -> return windowMillis
            0x6 -> return label
            0x7 -> return datePattern
            // Replaces the label used by later 0x2 records; params[0] must be a String or the cast
            // throws.
            0x8 -> {
                label = ( params[0] as String)
            }
            0xd -> {
                val start = params[0] as Date
                val end = params[1] as Date
                val type = params[2] as Class<*>
                return null
            }
            0xd41 -> {
                params[0]
                return 0.0f
            }
            // Converts two dates from this object into floats and hands the pair to the source,
            // then runs dispatch 161157 here and finally 380166 on the source, in that order.
            0xeed -> {
                val da : Clearable = dataSource

                val millisFloat1 = (dispatch(message =  277760, params =
                    arrayOf<Any?>( dispatch(message = 176518) as Date)) as Float)
                val millisFloat = (dispatch(message =  308456, params =
                    arrayOf<Any?>( dispatch(message = 283952) as Date)) as Float)

                da.dispatch(message =  242158, params =  arrayOf( millisFloat1, millisFloat))

                dispatch(161157)
                dataSource.dispatch(message =  380166)
            }
            else -> return super.dispatch(message = what, params = *params)
        }

        return null
    }

    companion object {

        @JvmStatic
        fun runTask(what: Int, vararg params: Any?): Any?
        {
            // Uses the same remainder rule as dispatch; a remainder with no case returns null.
            when (val key = what.rem(KeyState.key().xor(other = 0x4f9f5f50)))
            {
                0xc -> {
                    val sampler : ChartSampler = params[0] as ChartSampler
                    val target : Sink = params[1] as Sink
                    val style : ViewStyle = params[2] as ViewStyle
                    val flags : Int = params[3] as Int

                    // A non-null fifth argument is rejected with UnsupportedOperationException
                    // before the source is touched.
                    if (params[4] != null)
                        throw UnsupportedOperationException(
                            MessageDecoder.decode("", KeyMixer.mix(RandomSource3.nextInt(), -22733).toShort()))

                    // The first flag test drops the target and the second drops the style. The
                    // pair, with null for any dropped part, goes to the source through 12782
                    // before 54021 is sent.
                    var chosenSink = if (FlagBits.mask(flags, 1) != 0)
                        null else target
                    var mapper = if (FlagMask.mask(flags, 2) != 0)
                        null else style

                    sampler.dataSource.dispatch(message =  12782, params =  arrayOf(chosenSink, mapper))
                    sampler.dataSource.dispatch(message =  54021)
                }
                // Binary search over the first size entries of keys, which must be sorted
                // ascending; it returns the index of a match or the inverted insertion point. For
                // keys 2, 5, 9 with size 3 and key 6, lo moves to 2 and hi drops to 1, so the
                // result is 2.inv(), which is -3.
                0xb -> {
                    val keys : LongArray = params[0] as LongArray
                    val size : Int = params[1] as Int
                    val key : Long = params[2] as Long
                    var lo = 0
                    var hi = IntAdder.add(size, -1)

                    while (lo <= hi)
                    {
                        // Shifting the sum right without sign keeps the midpoint correct even when
                        // lo + hi overflows Int.
                        val mid = (lo + hi) ushr 1
                        val midVal = keys[mid]
                        if (midVal < key)
                            lo = mid + 1
                        else
                        if (midVal > key)
                            hi = IntAdder.add(mid, -1)
                        else { return mid }
                    }
                    return lo.inv()
                }
            }
            return null
        }
    }
}
