/*
 * Builds, once at class load, a map from many names to the name they are grouped under. Each
 * group's member names are decoded from encoded text, wrapped as ScopedName objects by keysOf, and
 * stored by register. Both helpers reach the same route method, which picks its case from the id
 * reduced by the runtime route seed. The registry field must exist before init runs, so its
 * declaration has to stay above the init block. Registration runs in source order, so a name that
 * appears under two targets keeps the last one.
 */
package app.core

@Keep
object KeyRegistry {
    // Maps each listed name to the name it is grouped under.
    @Keep
    @JvmField
    val registry: HashMap<ScopedName, ScopedName> = HashMap()

    // Each cursor loop below decodes one name from its encoded form.
    init {
        val groupOfTwoTarget = BuiltinNames.fqNames.groupOfTwoTarget
        // The toShort().toInt() pair keeps only the low 16 bits, sign-extended; for example
        // 0x12345 becomes 0x2345, which is 9029, and 0x18000 becomes -32768.
        val key1 = SeedMixer.mix(AppSeed.get(), 6360).toShort().toInt()
        // Sized to the encoded text's char count, which is the most code points the cursor can
        // yield.
        val codes1 = IntArray("".length)
        val cursor1 = CodePointCursor("")
        var length1 = 0
        while (cursor1.hasNext()) {
            val cp = cursor1.next()
            val codec = CharCodec.of(cp)
            // Each code point's ordinal is moved back by a key that also depends on its position,
            // so repeated input characters can decode to different output.
            codes1[length1] = codec.codePoint(codec.ordinal(cp) - Adder.add(key1, length1))
            length1 = Incrementer.add(length1, 1)
        }
        val name1 = String(codes1, 0, length1)
        val seed2 = RouteSeed.get()
        // This is seed xor 3883, because 0xf2b is 3883; the same and/or pattern gives an xor in
        // the other blocks that use it.
        val key2 = ((3883.inv() and seed2) or (seed2.inv() and 0xf2b)).toShort().toInt()
        val codes2 = IntArray("".length)
        val cursor2 = CodePointCursor("")
        var length2 = 0
        while (cursor2.hasNext()) {
            val cp = cursor2.next()
            val codec = CharCodec.of(cp)
            val ordinal = codec.ordinal(cp)
            val offset = Incrementer.add(key2, length2)
            // (a and b) + (a or b) equals a + b; with offset 6 and ordinal 3 it gives 2 + 7, which
            // is 9, so this adds the offset to the ordinal.
            codes2[length2] = codec.codePoint((offset and ordinal) + (offset or ordinal))
            length2++
        }
        register(groupOfTwoTarget, keysOf(name1, String(codes2, 0, length2)))

        val groupOfThreeTarget = BuiltinNames.fqNames.groupOfThreeTarget
        val seed5 = AppSeed.get()
        // (s or k) and (s.inv() or k.inv()) is s xor k, and 0x43c3 is 17347, so key5 is seed5 xor
        // 17347.
        val key5 = ((seed5 or 0x43c3) and (seed5.inv() or 17347.inv())).toShort().toInt()
        val key6 = SeedBlender.blend(AppSeed.get(), 2355).toShort().toInt()
        val codes3 = IntArray("".length)
        val cursor3 = CodePointCursor("")
        var length3 = 0
        while (cursor3.hasNext()) {
            val cp = cursor3.next()
            val codec = CharCodec.of(cp)
            val ordinal = codec.ordinal(cp)
            codes3[length3] = codec.codePoint(Incrementer.add(Adder.add(key5, length3), ordinal) + key6)
            length3 = Adder.add(length3, 1)
        }
        val name3 = String(codes3, 0, length3)
        val seed8 = RouteSeed.get()
        // 0x69bc is 27068, so key8 is seed8 xor 27068.
        val key8 = ((seed8 or 0x69bc) and (seed8.inv() or 27068.inv())).toShort().toInt()
        val key9 = SeedMixer.mix(RouteSeed.get(), 19107).toShort().toInt()
        val codes4 = IntArray("".length)
        val cursor4 = CodePointCursor("")
        var length4 = 0
        while (cursor4.hasNext()) {
            val cp = cursor4.next()
            val codec = CharCodec.of(cp)
            val ordinal = codec.ordinal(cp)
            var sum = key8
            var carry = length4
            // This loop adds length4 to key8 without +; with 5 and 3 the steps give 6 carry 2,
            // then 4 carry 4, then 0 carry 8, then 8, so sum is 5 + 3.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // The second loop adds key9 in the same way, so the stored value is ordinal minus
            // (key8 + position) plus key9.
            var shifted = ordinal - sum
            var carry2 = key9
            while (carry2 != 0) {
                val partial = shifted xor carry2
                carry2 = (shifted and carry2) shl 1
                shifted = partial
            }
            codes4[length4] = codec.codePoint(shifted)
            length4 = Adder.add(length4, 1)
        }
        val name4 = String(codes4, 0, length4)
        val key11 = SeedBlender.blend(AppSeed.get(), 1380).toShort().toInt()
        val codes5 = IntArray("".length)
        val cursor5 = CodePointCursor("")
        var length5 = 0
        while (cursor5.hasNext()) {
            val cp = cursor5.next()
            val codec = CharCodec.of(cp)
            codes5[length5] = codec.codePoint(
                codec.ordinal(cp) - (Combiner.combine((key11 and key11) + (key11 or key11), key11) + length5)
            )
            length5 = Adder.add(length5, 1)
        }
        register(groupOfThreeTarget, keysOf(name3, name4, String(codes5, 0, length5)))

        val groupOfFiveTarget = BuiltinNames.fqNames.groupOfFiveTarget
        val key12 = SeedBlender.blend(DeviceSeed.get(), 1832).toShort().toInt()
        val codes6 = IntArray("".length)
        val cursor6 = CodePointCursor("")
        var length6 = 0
        while (cursor6.hasNext()) {
            val cp = cursor6.next()
            val codec = CharCodec.of(cp)
            val ordinal = codec.ordinal(cp)
            codes6[length6] = codec.codePoint(
                Combiner.combine(Adder.add(Combiner.combine(Adder.add(key12, key12), key12), length6), ordinal)
            )
            length6++
        }
        val name6 = String(codes6, 0, length6)
        // These three names come from separate codec helpers, each with its own seed-derived key.
        val name7 = LabelCodec.decode("", (RouteSeed.get() xor 0x7675).toShort())
        val name8 = StringCodec.decode("", (DeviceSeed.get() xor 0x363f).toShort())
        val name9 = NameCodec.decode("", SeedFolder.fold(RouteSeed.get(), 9286).toShort())
        val key17 = (AppSeed.get() xor 0x1853).toShort().toInt()
        val codes7 = IntArray("".length)
        val cursor7 = CodePointCursor("")
        var length7 = 0
        while (cursor7.hasNext()) {
            val cp = cursor7.next()
            val codec = CharCodec.of(cp)
            val ordinal = codec.ordinal(cp)
            codes7[length7] = codec.codePoint(Adder.add(key17, length7) + ordinal)
            // This carry loop adds one to length7 in place; from 3 it goes 2 carry 2, then 0 carry
            // 4, then 4, which also advances the loop's write position.
            var carry = 1
            while (carry != 0) {
                val partial = length7 xor carry
                carry = (length7 and carry) shl 1
                length7 = partial
            }
        }
        register(groupOfFiveTarget, keysOf(name6, name7, name8, name9, String(codes7, 0, length7)))

        // The single-name targets are decoded here and wrapped directly, rather than taken from
        // BuiltinNames like the group targets.
        val singleKey = SeedMixer.mix(RouteSeed.get(), 32393).toShort()
        val seed11 = RouteSeed.get()
        val firstSingleTarget = ScopedName(
            TokenCodec.decode("", singleKey, ((19638.inv() and seed11) or (seed11.inv() and 0x4cb6)).toShort())
        )
        val seed12 = SessionSeed.get()
        // 0xffffe355 as an Int is -7339, so key18 is seed12 xor -7339; key19 is likewise seed13
        // xor -13718.
        val key18 = ((seed12 or 0xffffe355.toInt()) and (seed12.inv() or (-7339).inv())).toShort().toInt()
        val seed13 = SessionSeed.get()
        val key19 = ((seed13 or 0xffffca6a.toInt()) and (seed13.inv() or (-13718).inv())).toShort().toInt()
        val codes8 = IntArray("".length)
        val cursor8 = CodePointCursor("")
        var length8 = 0
        while (cursor8.hasNext()) {
            val cp = cursor8.next()
            val codec = CharCodec.of(cp)
            val ordinal = codec.ordinal(cp)
            codes8[length8] = codec.codePoint(Adder.add(Incrementer.add(Incrementer.add(key18, length8), ordinal), key19))
            length8 = Incrementer.add(length8, 1)
        }
        register(firstSingleTarget, keysOf(String(codes8, 0, length8)))

        val secondSingleTarget = ScopedName(
            WordCodec.decode(
                "",
                (SessionSeed.get() xor 0xffffbd12.toInt()).toShort(),
                SeedMixer.mix(SessionSeed.get(), -22312).toShort()
            )
        )
        val key20 = SeedFolder.fold(SessionSeed.get(), -3479).toShort().toInt()
        val codes9 = IntArray("".length)
        val cursor9 = CodePointCursor("")
        var length9 = 0
        while (cursor9.hasNext()) {
            val cp = cursor9.next()
            val codec = CharCodec.of(cp)
            codes9[length9] = codec.codePoint(
                codec.ordinal(cp) - Incrementer.add(Combiner.combine(Incrementer.add(key20, key20), key20), length9)
            )
            length9 = Incrementer.add(length9, 1)
        }
        register(secondSingleTarget, keysOf(String(codes9, 0, length9)))
    }

    @Keep
    private fun register(@Keep target: ScopedName, names: List<ScopedName>) {
        // route adds nothing to its result for this case; the call only fills registry, mapping
        // each name in names to target.
        route(249409, target, names)
    }

    /**
     * If the id does not reduce to the case that builds lists, route returns null and the cast to
     * List throws.
     */
    @Keep
    @Suppress("UNCHECKED_CAST")
    private fun keysOf(vararg names: String): List<ScopedName> = route(57558, names) as List<ScopedName>

    // Dispatch ids are reduced by the runtime route seed.
    private fun route(id: Int, vararg args: Any?): Any? {
        var collection: MutableCollection<Any?>? = null
        // Any id that reduces to a value other than 3 or 4 returns null at once.
        when (id % (0x4f9f5f50 xor RouteSeed.get())) {
            3 -> {
                val names = args[0] as Array<String>
                // Builds one ScopedName for each input string, in input order, sized up front to
                // the array length.
                collection = ArrayList(names.size)
                val size = names.size
                var index = 0
                while (index < size) {
                    val name = names[index]
                    collection.add(ScopedName(name))
                    index = Incrementer.add(index, 1)
                }
            }
            4 -> {
                val target = args[0] as ScopedName
                val names = args[1] as List<*>
                val map = registry
                for (name in names) {
                    // HashMap put replaces any earlier target for an equal name, so a later
                    // register call wins.
                    map[name as ScopedName] = target
                }
            }
            else -> return null
        }
        // Only the list-building case sets collection, so the registering case returns null.
        return collection
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)
}
