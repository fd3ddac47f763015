/*
 * Builds display nodes from a report and computes a float average, each selected by a key reduced
 * with a divisor from KeyState.key(). Branch 1 creates a Section for a Report, turns the leading
 * run of active entries into rows through Section.metrics.build with key 149648, hands them to the
 * section and then dispatches 57565 with true. Branch 5 builds one Item for an entry at an index
 * and labels it from the entry's text code. The deprecation suppression covers the lower-casing
 * call used for that label.
 */
package app.core

@KeepMarker4
@Suppress("DEPRECATION")
object Metrics {

    private fun build(key: Int, vararg params: Any?): Any? {
        // Each matched branch assigns node exactly once, and unmatched keys return null before it
        // is read.
        val node: Node
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val report = params[0] as Report
                val flag = params[1] as Boolean
                @Suppress("UNCHECKED_CAST")
                val entries = report.dispatch(68812) as List<Entry>
                val section = Section(report, null, DefaultStyle, flag, null)
                node = section
                val layout = report.dispatch(39517) as Layout?
                val alignment = DefaultAlignment
                // Leading run of active entries, each turned into a row by its position
                val rows = entries
                    .takeWhile { (it.dispatch(323966) as EntryKind?) == EntryKind.ACTIVE }
                    .withIndex()
                    .map { (index, entry) -> Section.metrics.build(149648, node, index, entry) as Row? }
                // entries.first() throws on an empty list, so a report handled here must have at
                // least one entry.
                section.dispatch(
                    249421,
                    null,
                    layout,
                    alignment,
                    rows,
                    entries.first().dispatch(108815) as Span?,
                    Placement.DEFAULT,
                    Scaling.DEFAULT
                ) as Panel?
                section.dispatch(57565, true)
            }

            5 -> {
                val section = params[0] as Section
                val index = params[1] as Int
                val entry = params[2] as Entry
                val code = (entry.dispatch(350080) as TextValue).dispatch(360679) as String
                // The hash only narrows the code to a candidate; the equality check that follows
                // confirms it, because different strings can share a hash. Any code without a
                // special label falls back to its lower-cased form, so a code "Abc" whose hash
                // matches neither case gives "abc".
                val label: String = when (code.hashCode()) {
                    69 -> if (code == TextPool.decode("", (RandomSource3.next() xor 0xffff9a72.toInt()).toShort())) {
                        val shift = IntBlend.blend(RandomSeeds.seed(), 16695).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            val offset = IntAdd.add(shift.toInt(), shift.toInt())
                            codePoints[count] = codec.fromValue(value - ((offset and count) + (offset or count)))
                            count = IntAdd.add(count, 1)
                        }
                        String(codePoints, 0, count)
                    } else null

                    84 -> {
                        val seed = SeedSource.current()
                        if (code == StringPool.decode(
                                "\n",
                                ((1358.inv() and seed) or (seed.inv() and 0x54e)).toShort(),
                                (SeedSource.current() xor 0xc63).toShort()
                            )
                        ) {
                            TextTable.decode("", IntBlend.blend(RandomSource3.next(), -476).toShort())
                        } else null
                    }

                    else -> null
                } ?: code.toLowerCase()
                val theme = Theme.defaults.dispatch(241733) as Theme?
                val text = TextFactory.call(107438, label) as TextValue?
                val span = entry.dispatch(377405) as Span?
                val formatter = Formatter.DEFAULT
                // The Item takes the section as its parent, along with the row index, theme, label
                // text and the entry's span.
                node = Item(section, null, index, theme, text, span, false, false, false, null, formatter)
            }

            else -> return null
        }
        return node
    }

    // Mean of the values, NaN when there are none
    @JvmStatic
    fun average(key: Int, vararg params: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
        4 -> {
            val values = params[0] as FloatArray
            // The sum is kept in a Double rather than a Float to reduce rounding error; for
            // example, [1f, 2f, 4f] gives 7.0/3 ≈ 2.333.
            var sum = 0.0
            var count = 0
            for (value in values) {
                sum += value
                count = IntPlus.plus(count, 1)
            }
            if (count == 0) Double.NaN else sum / count
        }

        else -> null
    }

    /**
     * Public entry that forwards the key and arguments to the private build.
     */
    fun dispatch(key: Int, vararg params: Any?): Any? = build(key, *params)
}
