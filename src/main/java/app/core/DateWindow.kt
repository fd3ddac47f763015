/*
 * Keeps a date range and an enclosing window, and converts between dates and positions on a 0 to
 * 1000 scale across the range. Actions set the range, with or without its own window, set a
 * marker, convert in either direction, or return the stored bounds. The bounds are lateinit, so
 * one of the two setters must run before any conversion or getter.
 */
package app.core

import java.util.Date

@KeepName
abstract class DateWindow : TimeScale, MarkerHolder {

    @KeepName
    lateinit var startDate: Date

    @KeepName
    lateinit var endDate: Date

    @KeepName
    @JvmField
    var marker: Date? = null

    @KeepName
    lateinit var windowStart: Date

    @KeepName
    lateinit var windowEnd: Date

    override fun dispatch(action: Int, vararg args: Any?): Any? = when (action % (0x4f9f5f50 xor KeyState.key())) {
        742 -> {
            val start = args[0] as Date
            val end = args[1] as Date
            // The range needs start strictly before end, so span in the conversions is never zero,
            // and on this path the window is the range itself.
            if (start.time >= end.time) throw Exception(NameDecoder.decodeString("", SeedMix.mix(KeyState.key(), 4410).toShort()))
            this.startDate = start
            this.endDate = end
            this.windowStart = start
            this.windowEnd = end
            null
        }

        2551 -> {
            val start = args[0] as Date
            val end = args[1] as Date
            val winStart = args[2] as Date
            val winEnd = args[3] as Date
            // Every check runs before any field is written, so a rejected call leaves the previous
            // range and window unchanged.
            if (start.time >= end.time) throw Exception(ErrorText.build("", KeyMix.mix(KeySource.current(), 17725).toShort()))
            if (winStart.time >= winEnd.time) {
                // Builds the message from its encoded form
                val key = KeySource.current()
                val seed = ((key or 0x5016) and (key.inv() or 20502.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasMore()) {
                    val charCode = cursor.next()
                    val codec = CharCodec.of(charCode)
                    val number = codec.toNumber(charCode)
                    // (seed and seed) + (seed or seed) equals 2*seed, and the shift also depends
                    // on count, so each character position gets its own offset. It is added here
                    // and subtracted in the window-end branch.
                    codes[count] = codec.fromNumber(PlusHelper.plus(IntAdder.add((seed and seed) + (seed or seed), seed), count) + number)
                    count++
                }
                throw Exception(String(codes, 0, count))
            }
            // The window must enclose the range: its start may not come after the range start, and
            // its end may not come before the range end.
            if (winStart.time > start.time)
                throw Exception(
                    PairDecoder.decode(
                        "",
                        KeyMix.mix(KeySeed.current(), -12833).toShort(),
                        KeyMix.mix(KeySeed.current(), -16543).toShort()
                    )
                )
            if (winEnd.time < end.time) {
                // Builds the message from its encoded form
                val key = KeySource.current()
                val seed = ((14255.inv() and key) or (key.inv() and 0x37af)).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasMore()) {
                    val charCode = cursor.next()
                    val codec = CharCodec.of(charCode)
                    codes[count] = codec.fromNumber(codec.toNumber(charCode) - IntAdder.add(IntAdder.add((seed and seed) + (seed or seed), seed), count))
                    count = IntAdder.add(count, 1)
                }
                throw Exception(String(codes, 0, count))
            }
            this.startDate = start
            this.endDate = end
            this.windowStart = winStart
            this.windowEnd = winEnd
            null
        }

        543 -> {
            this.marker = args[0] as Date
            null
        }

        // Maps a date linearly, so start gives 0 and end gives 1000. With start 0 ms, end 10000 ms
        // and date 2500 ms, remaining is 7500, 7500/10000*1000 = 750, and the result is 250. Dates
        // outside the range give values below 0 or above 1000.
        1496 -> {
            val date = args[0] as Date
            val span: Double = (this.endDate.time - this.startDate.time).toDouble()
            val remaining: Double = (this.endDate.time - date.time).toDouble()
            val scale: Double = 1000.0f.toDouble()
            (scale - remaining / span * scale).toFloat()
        }

        14 -> this.windowEnd

        16 -> this.windowStart

        189 -> {
            val percent = args[0] as Float?
            if (percent == null) {
                null
            } else {
                // This is the inverse of action 1496: 250 on a 0 to 10000 ms range gives
                // 0.25*10000 + 0 = 2500 ms, and toLong drops any fraction of a millisecond.
                val fraction: Double = ((percent - 0.0f) / 1000.0f).toDouble()
                val time = this.endDate.time
                val offset = fraction * (time - this.startDate.time)
                Date((offset + this.startDate.time).toLong())
            }
        }

        15 -> this.endDate

        else -> null
    }
}
