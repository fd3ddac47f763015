/*
 * Parses and formats Date values through one dispatch method that chooses its case from the
 * remainder of op. parseDate and formatDate both forward to it with fixed op codes. Parsing first
 * tries the primary format from THREAD_FORMAT. When that format does not consume the whole input,
 * parsing walks the FORMATS patterns in order, building each SimpleDateFormat on first use and
 * keeping it in FORMAT_CACHE. The init block builds the fifteen pattern strings and sizes
 * FORMAT_CACHE from them, so the two arrays must stay the same length. Cache use is serialized by
 * locking on FORMATS.
 */
package app.core

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@KeepMarker4
object DateUtils2 {
    @KeepMarker4
    @Nullable("")
    @JvmStatic
    fun parseDate(@KeepMarker4 @NotNull("") str: String): Date? {
        // A null result means either that dispatch matched no case or that no format accepted the
        // string.
        return dispatch(149645, str) as Date?
    }

    @KeepMarker4
    @NotNull("")
    @JvmStatic
    fun formatDate(@KeepMarker4 @NotNull("") date: Date): String {
        // The result is cast to non-null String, so a null from dispatch fails the cast here
        // rather than being returned.
        return dispatch(30699, date) as String
    }

    /**
     * The primary format is read through get() and cast to DateFormat, for both parsing and
     * formatting.
     */
    @JvmField
    val THREAD_FORMAT: DateFormatHolder = DateFormatHolder()
    @JvmField
    val FORMATS: Array<String>
    /**
     * Slot i holds the SimpleDateFormat built for FORMATS[i]. Each slot stays null until parsing
     * first reaches that pattern.
     */
    @JvmField
    val FORMAT_CACHE: Array<DateFormat?>
    const val MAX_TIMESTAMP = 253402300799999L

    @JvmStatic
    fun dispatch(op: Int, vararg args: Any?): Any? {
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val str = args[0] as String
                // Empty input returns null at once, without touching any format.
                if (str.isEmpty()) return null
                // parse(String, ParsePosition) returns null on failure instead of throwing, and it
                // leaves the index where it was. The index therefore tells how far parsing got.
                val pos: ParsePosition = ParsePosition(0)
                val result: Date? = (THREAD_FORMAT.get() as DateFormat).parse(str, pos)
                // The primary result is accepted only if the whole string was consumed. For
                // example, a 10-character input must move the index to 10; any trailing text sends
                // the input on to the fallbacks.
                if (pos.index == str.length) return result
                // Fallback patterns, tried in order and created lazily.
                synchronized(FORMATS) {
                    // The loop holds the lock because FORMAT_CACHE and the cached SimpleDateFormat
                    // instances, which are not thread-safe, are shared across callers.
                    for (i in FORMATS.indices) {
                        var sdf: DateFormat? = FORMAT_CACHE[i]
                        if (sdf == null) {
                            // Fallbacks use Locale.US so that month and day names parse the same
                            // way on any device locale. Each fallback takes its time zone from
                            // Invoker4.timeZone.
                            sdf = SimpleDateFormat(FORMATS[i], Locale.US)
                            sdf.timeZone = Invoker4.timeZone
                            FORMAT_CACHE[i] = sdf
                        }
                        // The position must be reset because it still holds where the previous
                        // pattern stopped.
                        pos.index = 0
                        val alt: Date? = sdf.parse(str, pos)
                        // Unlike the primary check, a fallback wins as soon as it consumes any
                        // characters, even if text remains. The first pattern in FORMATS order to
                        // do so decides the result.
                        if (pos.index != 0) return alt
                    }
                }
                // Null is returned when no pattern could parse even the first character.
                return null
            }
            3 -> {
                val date = args[0] as Date
                // Formatting uses only the primary format, so the FORMATS patterns only affect
                // parsing.
                return (THREAD_FORMAT.get() as DateFormat).format(date)
            }
        }
        return null
    }

    /**
     * Each pattern is built from a source string and one or two short keys. Every code point goes
     * through CodePointCategory, is offset by an amount made from the key or keys plus its running
     * index, and is turned back into a code point. The codes arrays are sized to the source
     * length, which bounds each count.
     */
    init {
        val ds1 = ""
        val key1 = KeyMixer.mix(RandomSeeds.nextSeed(), 7690).toShort()
        val codes1 = IntArray(ds1.length)
        var count1 = 0
        val cursor1 = CharCursor(ds1)
        while (cursor1.hasNext()) {
            val cp = cursor1.nextChar()
            val category = CodePointCategory.of(cp)
            val rc = category.byteLength(cp)
            // The offset includes count1, so the same character maps to different values at
            // different positions. For example, at index 2 the value passed on is rc - (key1 + 2).
            codes1[count1] = category.toCodePoint(rc - (key1 + count1))
            count1++
        }
        val pattern1 = String(codes1, 0, count1)

        val ds2 = ""
        val key2 = (RandomSource.nextInt() xor 9370).toShort()
        val codes2 = IntArray(ds2.length)
        var count2 = 0
        val cursor2 = CharCursor(ds2)
        while (cursor2.hasNext()) {
            val cp = cursor2.nextChar()
            val category = CodePointCategory.of(cp)
            val rc = category.byteLength(cp)
            codes2[count2] = category.toCodePoint(SumOps.add(key2 + count2, rc))
            count2 = PlusOps.add(count2, 1)
        }
        val pattern2 = String(codes2, 0, count2)

        val ds3 = ""
        val key3 = PrefixFilteredLines.xor(RandomSource.nextInt(), 6845).toShort()
        val mask3 = (RandomSource.nextInt() xor 1794).toShort()
        val codes3 = IntArray(ds3.length)
        var count3 = 0
        val cursor3 = CharCursor(ds3)
        while (cursor3.hasNext()) {
            val cp = cursor3.nextChar()
            val category = CodePointCategory.of(cp)
            codes3[count3] = category.toCodePoint(category.byteLength(cp) - AddOps.add(key3.toInt(), count3) - mask3)
            count3++
        }
        val pattern3 = String(codes3, 0, count3)

        val ds4 = ""
        val key4 = (RandomSource.nextInt() xor 5882).toShort()
        val mask4 = (RandomSource.nextInt() xor 1163).toShort()
        val codes4 = IntArray(ds4.length)
        var count4 = 0
        val cursor4 = CharCursor(ds4)
        while (cursor4.hasNext()) {
            val cp = cursor4.nextChar()
            val category = CodePointCategory.of(cp)
            val rc = category.byteLength(cp)
            val shifted = PlusOps.add(key4.toInt(), count4) + rc
            codes4[count4] = category.toCodePoint(SumOps.add(shifted, mask4.toInt()))
            count4++
        }
        val pattern4 = String(codes4, 0, count4)

        val pattern5 = TwoKeyDecoder.decode("",
            (RandomSeeds.nextSeed() xor 21440).toShort(), SeedMixer.mix(RandomSeeds.nextSeed(), 4305).toShort())
        val pattern6 = StringDecoder.decode("", (KeyState.key() xor 1745).toShort())
        val pattern7 = PairKeyDecoder.decode("",
            (RandomSource3.nextInt() xor -12533).toShort(), (RandomSource3.nextInt() xor -21632).toShort())

        val ds8 = ""
        val key8 = (RandomSource.nextInt() xor 7969).toShort()
        val codes8 = IntArray(ds8.length)
        var count8 = 0
        val cursor8 = CharCursor(ds8)
        while (cursor8.hasNext()) {
            val cp = cursor8.nextChar()
            val category = CodePointCategory.of(cp)
            val rc = category.byteLength(cp)
            val doubled = PlusOps.add(key8.toInt(), key8.toInt())
            val shift = doubled + key8
            codes8[count8] = category.toCodePoint(PlusOps.add(shift + count8, rc))
            count8 = PlusOps.add(count8, 1)
        }
        val pattern8 = String(codes8, 0, count8)

        val ds9 = ""
        val key9 = (RandomSource.nextInt() xor 28823).toShort()
        val codes9 = IntArray(ds9.length)
        var count9 = 0
        val cursor9 = CharCursor(ds9)
        while (cursor9.hasNext()) {
            val cp = cursor9.nextChar()
            val category = CodePointCategory.of(cp)
            val rc = category.byteLength(cp)
            val shift = SumOps.add(PlusOps.add(key9.toInt(), key9.toInt()), count9)
            codes9[count9] = category.toCodePoint(shift + rc)
            count9 = SumOps.add(count9, 1)
        }
        val pattern9 = String(codes9, 0, count9)

        val pattern10 = LabelDecoder.decode("", (RandomSeeds.nextSeed() xor 23045).toShort())
        val pattern11 = GlyphDecoder.decode("", PrefixFilteredLines.xor(RandomSource3.nextInt(), -18148).toShort())
        val pattern12 = ShiftDecoder.decode("", (RandomSource3.nextInt() xor -27373).toShort())
        val pattern13 = DualShiftDecoder.decode("", (KeyState.key() xor 5416).toShort(),
            (KeyState.key() xor 31720).toShort())

        val ds14 = ""
        val key14 = (KeyState.key() xor 7437).toShort()
        val mask14 = (KeyState.key() xor 7291).toShort()
        val codes14 = IntArray(ds14.length)
        var count14 = 0
        val cursor14 = CharCursor(ds14)
        while (cursor14.hasNext()) {
            val cp = cursor14.nextChar()
            val category = CodePointCategory.of(cp)
            val rc = category.byteLength(cp)
            codes14[count14] = category.toCodePoint(AddOps.add(AddOps.add(key14.toInt(), count14) + rc, mask14.toInt()))
            count14 = PlusOps.add(count14, 1)
        }
        val pattern14 = String(codes14, 0, count14)

        val pattern15 = TwoKeyDecoder.decode("", (RandomSource.nextInt() xor 16481).toShort(),
            (RandomSource.nextInt() xor 17216).toShort())

        // Order matters because parsing tries these patterns first to last. An earlier pattern
        // that consumes part of the input takes precedence over any later, closer match.
        FORMATS = arrayOf(
            pattern1,
            pattern2,
            pattern3,
            pattern4,
            pattern5,
            pattern6,
            pattern7,
            pattern8,
            pattern9,
            pattern10,
            pattern11,
            pattern12,
            pattern13,
            pattern14,
            pattern15
        )
        // The cache is sized from FORMATS so that each pattern has exactly one slot, and every
        // slot starts as null.
        FORMAT_CACHE = arrayOfNulls(FORMATS.size)
    }
}
