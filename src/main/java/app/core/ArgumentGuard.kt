/*
 * Reports null arguments by building an IllegalArgumentException message and throwing it, and also
 * offers an in-place list sort by a selected key. Instances implement Dispatcher, and dispatch
 * forwards to dispatchCheck. dispatchCheck casts each call's positional arguments to the expected
 * nullable types and, for each null one, calls runStatic with code 69067 and a slot index from 0
 * to 8. Those indices are the same values that runStatic's first branch switches on when it
 * chooses the three fragments of the message. Both methods match on the reduced remainder, not on
 * the raw code.
 */
package app.core

@Keep
class ArgumentGuard : Dispatcher {
    companion object {
        // Dispatch codes are reduced by a runtime key before they are matched.
        @JvmStatic
        fun runStatic(t: Int, vararg args: Any?): Any? = when (t % (0x4f9f5f50 xor RuntimeKey.value())) {
            1 -> {
                val index = args[0] as Int
                // Three slots are filled in order. Slot 0 depends on the index alone, and slot 1
                // is the same for every index. Slot 2 is shared by the index pairs 1–2, 3–4, 5–6
                // and 7–8, so the two null checks of one call differ only in slot 0.
                val formatArgs = arrayOfNulls<Any>(3)
                // Index 0, and any value outside 1–8, falls to the else branches both here and in
                // the second switch below.
                when (index) {
                    1 -> formatArgs[0] = StringDecoder.decode("", (SecondaryKey.value() xor 0xffffc35b.toInt()).toShort())
                    2, 4, 6, 8 -> formatArgs[0] = StringDecoder.decode("", KeyMixer.mix(TertiaryKey.value(), 8074).toShort())
                    3 -> formatArgs[0] = LabelDecoder.decode("", KeyBlender.blend(TertiaryKey.value(), 8668).toShort())
                    5 -> {
                        // Each code point is rebuilt by chaining the key with itself three times,
                        // then the position, then the value, through the Adder, Summation and
                        // Addition helpers. The key is truncated to a signed 16-bit short, so it
                        // lies in −32768..32767.
                        val key = (RuntimeKey.value() xor 0x45e7).toShort().toInt()
                        // The array is sized by the source length in UTF-16 units, which is never
                        // less than the code point count. String(codes, 0, pos) keeps only the pos
                        // entries actually written.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var pos = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            // The codec is picked per code point, so toValue and fromValue map
                            // through the same codec on both sides of the shift.
                            val codec = CharCodec.forCodePoint(codePoint)
                            val code = codec.toValue(codePoint)
                            codes[pos] = codec.fromValue(Adder.add(Summation.add(Addition.add(Addition.add(key, key), key), pos), code))
                            pos = Adder.add(pos, 1)
                        }
                        formatArgs[0] = String(codes, 0, pos)
                    }
                    7 -> {
                        val first = QuaternaryKey.value()
                        val second = QuaternaryKey.value()
                        formatArgs[0] = PairKeyDecoder.decode("", (first xor 0x7ef9).toShort(), (second xor 0x1dbe).toShort())
                    }
                    else -> formatArgs[0] = MessageDecoder.decode("", KeyCombiner.combine(RuntimeKey.value(), 18711).toShort())
                }
                // This second fragment is decoded the same way for every index. Value c at
                // position p becomes nameKey, then p, then c, combined through Adder.add.
                val nameKey = (QuaternaryKey.value() xor 0x6f51).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var namePos = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val code = codec.toValue(codePoint)
                    nameCodes[namePos] = codec.fromValue(Adder.add(Adder.add(nameKey, namePos), code))
                    namePos += 1
                }
                formatArgs[1] = String(nameCodes, 0, namePos)
                when (index) {
                    1, 2 -> {
                        // Both offset and shift are truncated to signed 16-bit values. Value c at
                        // position p becomes offset, p and c combined through Addition.add, with
                        // shift then subtracted.
                        val offset = KeyMixer.mix(SecondaryKey.value(), -8697).toShort().toInt()
                        val shift = KeyMixer.mix(SecondaryKey.value(), -17020).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var pos = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val code = codec.toValue(codePoint)
                            codes[pos] = codec.fromValue(Addition.add(Addition.add(offset, pos), code) - shift)
                            pos = Addition.add(pos, 1)
                        }
                        formatArgs[2] = String(codes, 0, pos)
                    }
                    3, 4 -> formatArgs[2] = MessageDecoder.decode("", KeyBlender.blend(TertiaryKey.value(), 27331).toShort())
                    5, 6 -> {
                        // Here the position term is subtracted: c minus (offset combined with p),
                        // and shift is then added back through Summation.add.
                        val offset = KeyCombiner.combine(QuaternaryKey.value(), 8293).toShort().toInt()
                        val shift = (QuaternaryKey.value() xor 0x774e).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var pos = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codes[pos] = codec.fromValue(Summation.add(codec.toValue(codePoint) - Adder.add(offset, pos), shift))
                            pos = Summation.add(pos, 1)
                        }
                        formatArgs[2] = String(codes, 0, pos)
                    }
                    7, 8 -> {
                        val offset = (QuaternaryKey.value() xor 0x5801).toShort().toInt()
                        val shift = KeyMixer.mix(QuaternaryKey.value(), 20500).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var pos = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val code = codec.toValue(codePoint)
                            // base is offset + p with plain addition. The result combines base + c
                            // with shift through Summation.add.
                            val base = offset + pos
                            codes[pos] = codec.fromValue(Summation.add(base + code, shift))
                            pos = Summation.add(pos, 1)
                        }
                        formatArgs[2] = String(codes, 0, pos)
                    }
                    else -> {
                        // This fallback, which index 0 reaches, subtracts both terms with plain
                        // operators as c − (offset + p) − shift. For example, offset 5, position
                        // 1, value 100 and shift 3 give 91.
                        val offset = KeyMixer.mix(TertiaryKey.value(), 883).toShort().toInt()
                        val shift = (TertiaryKey.value() xor 0x66e0).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var pos = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val code = codec.toValue(codePoint)
                            val base = offset + pos
                            codes[pos] = codec.fromValue(code - base - shift)
                            pos += 1
                        }
                        formatArgs[2] = String(codes, 0, pos)
                    }
                }
                // The format pattern is decoded last and receives the three fragments in slot
                // order. The throw is unconditional, so this branch never yields a value.
                val message = String.format(FormatDecoder.decode("", KeyCombiner.combine(SecondaryKey.value(), -16474).toShort()), *formatArgs)
                throw IllegalArgumentException(message)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val values = args[0] as MutableList<Any>
                @Suppress("UNCHECKED_CAST")
                val keySelector = args[1] as Dispatchable16<*, *>
                // Sorts in place with a comparator built from keySelector. Lists of zero or one
                // element are left as they are, and the branch returns null either way.
                if (values.size > 1) {
                    ListOps.sortWith(values, SelectorComparator(keySelector))
                }
                null
            }
            else -> null
        }
    }

    /**
     * Each branch casts to nullable types, so a null value reaches the checks while a value of the
     * wrong type fails at the cast. Every branch returns null when nothing is null.
     */
    private fun dispatchCheck(t: Int, vararg args: Any?): Any? = when (t % (0x4f9f5f50 xor RuntimeKey.value())) {
        1467 -> {
            val value = args[0] as ClassName?
            if (value == null) {
                runStatic(69067, 0)
            }
            null
        }
        // The first argument maps to index 7 and the second to index 8. Both are checked
        // independently, in argument order.
        2338 -> {
            val value = args[0] as Describable?
            val value1 = args[1] as Definition?
            if (value == null) {
                runStatic(69067, 7)
            }
            if (value1 == null) {
                runStatic(69067, 8)
            }
            null
        }
        // Here the first argument maps to index 1 and the second to index 2.
        447 -> {
            val value = args[0] as ExtendedDispatcher5?
            val value2 = args[1] as ConstraintTarget?
            if (value == null) {
                runStatic(69067, 1)
            }
            if (value2 == null) {
                runStatic(69067, 2)
            }
            null
        }
        // Here the first argument maps to index 5 and the second to index 6.
        839 -> {
            val value = args[0] as ChainParamsBase?
            val value9 = args[1] as ChainTarget?
            if (value == null) {
                runStatic(69067, 5)
            }
            if (value9 == null) {
                runStatic(69067, 6)
            }
            null
        }
        // Here the first argument maps to index 3 and the second to index 4.
        882 -> {
            val value = args[0] as BarrierParams?
            val value10 = args[1] as BarrierTarget?
            if (value == null) {
                runStatic(69067, 3)
            }
            if (value10 == null) {
                runStatic(69067, 4)
            }
            null
        }
        else -> null
    }

    override fun dispatch(t: Int, vararg args: Any?): Any? = dispatchCheck(t, *args)
}
