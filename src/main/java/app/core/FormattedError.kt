/*
 * Subclass of Option whose members are reached through a dispatch override, which picks a branch
 * from the selector's remainder modulo a value derived from KeyState.key(). The static
 * buildMessage uses a variant number to assemble a format pattern and two or three arguments from
 * decoded text, formats them and throws the result. The member branches pass variants 0 to 3 to it
 * when a required value is null. Other member branches compare against another Option, check
 * access through AccessCheck or return OptionTable.fallback. Selectors with no branch go to
 * Option's dispatch.
 */
package app.core

@KeepMarker4
class FormattedError(
    name       : String,
    fallbackTag: Boolean,
) : Option(name, fallbackTag) {

    companion object {
        @JvmStatic
        fun buildMessage(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val variant = os[0] as Int

                    // format pattern of the message
                    val sequence: String
                    // Variant 3 builds its pattern by transforming each code point inline. Every
                    // other variant gets its pattern from PairKeyCodec, using two shorts derived
                    // from SaltSeed.
                    if (variant != 3) {
                        val first = KeyMix.combine(SaltSeed.value(), -8669).toShort()
                        val seed = SaltSeed.value()
                        sequence = PairKeyCodec.decode("", first, (seed xor -6663).toShort())
                    } else {
                        val first = KeyBlend.combine(KeySeed.value(), 6252).toShort()
                        val seed = KeySeed.value()
                        val second = (seed xor 11367).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasMore()) {
                            val code = cursor.nextCode()
                            val map = CharMapper.of(code)
                            val value = map.toIndex(code)
                            // Each code point is mapped by its CharMapper to an index, shifted by
                            // the first key plus the code point's position and then by the second
                            // key, and mapped back to a character.
                            val shifted = IntSum.add(first.toInt(), index) + value
                            codes[index] = map.fromIndex(IntSum.add(shifted, second.toInt()))
                            index++
                        }
                        sequence = String(codes, 0, index)
                    }

                    // Variant 3 formats two arguments and every other variant formats three, so
                    // slot 2 is filled only when the variant is not 3.
                    val arguments = arrayOfNulls<Any>(if (variant != 3) 3 else 2)

                    val key = KeyBlend.combine(MaskSeed.value(), 14808).toShort()
                    val mask = KeyFold.combine(MaskSeed.value(), 22160).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val map = CharMapper.of(code)
                        // The shared argument reverses the direction of the shift: the key plus
                        // the position is subtracted from each index and the mask is added back.
                        val shifted = map.toIndex(code) - IntSum.add(key.toInt(), index)
                        codes[index] = map.fromIndex(shifted + mask)
                        index = IntSum.add(index, 1)
                    }
                    val shared = String(codes, 0, index)

                    // Slot 0 comes from a different source for each variant: StringCodec for 1, an
                    // inline transform for 2, the shared text for 3, and StringDecoder for all
                    // others, including 0.
                    if (variant != 1) {
                        if (variant != 2) {
                            if (variant != 3) {
                                arguments[0] = StringDecoder.decode("", KeyBlend.combine(KeyState.key(), 19896).toShort())
                            } else {
                                arguments[0] = shared
                            }
                        } else {
                            val base = KeyMix.combine(MaskSeed.value(), 21816).toShort()
                            val offset = (MaskSeed.value() xor 0x1d91).toShort()
                            val partCodes = IntArray("".length)
                            val partCursor = CharCursor("")
                            var partIndex = 0
                            while (partCursor.hasMore()) {
                                val code = partCursor.nextCode()
                                val map = CharMapper.of(code)
                                val value = map.toIndex(code)
                                val shifted = base + partIndex
                                partCodes[partIndex] = map.fromIndex(IntSum.add(shifted, value) - offset)
                                partIndex++
                            }
                            arguments[0] = String(partCodes, 0, partIndex)
                        }
                    } else {
                        arguments[0] = StringCodec.decode("", KeyFold.combine(KeySeed.value(), 5452).toShort())
                    }

                    // Variant 3 already holds the shared text in slot 0, so it takes slot 1 from
                    // LabelCodec instead.
                    if (variant != 3) {
                        arguments[1] = shared
                    } else {
                        arguments[1] = LabelCodec.decode("", KeyFold.combine(SaltSeed.value(), -25645).toShort())
                    }

                    // Slot 2 comes from MessageCodec for variant 2 and from an inline transform
                    // for the others. Variant 3 has no slot 2.
                    if (variant != 2) {
                        if (variant != 3) {
                            val seed = KeySeed.value()
                            val base = (seed xor 27741).toShort()
                            val partCodes = IntArray("".length)
                            val partCursor = CharCursor("")
                            var partIndex = 0
                            while (partCursor.hasMore()) {
                                val code = partCursor.nextCode()
                                val map = CharMapper.of(code)
                                val value = map.toIndex(code)
                                // The base key is counted twice here, so each index drops by twice
                                // the base plus the code point's position.
                                val shifted = IntPlus.add(base.toInt(), base.toInt()) + partIndex
                                partCodes[partIndex] = map.fromIndex(value - shifted)
                                partIndex++
                            }
                            arguments[2] = String(partCodes, 0, partIndex)
                        }
                    } else {
                        arguments[2] = MessageCodec.decode("", (MaskSeed.value() xor 0x65c3).toShort())
                    }

                    val f = sequence.format(*arguments)
                    // Variant 3 raises IllegalStateException and every other variant raises
                    // IllegalArgumentException, both carrying the formatted text.
                    throw if (variant != 3) IllegalArgumentException(f) else IllegalStateException(f)
                }
                // A null array still yields text, because string templates render null as "null".
                9 -> return "${(os[0] as FloatArray?)?.contentToString()}"
                else -> return null
            }
        }
    }

    private fun dispatchMember(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1 -> {
                // Branch 1 orders this instance against another Option. It returns 0 for the same
                // instance and null when the other is OptionTable.sentinel. Otherwise it returns 1
                // or -1, depending on OptionTable.dispatch.
                val other = os[0] as Option?
                if (other == null) {
                    // A null argument is reported as variant 2. Nothing in this branch stops after
                    // the call, so a null can reach the identity test below.
                    buildMessage(138139, 2)
                }
                val order: Int
                if (this === other) {
                    order = 0
                } else {
                    if (other === OptionTable.sentinel) {
                        return null
                    }
                    order = if (OptionTable.dispatch(211043, other) as Boolean) 1 else -1
                }
                return order
            }
            2 -> {
                val seed = KeySeed.value()
                return PairKeyCodec.decode("", (seed xor 25342).toShort(),
                        KeyBlend.combine(KeySeed.value(), 31650).toShort())
            }
            4 -> {
                // The scope may be null and is passed on as it is. Only the member and the context
                // are checked, as variants 0 and 1.
                val scope = os[0] as ScopeValue?
                val member = os[1] as MemberRef?
                val context = os[2] as ContextRef?
                if (member == null) {
                    buildMessage(138139, 0)
                }
                if (context == null) {
                    buildMessage(138139, 1)
                }
                return AccessCheck.dispatch(49885, scope, member, context) as Boolean
            }
            5 -> {
                // A missing fallback is reported as variant 3 before it is returned.
                val fallback = OptionTable.fallback
                if (fallback == null) {
                    buildMessage(138139, 3)
                }
                return fallback
            }
            else -> return super.dispatch(index, *os)
        }
    }

    /**
     * The superclass receives the already reduced index rather than the raw selector.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchMember(i, *os)
}
