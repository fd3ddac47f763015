/*
 * Holds an immutable set of eleven layout values: grid counts, direction flags, padding, margins,
 * clipping, centering and a Kind5 mode. It implements value equality, hashing and text form
 * through one code-selected dispatch. The overrides and the inherited call entry all go through
 * dispatch, whose remainder-based branches return single fields, hand this instance to a
 * ConfigBuilder, or run the equals, hash and string routines. The companion holds a static helper
 * that splits ValuePair items into two lists.
 */
package app.core

@Preserve
class RenderConfig private constructor(
    @JvmField val columnCount: Int,
    @JvmField val rowCount: Int,
    @JvmField val horizontal: Boolean,
    @JvmField val vertical: Boolean,
    @JvmField val paddingStart: Int,
    @JvmField val paddingEnd: Int,
    @JvmField val clipped: Boolean,
    @JvmField val centered: Boolean,
    @JvmField val mode: Kind5,
    @JvmField val marginStart: Int,
    @JvmField val marginEnd: Int,
) : AutoValueWrapper() {

    constructor(
        columnCount: Int,
        rowCount: Int,
        horizontal: Boolean,
        vertical: Boolean,
        paddingStart: Int,
        paddingEnd: Int,
        clipped: Boolean,
        centered: Boolean,
        mode: Kind5,
        marginStart: Int,
        marginEnd: Int,
        marker: Byte,
    ) : this(
        columnCount, rowCount, horizontal, vertical, paddingStart, paddingEnd,
        clipped, centered, mode, marginStart, marginEnd,
    )

    /**
     * Each of these three overrides relies on its fixed code reducing to the intended branch in
     * dispatch; the result is cast without a check, so a code that lands in else throws on the
     * cast.
     */
    override fun equals(other: Any?): Boolean = dispatch(13260, other) as Boolean

    override fun hashCode(): Int = dispatch(67404) as Int

    override fun toString(): String = dispatch(68689) as String

    override fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Selects the operation for the given call code.
    private fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> mode
        2 -> marginStart
        3 -> marginEnd
        4 -> columnCount
        5 -> rowCount
        6 -> paddingStart
        7 -> paddingEnd
        8 -> clipped
        9 -> horizontal
        10 -> centered
        11 -> vertical
        // Hands this instance to a new ConfigBuilder, along with the fixed byte 0.
        12 -> ConfigBuilder(this, 0.toByte())
        // Matches when other is this same object, or when other is any AutoValueWrapper whose call
        // answers each field code with an equal value. Fields are compared in declaration order
        // and comparison stops at the first mismatch; mode is compared with equals, and the rest
        // by value.
        1749 -> {
            val other = args[0]
            other === this || (other is AutoValueWrapper &&
                columnCount == (other.call(234061) as Int) &&
                rowCount == (other.call(42212) as Int) &&
                horizontal == (other.call(30705) as Boolean) &&
                vertical == (other.call(303134) as Boolean) &&
                paddingStart == (other.call(241737) as Int) &&
                paddingEnd == (other.call(211042) as Int) &&
                clipped == (other.call(283946) as Boolean) &&
                centered == (other.call(299296) as Boolean) &&
                mode == (other.call(26860) as Kind5) &&
                marginStart == (other.call(234059) as Int) &&
                marginEnd == (other.call(310800) as Int))
        }

        // Folds the fields in declaration order: multiply the running value by 1000003, then
        // combine the next field through the XorMix, IntXor or BitXor helpers or a plain xor.
        // Booleans enter as 1231 for true and 1237 for false, as in Boolean.hashCode, and mode
        // adds its own hashCode, so the same eleven fields that equals compares feed the hash.
        2175 -> {
            val head = XorMix.of(IntXor.of(columnCount, 1000003) * 1000003, rowCount) * 1000003
            val withHorizontal = (head xor (if (horizontal) 1231 else 1237)) * 1000003
            val verticalBits = if (vertical) 1231 else 1237
            val withFlags = BitXor.of(
                IntXor.of(
                    BitXor.of((((withHorizontal xor verticalBits) * 1000003) xor paddingStart) * 1000003, paddingEnd) * 1000003,
                    if (clipped) 1231 else 1237,
                ) * 1000003,
                if (centered) 1231 else 1237,
            ) * 1000003
            val modeHash = mode.hashCode()
            IntXor.of(XorMix.of((withFlags xor modeHash) * 1000003, marginStart) * 1000003, marginEnd)
        }

        // Appends each field value after a label produced at runtime. The order is columnCount,
        // rowCount, horizontal, vertical, paddingStart, paddingEnd, clipped, centered, mode,
        // marginStart and marginEnd, followed by a closing label.
        3460 -> {
            // The key is cut to 16 bits with toShort and sign-extended back to Int. Each code
            // point is then raised by the key plus its index, so with a key of 4 the point at
            // index 2 rises by 6.
            val prefixKey = (MaskSource.value() xor 0x3589).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val point = prefixReader.next()
                val codec = CharCodec.of(point)
                prefixCodes[prefixLength] = codec.fromCode(IntPlus.of(prefixKey + prefixLength, codec.toCode(point)))
                prefixLength = IntPlus.of(prefixLength, 1)
            }
            val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(columnCount)
                .append(
                    TextUnshift.decode(
                        "",
                        (ShiftSource.value() xor 0x6f79).toShort(),
                        BitXor.of(ShiftSource.value(), 2803).toShort(),
                    ),
                ).append(rowCount)
                .append(
                    LabelCipher.decode(
                        "",
                        XorMix.of(MaskSource.value(), 26913).toShort(),
                        BitXor.of(MaskSource.value(), 535).toShort(),
                    ),
                ).append(horizontal)

            // Each point here is lowered by verticalKey plus its index and then raised by
            // verticalShift; with key 10, shift 3 and index 1, the net change is -8.
            val verticalKey = (SaltSource.value() xor -15976).toShort().toInt()
            val verticalShift = (SaltSource.value() xor -9838).toShort().toInt()
            val verticalCodes = IntArray("".length)
            val verticalReader = CodePointReader("")
            var verticalLength = 0
            while (verticalReader.hasNext()) {
                val point = verticalReader.next()
                val codec = CharCodec.of(point)
                verticalCodes[verticalLength] =
                    codec.fromCode(IntAdd.of(codec.toCode(point) - (verticalKey + verticalLength), verticalShift))
                verticalLength++
            }
            val withVertical = builder.append(String(verticalCodes, 0, verticalLength)).append(vertical)

            // Each point is lowered by three times the key plus its index, computed as key + key,
            // plus key again, plus paddingLength; key 2 at index 1 gives a drop of 7.
            val paddingKey = BitXor.of(DispatchKey.value(), 6153).toShort().toInt()
            val paddingCodes = IntArray("".length)
            val paddingReader = CodePointReader("")
            var paddingLength = 0
            while (paddingReader.hasNext()) {
                val point = paddingReader.next()
                val codec = CharCodec.of(point)
                val code = codec.toCode(point)
                val doubled = paddingKey + paddingKey
                paddingCodes[paddingLength] =
                    codec.fromCode(code - IntPlus.of(IntSum.of(doubled, paddingKey), paddingLength))
                paddingLength = IntPlus.of(paddingLength, 1)
            }
            val withPaddingStart = withVertical.append(String(paddingCodes, 0, paddingLength)).append(paddingStart)

            // Each point is raised by endKey plus its index and then lowered by endShift, the
            // opposite order of the vertical step.
            val endKey = (MaskSource.value() xor 24059).toShort().toInt()
            val endShift = BitXor.of(MaskSource.value(), 3314).toShort().toInt()
            val endCodes = IntArray("".length)
            val endReader = CodePointReader("")
            var endLength = 0
            while (endReader.hasNext()) {
                val point = endReader.next()
                val codec = CharCodec.of(point)
                val code = codec.toCode(point)
                endCodes[endLength] = codec.fromCode(IntAdd.of(IntAdd.of(endKey, endLength), code) - endShift)
                endLength++
            }
            // The remaining labels come from single-key decoders (TextUnfold, TextUnlock,
            // TextUnscramble, TextUnseal and TextUnmask), while TextUnshift and LabelCipher above
            // each take two keys.
            val withMargins = withPaddingStart.append(String(endCodes, 0, endLength)).append(paddingEnd)
                .append(TextUnfold.decode("", XorMix.of(ShiftSource.value(), 2540).toShort()))
                .append(clipped)
                .append(TextUnlock.decode("", (MaskSource.value() xor 12730).toShort()))
                .append(centered)
                .append(TextUnscramble.decode("", BitXor.of(MaskSource.value(), 30299).toShort()))
                .append(mode)
                .append(TextUnseal.decode("", (DispatchKey.value() xor 9451).toShort()))
                .append(marginStart)
                .append(TextUnmask.decode("", (DispatchKey.value() xor 24966).toShort()))
                .append(marginEnd)

            // Each point of the closing label is lowered by closeKey plus its index and then by
            // closeShift, and this text ends the returned string.
            val closeKey = XorMix.of(MaskSource.value(), 2594).toShort().toInt()
            val closeShift = (MaskSource.value() xor 29552).toShort().toInt()
            val closeCodes = IntArray("".length)
            val closeReader = CodePointReader("")
            var closeLength = 0
            while (closeReader.hasNext()) {
                val point = closeReader.next()
                val codec = CharCodec.of(point)
                closeCodes[closeLength] = codec.fromCode(codec.toCode(point) - (closeKey + closeLength) - closeShift)
                closeLength++
            }
            withMargins.append(String(closeCodes, 0, closeLength)).toString()
        }

        else -> null
    }

    companion object {
        @JvmStatic
        fun zipToPair(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            // Splits an Iterable of ValuePair into a list of firsts and a list of seconds in
            // iteration order, so index i of both lists comes from the same pair; an empty input
            // gives two empty lists. Both lists are sized from ListUtils.sizeOrDefault with 10 as
            // its fallback argument, and the result is whatever ValueHolder7.createPair builds
            // under code 333821, cast to ValuePair.
            16 -> {
                val values = args[0] as Iterable<*>
                val capacity = ListUtils.sizeOrDefault(values, 10)
                val first = ArrayList<Any?>(capacity)
                val second = ArrayList<Any?>(capacity)
                for (pair in values as Iterable<ValuePair>) {
                    first.add(pair.first)
                    second.add(pair.second)
                }
                ValueHolder7.createPair(333821, first, second) as ValuePair
            }

            else -> null
        }
    }
}
