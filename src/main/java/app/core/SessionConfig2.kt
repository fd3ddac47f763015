/*
 * Session configuration with read-only settings, an enabled flag, a source accessor and an options
 * dispatcher. Its invoke maps codes, by their remainder modulo a run-time key, to field reads,
 * flag changes and a text form, and passes unmatched codes to Description. The companion's
 * dumpValue writes an indented, nested text dump into one StringBuilder, recursing through lists,
 * maps, entries and LiteMessage values.
 */
package app.core

class SessionConfig2(
    @JvmField @param:Keep2 val settings: ComponentAccessor,
    @JvmField val enabled: Boolean,
    @JvmField @param:Keep2 @field:Keep2 val source: ComponentAccessor,
    @JvmField @param:Keep2 @field:Keep2 val options: Dispatcher15
) : Description(), ServiceCallback {

    companion object {

        /**
         * Appends a named value to the builder on a new line, indented by the given number of spaces.
         * Lists and maps are expanded element by element; messages and map entries are written as nested blocks.
         */
        @JvmStatic
        fun dumpValue(negative: Int, vararg B: Any?): Any? {
            // Only remainder 13 writes output. Every nested value recurses with code 72916 and the
            // same builder, so the whole dump accumulates in one StringBuilder.
            when (negative % (0x4f9f5f50 xor DispatchKey.value())) {
                13 -> {
                    // The builder is dereferenced once a scalar is reached, so a null builder
                    // throws there. An empty list or map never touches it.
                    val colormap = B[0] as StringBuilder?
                    val append = B[1] as Int
                    val color = B[2] as String?
                    val level = B[3]

                    // Lists add no line of their own: each element is written under the same label
                    // and indent. A list of three scalars yields three lines with that label, and
                    // an empty list yields nothing.
                    if (level is List<*>) {

                        for (item in level) {
                            dumpValue(72916, colormap, append, color, item)
                        }
                    } else if (level is Map<*, *>) {

                        // Each entry recurses as a Map.Entry and is printed as a block holding a
                        // key line and a value line.
                        for (entry in level.entries) {
                            dumpValue(72916, colormap, append, color, entry)
                        }
                    } else {

                        // Every scalar or block starts on a fresh line, so the dump begins with a
                        // newline rather than ending with one.
                        colormap!!.append('\n')

                        var column = 0
                        var spaces = 0
                        // Writes append spaces before the label; an indent of 4 gives four spaces.
                        while (spaces < append) {
                            colormap.append(' ')
                            spaces = IntAdder.add(spaces, 1)
                        }

                        colormap.append(color)

                        val isText = level is String
                        val valuePrefix = PairedText.decode(
                            "",
                            BitBlender.blend(DispatchKey.value(), 22157).toShort(),
                            BitFolder.fold(DispatchKey.value(), 28114).toShort()
                        )

                        if (isText) {

                            // Strings are turned into a ByteSequence, escaped by TextEscapes and
                            // closed with a double quote. ByteSequence values below take the same
                            // path without the conversion.
                            colormap.append(valuePrefix)
                            colormap
                                .append(
                                    TextEscapes.call(
                                        234059,
                                        ByteSequence.call(353020, level as String) as ByteSequence
                                    ) as String?
                                )
                                .append('"')
                        } else if (level is ByteSequence) {

                            colormap.append(valuePrefix)
                            colormap
                                .append(TextEscapes.call(234059, level) as String?)
                                .append('"')
                        } else {

                            val end = level is LiteMessage

                            // Builds the block's closing text at run time, shifting each code
                            // point by a salt-derived step plus its position. The close prefix and
                            // the opening text are decoded just after with other keys.
                            val salt = StringSalt.value()
                            val shift = ((29824.inv() and salt) or (salt.inv() and 0x7480)).toShort()
                            val closeCodes = IntArray("".length)
                            val closeReader = CodePointReader("")
                            var closeLength = 0
                            while (closeReader.hasNext()) {
                                val codePoint = closeReader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val decoded = codec.decode(codePoint)
                                val step = IntPlus.plus(IntSummer.sum(shift.toInt(), shift.toInt()), shift.toInt())
                                closeCodes[closeLength] = codec.encode(decoded - (step + closeLength))
                                closeLength++
                            }
                            val blockClose = String(closeCodes, 0, closeLength)

                            val maskKey = BitMixer.mix(StringMask.value(), 6686).toShort()
                            val mask = StringMask.value()
                            val blockClosePrefix = TwinKeyText.decode(
                                "",
                                maskKey,
                                ((6726.inv() and mask) or (mask.inv() and 0x1a46)).toShort()
                            )
                            val blockOpen = SingleKeyText.decode(
                                "",
                                BitFolder.fold(DispatchKey.value(), 30876).toShort()
                            )

                            // A message opens a block and is printed by MessagePrinter at two more
                            // spaces, then closes at the outer indent. With an indent of 2, the
                            // inner lines get 4 and the close gets 2.
                            if (end) {

                                colormap.append(blockOpen)
                                MessagePrinter.call(245571, level as LiteMessage, colormap, IntAdder.add(append, 2))
                                colormap.append(blockClosePrefix)
                                // column starts at 0 and counts up to the label's indent, aligning
                                // the closing text with the line that opened the block.
                                while (column < append) {
                                    colormap.append(' ')
                                    column = IntSummer.sum(column, 1)
                                }
                                colormap.append(blockClose)
                            } else if (level is Map.Entry<*, *>) {

                                colormap.append(blockOpen)

                                // Key and value are each dumped at indent plus 2 under their own
                                // decoded labels, so maps or messages inside an entry indent
                                // further.
                                val nestedIndent = IntPlus.plus(append, 2)
                                val key = level.key
                                val keyLabel = OffsetText.decode(
                                    "",
                                    BitFolder.fold(DispatchKey.value(), 4638).toShort()
                                )
                                dumpValue(72916, colormap, nestedIndent, keyLabel, key)

                                val value = level.value
                                val valueLabel = ShiftedText.decode(
                                    "",
                                    BitBlender.blend(StringMask.value(), 28567).toShort()
                                )
                                dumpValue(72916, colormap, nestedIndent, valueLabel, value)

                                colormap.append(blockClosePrefix)
                                while (column < append) {
                                    colormap.append(' ')
                                    column = IntAdder.add(column, 1)
                                }
                                colormap.append(blockClose)
                            } else {

                                // Any other value gets a decoded prefix and its toString. A null
                                // value, such as a null map value, throws at level!!.
                                val plainKey = BitFolder.fold(StringMask.value(), 31742).toShort()
                                val plainCodes = IntArray("".length)
                                val plainReader = CodePointReader("")
                                var plainLength = 0
                                while (plainReader.hasNext()) {
                                    val codePoint = plainReader.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    plainCodes[plainLength] =
                                        codec.encode(codec.decode(codePoint) - IntAdder.add(plainKey.toInt(), plainLength))
                                    plainLength++
                                }

                                colormap
                                    .append(String(plainCodes, 0, plainLength))
                                    .append(level!!.toString())
                            }
                        }
                    }
                }
            }
            return null
        }

    }

    // Dispatches an operation by its code; unknown codes go to the base class.
    override fun invoke(s: Int, vararg a: Any?): Any? {

        // The remainder picks the case, and an unmatched code reaches Description's invoke as the
        // remainder, not the original code.
        val api_level = s % (0x4f9f5f50 xor DispatchKey.value())

        return when (api_level) {
            1 -> EmptyListHolder.value
            2 -> source
            3 -> options

            4 -> enabled
            5 -> {
                val request = a[0] as ChangeSet
                this
            }

            // Re-enters invoke with another code carrying the same Boolean and casts the answer to
            // Description; case 9 does the same with a SessionMode.
            7 -> invoke(153490, a[0] as Boolean) as Description
            8 -> {
                val request = a[0] as ChangeSet
                this
            }

            9 -> invoke(65240, a[0] as SessionMode?) as Description
            10 -> {

                val restore = a[0] as Boolean

                // Returns this when the requested flag equals the current answer of invoke(80581).
                // Otherwise it builds a new config with the same settings, the new flag, and
                // source and options read back through invoke.
                if (restore == (invoke(80581) as Boolean))
                    this
                else
                    SessionConfig2(
                        settings,
                        restore,
                        invoke(203363) as ComponentAccessor,
                        invoke(353007) as Dispatcher15
                    )
            }
            11 -> {
                val mode = a[0] as SessionMode
                this
            }

            // The text form is a decoded prefix followed by the settings' string form, and
            // toString reaches it through invoke.
            3460 -> PairedText.decode(
                "",
                BitBlender.blend(StringMask.value(), 18239).toShort(),
                (StringMask.value() xor 0xbad).toShort()
            ) + settings

            // Reads SessionMode.current but always answers SessionModeType.primary.
            3695 -> {
                val modeType = SessionMode.current
                SessionModeType.primary
            }

            else -> super.invoke(api_level, *a)
        }
    }

    @Keep2
    override fun toString(): String {
        // Routes through invoke with a fixed code and casts the answer to String, so a non-String
        // answer throws ClassCastException.
        return invoke(137755) as String
    }

}
