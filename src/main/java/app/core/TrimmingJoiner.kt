/*
 * Removes common leading indentation from multi-line text and joins the lines again; the instance
 * side forwards integer codes to a sink. joinTrimmed splits the text and measures each non-blank
 * segment's indent. It strips the smallest indent from each kept line and maps the line through a
 * function chosen from parts. The results are joined into a pre-sized StringBuilder.
 */
package app.core

class TrimmingJoiner(val sink: Dispatchable8<Status>) : ListShuffler() {

    /**
     * Code 3391 wraps the int argument in a Status for sink; other codes are reduced and passed to
     * ListShuffler.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (KeySource.key() xor 0x4f9f5f50)) {
        3391 -> {
            sink.invoke(27152, Status(os[0] as Int))
            null
        }
        else -> super.dispatch(i % (KeySource.key() xor 0x4f9f5f50), *os)
    }

    companion object {
        fun joinTrimmed(i: Int, vararg os: Any?): Any? = when (i % (KeySource.key() xor 0x4f9f5f50)) {
            8 -> {
                val text = os[0] as String
                val parts = os[1] as String
                val segments = Dispatchable9.buildSegments(322310, text) as List<String>

                // Blank segments are skipped so they cannot lower the minimum indent; for "  ab"
                // the first non-whitespace index is 2.
                val mins = segments.filterNot {
                    (BuilderFinisher.isBlank(57636, it) as Boolean)
                }.map { segment ->
                    var common = -1
                    for ((idx, ch) in segment.withIndex()) {
                        if (CharHelper.isWhitespace(57557, ch) as Boolean) continue
                        common = idx
                        break
                    }
                    if (common == -1) common = segment.length
                    common
                }

                // With no non-blank segments the minimum is null, so the prefix becomes 0 and
                // lines stay as they are.
                val prefix = (OffsetCalculator.minimum(153486, mins) as Int?) ?: 0
                val last = segments.size - 1
                // The capacity allows parts.length extra characters per segment: 20 characters in
                // 3 segments with a 2-character parts gives 26.
                val capacity = text.length + parts.length * segments.size
                val fn = ClipPayload.selectBound(107438, parts) as Dispatchable16<*, *>

                (ListUtils.joinTo(
                    214890,
                    segments.mapIndexedNotNull { segmentIndex, line ->
                        if (segmentIndex != 0 && segmentIndex != last || !(BuilderFinisher.isBlank(57636, line) as Boolean)) {
                            // Lines reach here when they are interior or non-blank; a blank first
                            // or last line maps to null and is dropped.
                            require(prefix >= 0) {
                                // Decode the error message prefix
                                val mask = KeyMix.mix(KeySource.key(), 27239).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var count = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val shift = CharShift.of(codePoint)
                                    val shiftOffset = shift.offsetOf(codePoint)
                                    val doubled = KeyFold.fold(mask.toInt(), mask.toInt())
                                    val key = doubled + mask + count
                                    codes[count] = shift.charFor(key + shiftOffset)
                                    count = IndexStep.advance(count, 1)
                                }
                                "${String(codes, 0, count)}${prefix}${
                                    NameDecoder.decodeString("", KeyMix.mix(KeySource.key(), 7992).toShort())
                                }"
                            }
                            // A line shorter than the prefix is cut at its own length, giving an
                            // empty string instead of an out-of-range substring.
                            val offset = if (prefix <= line.length) prefix else line.length
                            val trimmed = line.substring(offset)
                            // If fn returns null, the untrimmed line is kept.
                            fn.dispatch(158615, trimmed) as String? ?: line
                        } else null
                    },
                    StringBuilder(capacity),
                    RetryOnError.decodeString("", KeyMix.mix(CleanupRunnable.nextSeed(), 10927).toShort()).toString(),
                    null,
                    null,
                    0,
                    null,
                    null,
                    124,
                    null
                ) as StringBuilder).toString()
            }
            9 -> {
                val input = os[0] as Dispatchable16<*, *>
                val value = os[1] as Int
                // The int is widened as an unsigned value, so -1 is passed as 4294967295.
                input.dispatch(333820, LongBox.wrap(value.toLong() and 0xFFFFFFFFL)) as Boolean
            }
            else -> null
        }
    }
}
