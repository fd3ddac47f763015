/*
 * Builds a two-level FlagDescriptor from a BooleanBoxer and three strings. On first access the
 * object's init turns five stored texts into NamedFlag keys through FlagFactory. dispatch then
 * pairs those flags with values: the outer descriptor holds the key, value and size flags, and its
 * value entry is a nested descriptor holding the name and mapper flags. get is the typed entry
 * point and forwards its arguments to dispatch with a fixed nonce; dispatch also offers a masked
 * variant in which some arguments fall back to defaults.
 */
package app.core

/**
 * Holds the five flag names and builds the descriptor that combines them.
 */
object ConstantRegistry {
    @JvmField
    val keyFlag: NamedFlag
    @JvmField
    val valueFlag: NamedFlag
    @JvmField
    val sizeFlag: NamedFlag
    @JvmField
    val nameFlag: NamedFlag
    @JvmField
    val mapperFlag: NamedFlag

    init {
        // Each flag name is decoded code point by code point before it is looked up.
        val keyShift = ShortKey.derive(EntropySource.nextInt(), -3060).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val point = keyReader.next()
            val codec = CharCodec.of(point)
            val code = codec.toCode(point)
            // The offset combines the doubled shift with the position keyLength, so the same input
            // character can map to different codes at different positions.
            keyCodes[keyLength] = codec.fromCode(CodeShift.shift(CodeOffset.offset(keyShift + keyShift, keyLength), code))
            keyLength++
        }
        // Only the filled prefix of keyLength codes forms the text, and FlagFactory.dispatch turns
        // it into the flag; the cast throws if that call returns something other than a NamedFlag.
        keyFlag = FlagFactory.dispatch(107438, String(keyCodes, 0, keyLength)) as NamedFlag

        val valueShift = (RandomSource.nextInt() xor 0x525f).toShort().toInt()
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val point = valueReader.next()
            val codec = CharCodec.of(point)
            // The value text subtracts the position offset from each code, with no separate bias.
            valueCodes[valueLength] = codec.fromCode(codec.toCode(point) - CodeOffset.offset(valueShift, valueLength))
            // The counter is advanced through Adder.add, and the same value both indexes the next
            // slot and feeds the next position's offset.
            valueLength = Adder.add(valueLength, 1)
        }
        valueFlag = FlagFactory.dispatch(107438, String(valueCodes, 0, valueLength)) as NamedFlag

        val sizeShift = (KeyState.key() xor 0x431f).toShort().toInt()
        // The size text uses both a shift and a bias, and KeyState.key() is called separately for
        // each of them.
        val sizeBias = ViewStyle.computeChecksum(KeyState.key(), 29937).toShort().toInt()
        val sizeCodes = IntArray("".length)
        val sizeReader = CodePointReader("")
        var sizeLength = 0
        while (sizeReader.hasNext()) {
            val point = sizeReader.next()
            val codec = CharCodec.of(point)
            // Each code has (shift + position) and then the bias subtracted from it.
            sizeCodes[sizeLength] = codec.fromCode(codec.toCode(point) - Adder.add(sizeShift, sizeLength) - sizeBias)
            sizeLength = Adder.add(sizeLength, 1)
        }
        sizeFlag = FlagFactory.dispatch(107438, String(sizeCodes, 0, sizeLength)) as NamedFlag

        val nameShift = (KeyState.key() xor 0x7232).toShort().toInt()
        val nameBias = (KeyState.key() xor 0x282c).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val point = nameReader.next()
            val codec = CharCodec.of(point)
            // The shifted position is subtracted and the bias is then added, the opposite sign
            // from the bias in the size loop.
            nameCodes[nameLength] = codec.fromCode(codec.toCode(point) - CodeShift.shift(nameShift, nameLength) + nameBias)
            nameLength++
        }
        nameFlag = FlagFactory.dispatch(107438, String(nameCodes, 0, nameLength)) as NamedFlag

        val mapperShift = (RandomSeeds.nextSeed() xor 0x58b5).toShort().toInt()
        // The shift and the bias come from two separate RandomSeeds.nextSeed calls.
        val mapperBias = ShortMask.derive(RandomSeeds.nextSeed(), 27882).toShort().toInt()
        val mapperCodes = IntArray("".length)
        val mapperReader = CodePointReader("")
        var mapperLength = 0
        while (mapperReader.hasNext()) {
            val point = mapperReader.next()
            val codec = CharCodec.of(point)
            val code = codec.toCode(point)
            mapperCodes[mapperLength] = codec.fromCode(CodeOffset.offset(mapperShift, mapperLength) + code - mapperBias)
            // The index is advanced through CodeOffset.offset rather than a plain increment.
            mapperLength = CodeOffset.offset(mapperLength, 1)
        }
        mapperFlag = FlagFactory.dispatch(107438, String(mapperCodes, 0, mapperLength)) as NamedFlag
    }

    /**
     * Selector 2 builds the descriptor from all arguments; selector 3 first
     * replaces the arguments marked in the mask by their defaults.
     */
    @JvmStatic
    fun dispatch(
        nonce: Int,
        vararg args: Any?
    ): Any? {
        // Kotlin's % takes the sign of nonce, so a negative nonce gives a remainder of zero or
        // less and falls to null. A modulus of zero would throw ArithmeticException. Only
        // remainders 2 and 3 build a descriptor.
        return when (nonce % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // Argument order is boxer, keyText, nameText, sizeName. A wrong type throws
                // ClassCastException, and fewer than four arguments throws an index error.
                val boxer = args[0] as BooleanBoxer
                val keyText = args[1] as String
                val nameText = args[2] as String
                val sizeName = args[3] as String

                val rootName = BooleanBoxer.defaults.rootName
                // The nested entries pair nameFlag with the name text and mapperFlag with a
                // ListWrapper over the shared empty list, typed by the boxer.
                val nestedEntries = mapOf(
                    arrayOf(
                        ValueHolder.createPair(333821, nameFlag, TextValue(nameText)) as FlagValuePair,
                        ValueHolder.createPair(
                            333821,
                            mapperFlag,
                            ListWrapper(EmptyListHolder.instance, ElementTypeSource(boxer))
                        ) as FlagValuePair,
                    )
                )
                val nested = FlagDescriptor(boxer, rootName, nestedEntries)
                val formatName = BooleanBoxer.defaults.formatName
                // The outer entries store the nested descriptor under valueFlag. For sizeFlag, the
                // CompositeKey's flag is built from sizeName on every call, unlike the five flags
                // fixed in init.
                val entries = mapOf(
                    arrayOf(
                        ValueHolder.createPair(333821, keyFlag, TextValue(keyText)) as FlagValuePair,
                        ValueHolder.createPair(333821, valueFlag, DescriptorValue(nested)) as FlagValuePair,
                        ValueHolder.createPair(
                            333821,
                            sizeFlag,
                            CompositeKey(
                                SetupTask.dispatchStatic(276266, BooleanBoxer.defaults.classIdSource) as ClassReference,
                                FlagFactory.dispatch(107438, sizeName) as NamedFlag
                            )
                        ) as FlagValuePair,
                    )
                )
                FlagDescriptor(boxer, formatName, entries)
            }

            3 -> {
                val boxer = args[0] as BooleanBoxer
                val keyText = args[1] as String
                // This branch needs a fifth argument, the Int mask. args[2] and args[3] are read
                // only when they are not replaced, so in that case they may hold any value.
                val mask = args[4] as Int
                val nameText = if (IndexCheck.and(mask, 2) != 0) "" else args[2] as String
                val sizeName = if (ErrorMessage.bitwiseAnd(mask, 4) != 0) {
                    // The default size name is decoded with two short keys, each taken from its
                    // own EntropySource.nextInt call.
                    StringDecoder.decode(
                        "",
                        ViewStyle.computeChecksum(EntropySource.nextInt(), -29610).toShort(),
                        (EntropySource.nextInt() xor 0xffff8fec.toInt()).toShort()
                    )
                } else {
                    args[3] as String
                }

                // From here the construction is the same as in branch 2, using the possibly
                // replaced texts.
                val rootName = BooleanBoxer.defaults.rootName
                val nestedEntries = mapOf(
                    arrayOf(
                        ValueHolder.createPair(333821, nameFlag, TextValue(nameText)) as FlagValuePair,
                        ValueHolder.createPair(
                            333821,
                            mapperFlag,
                            ListWrapper(EmptyListHolder.instance, ElementTypeSource(boxer))
                        ) as FlagValuePair,
                    )
                )
                val nested = FlagDescriptor(boxer, rootName, nestedEntries)
                val formatName = BooleanBoxer.defaults.formatName
                val entries = mapOf(
                    arrayOf(
                        ValueHolder.createPair(333821, keyFlag, TextValue(keyText)) as FlagValuePair,
                        ValueHolder.createPair(333821, valueFlag, DescriptorValue(nested)) as FlagValuePair,
                        ValueHolder.createPair(
                            333821,
                            sizeFlag,
                            CompositeKey(
                                SetupTask.dispatchStatic(276266, BooleanBoxer.defaults.classIdSource) as ClassReference,
                                FlagFactory.dispatch(107438, sizeName) as NamedFlag
                            )
                        ) as FlagValuePair,
                    )
                )
                FlagDescriptor(boxer, formatName, entries)
            }

            else -> null
        }
    }

    /**
     * Forwards to dispatch with nonce 214874. The cast to Descriptor throws if that nonce selects
     * neither building branch, because dispatch then returns null.
     */
    @KeepMarker4
    @JvmStatic
    operator fun get(
        @KeepMarker4 boxer: BooleanBoxer,
        @KeepMarker4 keyText: String,
        @KeepMarker4 nameText: String,
        @KeepMarker4 sizeName: String
    ): Descriptor = dispatch(214874, boxer, keyText, nameText, sizeName) as Descriptor
}
