/*
 * Builds a fixed set of NamedFlag constants, and groups of them, once, when the object is first
 * initialized. Each key field calls a private factory. The factory turns an encoded string and a
 * 16-bit parameter into a name, taking the parameter from SeedSource, MaskSource, SaltSource or
 * OffsetSource. It does this either with an inline per-character loop or through one of the
 * decoder objects, then passes the name with 107438 to Dispatch.call and casts the result to
 * NamedFlag. Properties initialize top to bottom, so the set fields at the end need every key they
 * list to be declared above them. An exception thrown by any factory leaves the whole object
 * unusable.
 */
package app.core

object StringKeys2 {
    /**
     * Filled by primaryImpl; like every key below, its source reads happen at this point in the
     * initialization sequence.
     */
    @KeepMarker4
    @JvmField
    val primaryKey: NamedFlag = primaryImpl()

    /**
     * Filled by secondaryImpl right after primaryKey, so any source reads it makes follow those of
     * primaryImpl.
     */
    @KeepMarker4
    @JvmField
    val secondaryKey: NamedFlag = secondaryImpl()

    @KeepMarker4
    @JvmField
    val tertiaryKey: NamedFlag = tertiaryImpl()

    @KeepMarker4
    @JvmField
    val quaternaryKey: NamedFlag = quaternaryImpl()

    @KeepMarker4
    @JvmField
    val quinaryKey: NamedFlag = quinaryImpl()

    @KeepMarker4
    @JvmField
    val senaryKey: NamedFlag = senaryImpl()

    @KeepMarker4
    @JvmField
    val septenaryKey: NamedFlag = septenaryImpl()

    @KeepMarker4
    @JvmField
    val octonaryKey: NamedFlag = octonaryImpl()

    @KeepMarker4
    @JvmField
    val nonaryKey: NamedFlag = nonaryImpl()

    @KeepMarker4
    @JvmField
    val denaryKey: NamedFlag = denaryImpl()

    @KeepMarker4
    @JvmField
    val undenaryKey: NamedFlag = undenaryImpl()

    @KeepMarker4
    @JvmField
    val duodenaryKey: NamedFlag = duodenaryImpl()

    /**
     * Unlike the keys around it, this field does not go through Dispatch: the PairDecoder output
     * is wrapped directly in a ReplacementMap. Its two MaskSource reads happen between
     * duodenaryKey and tredenaryKey, and Kotlin evaluates the left argument first.
     */
    @KeepMarker4
    @JvmField
    val keyHolder: ReplacementMap = ReplacementMap(
        PairDecoder.decode(
            "",
            (MaskSource.value() xor 0x190c).toShort(),
            (MaskSource.value() xor 0x6d28).toShort()
        )
    )

    @KeepMarker4
    @JvmField
    val tredenaryKey: NamedFlag = tredenaryImpl()

    @KeepMarker4
    @JvmField
    val quattuordenaryKey: NamedFlag = quattuordenaryImpl()

    @KeepMarker4
    @JvmField
    val quindenaryKey: NamedFlag = quindenaryImpl()

    @KeepMarker4
    @JvmField
    val sexdenaryKey: NamedFlag = sexdenaryImpl()

    @KeepMarker4
    @JvmField
    val septendenaryKey: NamedFlag = septendenaryImpl()

    @KeepMarker4
    @JvmField
    val octodenaryKey: NamedFlag = octodenaryImpl()

    @KeepMarker4
    @JvmField
    val novendenaryKey: NamedFlag = novendenaryImpl()

    @KeepMarker4
    @JvmField
    val vicenaryKey: NamedFlag = vicenaryImpl()

    @KeepMarker4
    @JvmField
    val unvicenaryKey: NamedFlag = unvicenaryImpl()

    @KeepMarker4
    @JvmField
    val duovicenaryKey: NamedFlag = duovicenaryImpl()

    @KeepMarker4
    @JvmField
    val trivicenaryKey: NamedFlag = trivicenaryImpl()

    @KeepMarker4
    @JvmField
    val quadrivicenaryKey: NamedFlag = quadrivicenaryImpl()

    @KeepMarker4
    @JvmField
    val quinvicenaryKey: NamedFlag = quinvicenaryImpl()

    @KeepMarker4
    @JvmField
    val sexvicenaryKey: NamedFlag = sexvicenaryImpl()

    @KeepMarker4
    @JvmField
    val septenvicenaryKey: NamedFlag = septenvicenaryImpl()

    @KeepMarker4
    @JvmField
    val octovicenaryKey: NamedFlag = octovicenaryImpl()

    @KeepMarker4
    @JvmField
    val novemvicenaryKey: NamedFlag = novemvicenaryImpl()

    @KeepMarker4
    @JvmField
    val trigenaryKey: NamedFlag = trigenaryImpl()

    @KeepMarker4
    @JvmField
    val untrigenaryKey: NamedFlag = untrigenaryImpl()

    @KeepMarker4
    @JvmField
    val duotrigenaryKey: NamedFlag = duotrigenaryImpl()

    /**
     * The set fields must stay below every key they name. A key declared later would still be null
     * when the set is built, because object properties initialize in order. The last three members
     * here are exactly the members of coreKeys.
     */
    @KeepMarker4
    @JvmField
    val extendedKeys: Set<NamedFlag> =
        QuietIndexedSet.of(quindenaryKey, sexdenaryKey, unvicenaryKey, vicenaryKey, novendenaryKey)

    /**
     * A subset of extendedKeys, listing the same three keys in the same relative order.
     */
    @KeepMarker4
    @JvmField
    val coreKeys: Set<NamedFlag> =
        QuietIndexedSet.of(unvicenaryKey, vicenaryKey, novendenaryKey)

    /**
     * None of these seven keys appear in extendedKeys, mediaKeys or basicKeys.
     */
    @KeepMarker4
    @JvmField
    val listKeys: Set<NamedFlag> = QuietIndexedSet.of(
        duovicenaryKey,
        septendenaryKey,
        octodenaryKey,
        trivicenaryKey,
        quadrivicenaryKey,
        quinvicenaryKey,
        sexvicenaryKey
    )

    /**
     * Covers the last six keys declared, septenvicenaryKey through duotrigenaryKey.
     */
    @KeepMarker4
    @JvmField
    val mediaKeys: Set<NamedFlag> = QuietIndexedSet.of(
        septenvicenaryKey,
        octovicenaryKey,
        novemvicenaryKey,
        trigenaryKey,
        untrigenaryKey,
        duotrigenaryKey
    )

    /**
     * Built last, even though it names the three earliest keys. Kotlin accepts the trailing comma
     * after tertiaryKey.
     */
    @KeepMarker4
    @JvmField
    val basicKeys: Set<NamedFlag> = QuietIndexedSet.of(
        primaryKey,
        secondaryKey,
        tertiaryKey,
    )

    // Each key is looked up through Dispatch by its encoded name.

    private fun primaryImpl(): NamedFlag {
        // Calling .toShort().toInt() keeps only the low 16 bits and sign-extends them, so key lies
        // in -32768..32767. For example, an xor result of 0x00018000 becomes -32768.
        val key = (SeedSource.value() xor 0xffffb86f.toInt()).toShort().toInt()
        // Each pass stores one entry at index and then advances it, so String(codes, 0, index)
        // reads exactly the entries written and ignores any unused tail.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            // The mapping table is chosen for each character, and the same table turns the shifted
            // value back through fromValue.
            val table = CharMapper.forChar(ch)
            // The amount subtracted depends on the doubled key and on the position, so the same
            // character at two positions produces different entries.
            codes[index] = table.fromValue(table.toValue(ch) - IntSum.add(key + key, index))
            index = IntAdd.add(index, 1)
        }
        // String(IntArray, Int, Int) treats the entries as Unicode code points. The cast throws
        // ClassCastException if Dispatch returns another type, and during initialization that
        // surfaces as ExceptionInInitializerError.
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    private fun secondaryImpl(): NamedFlag {
        // Same loop shape as primaryImpl, but the position-dependent amount is added to each value
        // instead of subtracted, and the key is used once rather than doubled.
        val key = (SeedSource.value() xor 0xffff80d0.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            codes[index] = table.fromValue(IntSum.add(IntPlus.add(key, index), value))
            index = IntAdd.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    private fun tertiaryImpl(): NamedFlag {
        // The first MaskSource read happens here and the second inside the argument list. Merging
        // them into one read would change the second parameter whenever the source returns
        // different values on successive calls.
        val first = MaskSource.value()
        return Dispatch.call(
            107438,
            PairDecoder.decode("", (first xor 0x41a6).toShort(), Merge.mix(MaskSource.value(), 10230).toShort())
        ) as NamedFlag
    }

    private fun quaternaryImpl(): NamedFlag {
        // The Blend.mix result is narrowed to 16 bits. Each value then loses the key taken three
        // times, combined with the position.
        val key = Blend.mix(SeedSource.value(), -29325).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            codes[index] = table.fromValue(
                table.toValue(ch) - IntPlus.add(IntSum.add(IntSum.add(key, key), key), index)
            )
            index += 1
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    private fun quinaryImpl(): NamedFlag {
        // Uses the same tripled-key shape as quaternaryImpl, but the amount is added instead of
        // subtracted and the key comes from OffsetSource.
        val key = Blend.mix(OffsetSource.value(), 1292).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            val step = IntAdd.add(IntSum.add(key, key), key)
            codes[index] = table.fromValue(step + index + value)
            index = IntAdd.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    private fun senaryImpl(): NamedFlag {
        // Each value loses step plus index, where step is the doubled key.
        val key = Merge.mix(SeedSource.value(), -26965).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            val step = IntSum.add(key, key)
            codes[index] = table.fromValue(value - (step + index))
            index += 1
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * Single-parameter variant: the whole decode is handed to OffsetDecoder with one key narrowed
     * to 16 bits.
     */
    private fun septenaryImpl(): NamedFlag =
        Dispatch.call(
            107438,
            OffsetDecoder.decode("", Merge.mix(SeedSource.value(), -8541).toShort())
        ) as NamedFlag

    private fun octonaryImpl(): NamedFlag {
        // base and shift are two separate MaskSource reads taken in this order. Each value is
        // merged by IntSum.add with base plus the index, and shift is added afterwards.
        val base = (MaskSource.value() xor 0x58ed).toShort().toInt()
        val shift = (MaskSource.value() xor 0x788b).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            codes[index] = table.fromValue(IntSum.add(base + index, table.toValue(ch)) + shift)
            index = IntAdd.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    private fun nonaryImpl(): NamedFlag {
        // Worked case: with key 2, step is 6, so at index 1 a value of 100 maps to 100 - (6 + 1) =
        // 93 before fromValue.
        val key = (SaltSource.value() xor 0x3398).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            val step = key + key + key
            codes[index] = table.fromValue(value - (step + index))
            index = IntPlus.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    private fun denaryImpl(): NamedFlag {
        // Additive counterpart of nonaryImpl: the tripled key, the position and the value are
        // combined through IntPlus.add.
        val key = (OffsetSource.value() xor 0x1acc).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            val doubled = key + key
            codes[index] = table.fromValue(IntPlus.add(IntPlus.add(doubled + key, index), value))
            index = IntAdd.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    private fun undenaryImpl(): NamedFlag {
        // step already includes the index, so each value loses the doubled key and its position in
        // a single subtraction.
        val key = (MaskSource.value() xor 0x40da).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            val step = IntPlus.add(key, key) + index
            codes[index] = table.fromValue(value - step)
            index = IntSum.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * Same OffsetDecoder path as septenaryImpl, but the key comes from SaltSource through
     * Fold.mix.
     */
    private fun duodenaryImpl(): NamedFlag =
        Dispatch.call(
            107438,
            OffsetDecoder.decode("", Fold.mix(SaltSource.value(), 31592).toShort())
        ) as NamedFlag

    /**
     * Both TwinDecoder parameters come from separate MaskSource reads, evaluated left to right.
     */
    private fun tredenaryImpl(): NamedFlag =
        Dispatch.call(
            107438,
            TwinDecoder.decode(
                "",
                Blend.mix(MaskSource.value(), 11344).toShort(),
                Fold.mix(MaskSource.value(), 17228).toShort()
            )
        ) as NamedFlag

    /**
     * first is computed before second is read, so SaltSource is read in the same order as the
     * parameters DualDecoder receives.
     */
    private fun quattuordenaryImpl(): NamedFlag {
        val first = Fold.mix(SaltSource.value(), 20732).toShort()
        val second = SaltSource.value()
        return Dispatch.call(
            107438,
            DualDecoder.decode("", first, (second xor 0x4fc0).toShort())
        ) as NamedFlag
    }

    /**
     * Each value gains the doubled key plus its position.
     */
    private fun quindenaryImpl(): NamedFlag {
        val key = (SaltSource.value() xor 0x1966).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            codes[index] = table.fromValue(IntPlus.add(IntSum.add(key, key) + index, value))
            index++
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * The key is used once, and each value loses the key combined with its position through
     * IntSum.add.
     */
    private fun sexdenaryImpl(): NamedFlag {
        val key = Fold.mix(MaskSource.value(), 19877).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            codes[index] = table.fromValue(table.toValue(ch) - IntSum.add(key, index))
            index = IntSum.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * SplitDecoder receives two Merge.mix results built from two SeedSource reads, with the first
     * argument read first.
     */
    private fun septendenaryImpl(): NamedFlag =
        Dispatch.call(
            107438,
            SplitDecoder.decode(
                "",
                Merge.mix(SeedSource.value(), -3517).toShort(),
                Merge.mix(SeedSource.value(), -30861).toShort()
            )
        ) as NamedFlag

    private fun octodenaryImpl(): NamedFlag {
        val first = Blend.mix(SeedSource.value(), -21690).toShort()
        val second = SeedSource.value()
        return Dispatch.call(
            107438,
            TwinDecoder.decode("", first, (second xor -1613).toShort())
        ) as NamedFlag
    }

    /**
     * Two-parameter loop: the key and position are combined with the value, and offset is
     * subtracted afterwards. Both come from SaltSource, key first.
     */
    private fun novendenaryImpl(): NamedFlag {
        val key = Fold.mix(SaltSource.value(), 20582).toShort().toInt()
        val offset = Blend.mix(SaltSource.value(), 31790).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            codes[index] = table.fromValue(IntAdd.add(IntSum.add(key, index), value) - offset)
            index = IntSum.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * Hands decoding to StepDecoder with one key, formed by an xor on a SaltSource read and
     * narrowed to 16 bits.
     */
    private fun vicenaryImpl(): NamedFlag =
        Dispatch.call(
            107438,
            StepDecoder.decode("", (SaltSource.value() xor 0x7aad).toShort())
        ) as NamedFlag

    /**
     * Hands decoding to ShiftDecoder with a single Merge.mix key from SaltSource.
     */
    private fun unvicenaryImpl(): NamedFlag =
        Dispatch.call(
            107438,
            ShiftDecoder.decode("", Merge.mix(SaltSource.value(), 12654).toShort())
        ) as NamedFlag

    /**
     * Both SeedSource reads go into locals before the call, so their order is fixed by these two
     * lines, not by argument evaluation.
     */
    private fun duovicenaryImpl(): NamedFlag {
        val first = SeedSource.value()
        val second = SeedSource.value()
        return Dispatch.call(
            107438,
            SplitDecoder.decode("", (first xor -12885).toShort(), (second xor -24323).toShort())
        ) as NamedFlag
    }

    /**
     * Worked case: with key 5, a value of 50 at index 3 becomes 50 - (5 + 3) = 42, and IntPlus.add
     * then applies offset before fromValue.
     */
    private fun trivicenaryImpl(): NamedFlag {
        val key = (OffsetSource.value() xor 0x4094).toShort().toInt()
        val offset = Blend.mix(OffsetSource.value(), 17834).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            codes[index] = table.fromValue(IntPlus.add(table.toValue(ch) - (key + index), offset))
            index = IntSum.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * DualDecoder takes one Blend.mix and one Fold.mix result, each from its own MaskSource read.
     */
    private fun quadrivicenaryImpl(): NamedFlag =
        Dispatch.call(
            107438,
            DualDecoder.decode(
                "",
                Blend.mix(MaskSource.value(), 28517).toShort(),
                Fold.mix(MaskSource.value(), 1626).toShort()
            )
        ) as NamedFlag

    /**
     * Worked case: with key 4, step is 8, so a value of 60 at index 2 becomes 8 + 2 + 60 = 70.
     */
    private fun quinvicenaryImpl(): NamedFlag {
        val key = (OffsetSource.value() xor 0x377b).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            val step = key + key
            codes[index] = table.fromValue(step + index + value)
            index += 1
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * Each value loses the key combined with its position through IntPlus.add. The Merge.mix key
     * comes from MaskSource.
     */
    private fun sexvicenaryImpl(): NamedFlag {
        val key = Merge.mix(MaskSource.value(), 24512).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            codes[index] = table.fromValue(table.toValue(ch) - IntPlus.add(key, index))
            index = IntPlus.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * Same two-read SplitDecoder shape as duovicenaryImpl, but drawn from MaskSource with
     * different xor masks.
     */
    private fun septenvicenaryImpl(): NamedFlag {
        val first = MaskSource.value()
        val second = MaskSource.value()
        return Dispatch.call(
            107438,
            SplitDecoder.decode("", (first xor 0xc56).toShort(), (second xor 0x5af3).toShort())
        ) as NamedFlag
    }

    /**
     * Each value loses the key plus its position and then gains offset. Kotlin's - and + associate
     * left to right, so offset is added, not subtracted.
     */
    private fun octovicenaryImpl(): NamedFlag {
        val key = (MaskSource.value() xor 0x1fed).toShort().toInt()
        val offset = Merge.mix(MaskSource.value(), 9248).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            codes[index] = table.fromValue(table.toValue(ch) - IntSum.add(key, index) + offset)
            index += 1
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * first is narrowed from Merge.mix before the second OffsetSource read, and DualDecoder
     * receives them in that order.
     */
    private fun novemvicenaryImpl(): NamedFlag {
        val first = Merge.mix(OffsetSource.value(), 15911).toShort()
        val second = OffsetSource.value()
        return Dispatch.call(
            107438,
            DualDecoder.decode("", first, (second xor 0x5c54).toShort())
        ) as NamedFlag
    }

    /**
     * Each value gains step plus the position, where step is the doubled key.
     */
    private fun trigenaryImpl(): NamedFlag {
        val key = (MaskSource.value() xor 0x1c5a).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            val step = key + key
            codes[index] = table.fromValue(IntPlus.add(step, index) + value)
            index = IntSum.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * Worked case: with key 10, a value of 90 at index 4 becomes 90 - (10 + 4) = 76 before
     * fromValue.
     */
    private fun untrigenaryImpl(): NamedFlag {
        val key = Merge.mix(SaltSource.value(), 12769).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            val value = table.toValue(ch)
            codes[index] = table.fromValue(value - (key + index))
            index = IntSum.add(index, 1)
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }

    /**
     * Builds the last key field declared before the sets. Both parts are subtracted: first
     * IntAdd.add(key, index), then offset, evaluated left to right. The key read comes before the
     * offset read.
     */
    private fun duotrigenaryImpl(): NamedFlag {
        val key = Blend.mix(SeedSource.value(), -20182).toShort().toInt()
        val offset = (SeedSource.value() xor 0xffffbf21.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val table = CharMapper.forChar(ch)
            codes[index] = table.fromValue(table.toValue(ch) - IntAdd.add(key, index) - offset)
            index += 1
        }
        return Dispatch.call(107438, String(codes, 0, index)) as NamedFlag
    }
}
