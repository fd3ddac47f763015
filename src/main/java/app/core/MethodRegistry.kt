/*
 * Builds a fixed registry of eight key-to-flag pairs and three lookup views derived from them,
 * then answers queries through an integer-coded dispatcher. The init block creates defaultKey
 * first and then fills the pairs array slot by slot. Each slot builds a NamedKey from a group
 * string, a name and captions taken from NodeWrapper tables, and pairs it with a NamedFlag. The
 * pairs become handlesByKey, and handlesByName, keyTypes and groupedByType are then derived from
 * it in that order, so all three reflect the same entries. Callers read the views directly or go
 * through call, which forwards to callImpl.
 */
package app.core

object MethodRegistry {
    /**
     * Set before the pairs array is filled, because slot 6 reuses it as its key.
     */
    val defaultKey: NamedKey

    @KeepMarker4
    private val handlesByKey: Map<NamedKey, NamedFlag>

    @KeepMarker4
    val handlesByName: Map<String, NamedFlag>

    @KeepMarker4
    val keyTypes: List<NamedFlag>

    @KeepMarker4
    val groupedByType: Map<NamedFlag, List<NamedFlag>>

    init {
        val defaultCaption = NodeWrapper.labels.resolve(3838) as String
        val groupBase = KeyBase.value()
        // The expression is groupBase xor 0x7505, written as (not a and b) or (not b and a), since
        // 29957 equals 0x7505. toShort keeps only the low 16 bits, so 0x1FFFF becomes -1.
        val defaultGroup = ShiftDecoder.decode("", ((29957.inv() and groupBase) or (groupBase.inv() and 0x7505)).toShort())
        val defaultNameKey = BitOps.mix(KeySeed.value(), -19555).toShort()
        val nameSeed = KeySeed.value()
        // The third argument's second short reduces to the inverse of nameSeed xor 0x1a1b, because
        // -6684.inv() equals 0x1a1b.
        defaultKey = KeyFactory.create(
            126624,
            defaultGroup,
            PairDecoder.decode("", defaultNameKey, (((-6684).inv() and nameSeed) or (nameSeed.inv() and 0x1a1b.inv())).toShort()),
            defaultCaption,
            MaskDecoder.decode("", BitMixer.mix(KeyMask.value(), 28093).toShort())
        ) as NamedKey

        val splitter = StringOps.instance
        // Sized for the eight slots assigned below. Adding an entry means enlarging this array and
        // assigning the new index.
        val pairs = arrayOfNulls<Couple<*, *>>(8)

        // Token handed to the splitter for every group lookup below
        val groupToken = run {
            val base = KeyBase.value()
            // key is base xor 0x6661 (26209 equals 0x6661), truncated to a signed 16-bit value.
            val key = ((26209.inv() and base) or (base.inv() and 0x6661)).toShort().toInt()
            // The output array is sized to the input's length, so each input code point fills one
            // slot. length counts the slots written, and String(codes, 0, length) reads only
            // those.
            val codes = IntArray("".length)
            val chars = CodePointIterator("")
            var length = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Each value is combined with the key term and the current position, so the same
                // character can map to different outputs at different indices.
                codes[length] = codec.fromValue(IntCombine.of(IntAdd.add(key, key), length) + value)
                length = IntAdd.add(length, 1)
            }
            String(codes, 0, length)
        }

        pairs[0] = run {
            // Slots 0 through 5 all take their group from the same splitter and groupToken and
            // differ only in the integer passed to transform.
            val group = splitter.transform(257085, groupToken) as String
            val caption = NodeWrapper.captions.resolve(57556) as String
            val name = run {
                val seed = KeySeed.value()
                // This reduces to the inverse of seed xor 0x149d, since -5278.inv() equals 0x149d.
                val key = (((-5278).inv() and seed) or (seed.inv() and 0x149d.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var length = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // Subtracts the key plus the index from each value. With key 10, the character
                    // at index 2 is lowered by 12.
                    codes[length] = codec.fromValue(value - (key + length))
                    length = IntAdd.add(length, 1)
                }
                String(codes, 0, length)
            }
            // Slots 0 through 5 pass an empty fourth argument. Only defaultKey and slot 7 put a
            // caption or label there.
            val namedKey = KeyFactory.create(126624, group, name, "", caption) as NamedKey
            val flagName = run {
                val key = BitMixer.mix(KeySeed.value(), -1301).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var length = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The key plus the index is merged with the value through IntCombine.of, not
                    // by plain subtraction as in the name above.
                    codes[length] = codec.fromValue(IntCombine.of(key + length, codec.toValue(codePoint)))
                    length = IntSum.of(length, 1)
                }
                String(codes, 0, length)
            }
            // Flags.forName turns the decoded name into the NamedFlag that becomes this key's
            // value in handlesByKey.
            ValueHolder7.createPair(333821, namedKey, Flags.forName(107438, flagName) as NamedFlag) as Couple<*, *>
        }

        pairs[1] = run {
            val group = splitter.transform(230226, groupToken) as String
            val caption = NodeWrapper.titles.resolve(349168) as String
            val name = run {
                val offset = (KeyBase.value() xor 0x461a).toShort().toInt()
                val shift = BitMixer.mix(KeyBase.value(), 2494).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var length = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // The position-dependent term comes from offset and the index, while shift is
                    // added uniformly afterwards.
                    val shifted = IntCombine.of(IntAdd.add(offset, length), value)
                    codes[length] = codec.fromValue(shifted + shift)
                    length++
                }
                String(codes, 0, length)
            }
            val namedKey = KeyFactory.create(126624, group, name, "", caption) as NamedKey
            val firstKey = BitMixer.mix(KeySeed.value(), -26076).toShort()
            val seed = KeySeed.value()
            // The second short is the inverse of seed xor 0x5441, because -21570.inv() equals
            // 0x5441 and 0xffffabbe is its complement.
            val flagName = Decoder.decode("", firstKey, ((seed or 0xffffabbe.toInt()) and (seed.inv() or (-21570).inv())).toShort())
            ValueHolder7.createPair(333821, namedKey, Flags.forName(107438, flagName) as NamedFlag) as Couple<*, *>
        }

        pairs[2] = run {
            val group = splitter.transform(295455, groupToken) as String
            val caption = NodeWrapper.labels.resolve(49882) as String
            val namedKey = KeyFactory.create(
                126624,
                group,
                ShiftDecoder.decode("", BitMixer.mix(KeySeed.value(), -1114).toShort()),
                "",
                caption
            ) as NamedKey
            val flagName = run {
                // toShort keeps only the low 16 bits of the xor, so only the low half of
                // KeySeed.value() affects offset.
                val offset = (KeySeed.value() xor 0xfffff4e8.toInt()).toShort().toInt()
                val shift = BitMixer.mix(KeySeed.value(), -21358).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var length = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // Each value gains IntSum.of(offset, length) and then loses the fixed shift.
                    codes[length] = codec.fromValue(IntSum.of(offset, length) + value - shift)
                    length += 1
                }
                String(codes, 0, length)
            }
            ValueHolder7.createPair(333821, namedKey, Flags.forName(107438, flagName) as NamedFlag) as Couple<*, *>
        }

        pairs[3] = run {
            val group = splitter.transform(318477, groupToken) as String
            val caption = NodeWrapper.tags.resolve(280102) as String
            val name = run {
                val key = BitOps.mix(KeySeed.value(), -6857).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var length = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // doubled is the same on every pass, because key does not change inside the
                    // loop.
                    val doubled = IntCombine.of(key, key)
                    codes[length] = codec.fromValue(IntCombine.of(doubled + length, value))
                    length = IntSum.of(length, 1)
                }
                String(codes, 0, length)
            }
            val namedKey = KeyFactory.create(126624, group, name, "", caption) as NamedKey
            val flagName = run {
                val key = BitCombiner.mix(KeyMask.value(), 19010).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var length = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val doubled = key + key
                    // Subtracts twice the key plus the index. With key 4, the character at index 1
                    // is lowered by 9.
                    codes[length] = codec.fromValue(value - (doubled + length))
                    length += 1
                }
                String(codes, 0, length)
            }
            ValueHolder7.createPair(333821, namedKey, Flags.forName(107438, flagName) as NamedFlag) as Couple<*, *>
        }

        pairs[4] = run {
            val group = splitter.transform(141975, groupToken) as String
            val caption = NodeWrapper.hints.resolve(80578) as String
            val mask = KeyMask.value()
            val namedKey = KeyFactory.create(
                126624,
                group,
                OffsetDecoder.decode("", ((16193.inv() and mask) or (mask.inv() and 0x3f41)).toShort()),
                "",
                caption
            ) as NamedKey
            val flagName = run {
                val offset = BitCombiner.mix(KeySeed.value(), -24261).toShort().toInt()
                val shift = BitCombiner.mix(KeySeed.value(), -17494).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var length = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Removes IntAdd.add(offset, length) and then the fixed shift from each value.
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - IntAdd.add(offset, length) - shift)
                    length = IntAdd.add(length, 1)
                }
                String(codes, 0, length)
            }
            ValueHolder7.createPair(333821, namedKey, Flags.forName(107438, flagName) as NamedFlag) as Couple<*, *>
        }

        pairs[5] = run {
            val group = splitter.transform(379869, groupToken) as String
            val caption = NodeWrapper.notes.resolve(19186) as String
            val name = run {
                val base = KeyBase.value()
                // offset is base xor 0x3a76, as 14966 equals 0x3a76.
                val offset = ((14966.inv() and base) or (base.inv() and 0x3a76)).toShort().toInt()
                val shift = BitCombiner.mix(KeyBase.value(), 5807).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var length = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Lowers each value by a position-dependent term and then adds shift back, so
                    // the net change at each index depends on both.
                    val shifted = codec.toValue(codePoint) - IntAdd.add(offset, length)
                    codes[length] = codec.fromValue(shifted + shift)
                    length = IntAdd.add(length, 1)
                }
                String(codes, 0, length)
            }
            val namedKey = KeyFactory.create(126624, group, name, "", caption) as NamedKey
            val mask = KeyMask.value()
            // The short is mask xor 0xfd (253 equals 0xfd), truncated to 16 bits.
            val flagName = ShiftDecoder.decode("", ((253.inv() and mask) or (mask.inv() and 0xfd)).toShort())
            ValueHolder7.createPair(333821, namedKey, Flags.forName(107438, flagName) as NamedFlag) as Couple<*, *>
        }

        // Unlike the other slots, this one is built with Pairs.of rather than
        // ValueHolder7.createPair, and it reuses defaultKey instead of creating a new key.
        pairs[6] = Pairs.of(
            333821,
            defaultKey,
            Flags.forName(
                107438,
                PairDecoder.decode("", BitMixer.mix(KeyBase.value(), 18622).toShort(), BitMixer.mix(KeyBase.value(), 5446).toShort())
            ) as NamedFlag
        ) as Couple<*, *>

        pairs[7] = run {
            val seed = KeySeed.value()
            // This slot does not use groupToken. Its group comes from transforming a separately
            // decoded value whose short is the inverse of seed xor 0x6693.
            val group = splitter.transform(
                207204,
                MaskDecoder.decode("", ((seed or 0xffff996c.toInt()) and (seed.inv() or (-26260).inv())).toShort())
            ) as String
            val label = NodeWrapper.labels.resolve(107437) as String
            val caption = NodeWrapper.names.resolve(184177) as String
            val mask = KeyMask.value()
            // The name's short is mask xor 0x7bee, since 31726 equals 0x7bee.
            val namedKey = KeyFactory.create(
                126624,
                group,
                StepDecoder.decode("", ((mask or 0x7bee) and (mask.inv() or 31726.inv())).toShort()),
                label,
                caption
            ) as NamedKey
            val flagName = run {
                val key = BitMixer.mix(KeyBase.value(), 10537).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointIterator("")
                var length = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Lowers each value by IntAdd.add(key, length), which grows by the index at
                    // each step.
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - IntAdd.add(key, length))
                    length++
                }
                String(codes, 0, length)
            }
            ValueHolder7.createPair(333821, namedKey, Flags.forName(107438, flagName) as NamedFlag) as Couple<*, *>
        }

        // The cast is not checked at runtime. It relies on every slot above pairing a NamedKey
        // with a NamedFlag.
        @Suppress("UNCHECKED_CAST")
        handlesByKey = MapsHelper.mapOf(pairs) as Map<NamedKey, NamedFlag>

        // Presized from the registry size so that filling it does not force the map to grow.
        val byName = LinkedHashMap<String, NamedFlag>(CollectionSizing.mapCapacity(handlesByKey.size))
        for (entry in handlesByKey.entries) {
            byName[entry.key.name] = entry.value
        }
        handlesByName = byName

        val keys: Iterable<NamedKey> = handlesByKey.keys
        // The capacity comes from ListUtils.sizeOrDefault, with 10 as the fallback.
        val types = ArrayList<NamedFlag>(ListUtils.sizeOrDefault(keys, 10))
        for (key in keys) {
            types.add(key.flag)
        }
        keyTypes = types

        val entries: Iterable<Map.Entry<NamedKey, NamedFlag>> = handlesByKey.entries
        // Each entry becomes a (key flag, value) pair, so the grouping below works on flags alone.
        val typePairs = ArrayList<Couple<NamedFlag, NamedFlag>>(ListUtils.sizeOrDefault(entries, 10))
        for (entry in entries) {
            typePairs.add(Couple(entry.key.flag, entry.value))
        }
        // LinkedHashMap keeps flags in first-seen order, and each list keeps entry order.
        val grouped = LinkedHashMap<NamedFlag, MutableList<NamedFlag>>()
        for (pair in typePairs) {
            val type = pair.first
            var group = grouped[type]
            // The first pair for a flag creates its list, and later pairs with the same flag
            // append to it.
            if (group == null) {
                group = ArrayList()
                grouped[type] = group
            }
            group.add(pair.second)
        }
        groupedByType = grouped
    }

    private fun callImpl(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0x4f9f5f50 xor KeyMask.value())) {
            1 -> {
                // Case 1 looks up the handle by the name LabelResolver returns for the view. Both
                // a null name and an unknown name give null.
                val view = args[0] as Dispatchable126
                val byName = handlesByName
                val name = LabelResolver.resolve(11513, view) as String?
                result = if (name != null) byName[name] else null
            }
            // Case 2 hands out the keyTypes list itself, not a copy.
            2 -> result = keyTypes
            3 -> {
                val flag = args[0] as NamedFlag
                // Case 3 uses list equality, so a flag shared by several keys still gives a single
                // true.
                result = keyTypes.contains(flag)
            }
            4 -> {
                val view = args[0] as Dispatchable126
                // Case 4 is true only when ViewChecks accepts the view and ViewSearch.find, given
                // a KeyChecker for that view, returns something non-null. Every other path yields
                // false.
                val eligible = ViewChecks.check(34594, view) as Boolean
                var found = true
                if (eligible) {
                    val checker = KeyChecker(view)
                    if (ViewSearch.find(95931, view, false, checker, 1, null) == null) {
                        found = false
                    }
                } else {
                    found = false
                }
                result = found
            }
            else -> return null
        }
        return result
    }

    /**
     * The public entry point. The spread operator passes the same argument values on to callImpl.
     */
    fun call(id: Int, vararg args: Any?): Any? {
        return callImpl(id, *args)
    }
}
