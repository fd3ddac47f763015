/*
 * Builds text renderings of several element types, choosing the routine by an integer operation
 * code passed to one dispatch method. Each branch casts its arguments to the type it expects and
 * fills a StringBuilder. The text comes from per-character code point transforms, decoder calls,
 * DEFAULT_STYLE calls and recursive dispatch calls. Recursive calls either return text that the
 * branch appends, or write straight into a builder that the branch passes in. Branches 9 and 10
 * only append to the caller's builder and return null. Branch 11 picks a more specific branch by
 * runtime type and throws for any other target.
 */
package app.core

object TypeRenderer {
    @JvmField
    val DEFAULT_STYLE: ConfigBase = ConfigBase.INSTANCE

    /**
     * Forwards to dispatch, so the recursive invoke(...) calls inside the branches re-enter the
     * same code reduction and branch selection.
     */
    operator fun invoke(i: Int, vararg args: Any?): Any? = dispatch(i, *args)

    // Selects the rendering routine by operation code; unknown codes yield null.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // Holds the branch result; branches 9 and 10 never assign it, so those calls return null
        // after writing into the caller's builder.
        var s: String? = null
        // The remainder of i modulo a value computed from KeyState.key() on each call picks the
        // branch, not i itself. Negative remainders and unmatched values fall to the
        // null-returning else branch. A zero divisor makes % throw ArithmeticException.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // A wrong argument type fails here with ClassCastException; every branch starts
                // with the same kind of cast.
                val p = args[0] as Dispatchable21
                val builder = StringBuilder()
                val seed = RandomSeeds.nextSeed()
                // (a or b) and (a.inv() or b.inv()) equals a xor b. The result is cut to 16 bits
                // and sign-extended back to Int, so for example 0x18000 becomes -32768.
                val key = ((seed or -16023) and (seed.inv() or (-16023).inv())).toShort().toInt()
                // The array is sized to the source's length and index counts the code points
                // written, so String(codes, 0, index) uses only the filled slots.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                // Each character is read through CharCursor, turned into a number by its
                // CodePointCategory, offset by a term built from the key and its position, and
                // mapped back to a code point.
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val f = CodePointCategory.of(ch)
                    codes[index] = f.toCodePoint(f.byteLength(ch) - ArithmeticKt.add(IntMath2.add(IntMath.add(key, key), key), index))
                    index++
                }
                builder.append(String(codes, 0, index))
                // Passes the same builder to another branch, so whatever that branch writes lands
                // after the first label and before the flag text; its return value is ignored.
                dispatch(46054, builder, p)
                val style = DEFAULT_STYLE
                val flag = p.dispatch(311710) as NamedFlag
                // The flag is rendered by DEFAULT_STYLE with a true argument; the cast fails if
                // that call returns anything other than a String.
                builder.append(style.invoke(272432, flag, true) as String)
                val list = p.dispatch(211293) as List<*>
                val mapper = SettingsLabelMapper
                val key2 = (KeyState.key() xor 0x5f61).toShort().toInt()
                val codes2 = IntArray("".length)
                val cursor2 = CharCursor("")
                var index2 = 0
                while (cursor2.hasNext()) {
                    val ch = cursor2.nextChar()
                    val f = CodePointCategory.of(ch)
                    val value = f.byteLength(ch)
                    var sum = key2
                    var carry = key2
                    // Ripple-carry addition: XOR adds without carries and AND-shift moves the
                    // carries up until none remain. Starting from key2 twice gives 2*key2; with
                    // key2 = 3 the loop runs sum 0 with carry 6, then sum 6 with carry 0.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // (a and b) + (a or b) equals a + b. For 5 and 3 that is 1 + 7 = 8, so the
                    // offset here is sum plus the position.
                    codes2[index2] = f.toCodePoint(ArithmeticKt.add((sum and index2) + (sum or index2), value))
                    index2 = IntMath2.add(index2, 1)
                }
                val label = String(codes2, 0, index2)
                val key3 = KeyMask.apply(RandomSource.nextInt(), 324).toShort().toInt()
                val codes3 = IntArray("".length)
                val cursor3 = CharCursor("")
                var index3 = 0
                while (cursor3.hasNext()) {
                    val ch = cursor3.nextChar()
                    val f = CodePointCategory.of(ch)
                    val value = f.byteLength(ch)
                    val doubled = IntMath2.add(key3, key3)
                    codes3[index3] = f.toCodePoint(value - ((doubled and index3) + (doubled or index3)))
                    // Adds 1 to index3 by the same carry loop: 3 goes to 2 with carry 2, then 0
                    // with carry 4, then 4 with carry 0.
                    var carry = 1
                    while (carry != 0) {
                        val next = index3 xor carry
                        carry = (index3 and carry) shl 1
                        index3 = next
                    }
                }
                val label2 = String(codes3, 0, index3)
                val key4 = ShortMask.apply(RandomSource.nextInt(), 30913).toShort().toInt()
                val codes4 = IntArray("\u000c".length)
                val cursor4 = CharCursor("\u000c")
                var index4 = 0
                while (cursor4.hasNext()) {
                    val ch = cursor4.nextChar()
                    val f = CodePointCategory.of(ch)
                    codes4[index4] = f.toCodePoint(f.byteLength(ch) - ((key4 and index4) + (key4 or index4)))
                    index4 = IntMath.add(index4, 1)
                }
                // Writes the list items into builder using the three labels and the mapper for
                // each item; the Appendable returned is cast but not used further.
                ListUtils.dispatch(214890, list, builder, label, label2, String(codes4, 0, index4), 0, null, mapper, 48, null) as Appendable
                val seed2 = RandomSeeds.nextSeed()
                val builder2 = builder.append(StringDecoder6.decode("", ((seed2 or -20102) and (seed2.inv() or (-20102).inv())).toShort()))
                // The !! throws NullPointerException when p yields no element for this query, so a
                // missing element aborts the whole rendering.
                val element = (p.dispatch(300094) as AbstractValue?)!!
                // The element's own rendering, produced by a recursive call, is appended last and
                // the builder becomes the result.
                s = builder2.append(invoke(333824, element) as String).toString()
            }
            2 -> {
                // Same shape as branch 1, but with no leading label or flag text and with
                // StringConverter3 mapping each list item.
                val p = args[0] as Dispatchable21
                val builder = StringBuilder()
                dispatch(46054, builder, p)
                val list = p.dispatch(92346) as List<*>
                val converter = StringConverter3
                val seed = KeyState.key()
                val seed2 = KeyState.key()
                // Both 16-bit keys are seed xor constant, computed with the same or/and identity
                // as in branch 1.
                val label = StringDecoder7.decode(
                    "",
                    ((seed or 0x3fb0) and (seed.inv() or 16304.inv())).toShort(),
                    ((seed2 or 0x2959) and (seed2.inv() or 10585.inv())).toShort()
                )
                val label2 = NameResolver.decode("", (RandomSeeds.nextSeed() xor -24641).toShort())
                val seed3 = RandomSource.nextInt()
                val key = ((seed3 or 0x30e5) and (seed3.inv() or 12517.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val f = CodePointCategory.of(ch)
                    val value = f.byteLength(ch)
                    codes[index] = f.toCodePoint(ArithmeticKt.add(key, key) + index + value)
                    // (index and 1) + (index or 1) is index + 1, the loop's step.
                    index = (index and 1) + (index or 1)
                }
                ListUtils.dispatch(214890, list, builder, label, label2, String(codes, 0, index), 0, null, converter, 48, null) as Appendable
                val key2 = ViewStyle.mix(RandomSeeds.nextSeed(), -29425).toShort().toInt()
                val codes2 = IntArray("".length)
                val cursor2 = CharCursor("")
                var index2 = 0
                while (cursor2.hasNext()) {
                    val ch = cursor2.nextChar()
                    val f = CodePointCategory.of(ch)
                    // Each code point has twice key2 plus its position subtracted from it.
                    codes2[index2] = f.toCodePoint(f.byteLength(ch) - (key2 + key2 + index2))
                    index2 = (index2 and 1) + (index2 or 1)
                }
                val builder2 = builder.append(String(codes2, 0, index2))
                val element = (p.dispatch(204169) as AbstractValue?)!!
                s = builder2.append(invoke(88256, element) as String).toString()
            }
            3 -> {
                // Branch 3 renders an IndexedKey: a label that depends on its kind, a fixed
                // suffix, then the rendering of its source's Holder3.
                val u = args[0] as IndexedKey
                val builder = StringBuilder()
                val kind = u.invoke(169949) as ModifierKind
                val label: String
                // Kinds other than the three listed add no leading label; label is not read after
                // this when, so leaving it unset compiles.
                when (kind) {
                    ModifierKind.PRIMARY -> {
                        label = StringDecoder3.decode("", ViewStyle.mix(KeyState.key(), 23332).toShort())
                        builder.append(label)
                    }
                    ModifierKind.SECONDARY -> {
                        val key = (KeyState.key() xor 0x5fac).toShort().toInt()
                        val shift = KeyMask.apply(KeyState.key(), 28690).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val f = CodePointCategory.of(ch)
                            codes[index] = f.toCodePoint(IntMath2.add(f.byteLength(ch) - ArithmeticKt.add(key, index), shift))
                            index = IntMath2.add(index, 1)
                        }
                        label = String(codes, 0, index)
                        builder.append(label)
                    }
                    ModifierKind.INDEXED -> {
                        val key = KeyMask.apply(KeyState.key(), 19533).toShort()
                        val seed = KeyState.key()
                        // The INDEXED label is decoded text followed by the key's index, a space
                        // and its name.
                        label = ClearFieldTask.decode("", key, ((seed or 0x548) and (seed.inv() or 1352.inv())).toShort()) + u.index +
                            " " + u.name
                        builder.append(label)
                    }
                    else -> {}
                }
                val key = KeyMask.apply(KeyState.key(), 10747).toShort().toInt()
                val shift = ShortMask.apply(KeyState.key(), 18793).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val f = CodePointCategory.of(ch)
                    val value = f.byteLength(ch)
                    // The carry loop adds the position to key, so each code point is offset by key
                    // + index, then shift is subtracted.
                    var sum = key
                    var carry = index
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    codes[index] = f.toCodePoint(IntMath.add(sum, value) - shift)
                    index = ArithmeticKt.add(index, 1)
                }
                // The source's Holder3 is rendered by another dispatch branch; the cast to String
                // fails if that branch returns null.
                s = builder.append(String(codes, 0, index))
                    .append(dispatch(65240, u.source.invoke(103612) as Holder3) as String)
                    .toString()
            }
            4 -> {
                val p = args[0] as ReflectiveInvoker3
                val builder = StringBuilder()
                val label: String
                // The boolean answer from p picks between a decoder-made label and a label built
                // by the per-character loop; both feed the same append.
                if (p.dispatch(104675) as Boolean) {
                    label = LabelDecoder.decode("", ShortMask.apply(RandomSource.nextInt(), 22882).toShort())
                } else {
                    val key = KeyMask.apply(RandomSource.nextInt(), 6504).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val f = CodePointCategory.of(ch)
                        codes[index] = f.toCodePoint(f.byteLength(ch) - IntMath2.add(key, index))
                        index = IntMath.add(index, 1)
                    }
                    label = String(codes, 0, index)
                }
                builder.append(label)
                dispatch(46054, builder, p)
                val style = DEFAULT_STYLE
                val flag = p.dispatch(200437) as NamedFlag
                val builder2 = builder.append(style.invoke(253247, flag, true) as String)
                    .append(
                        StringDecoder0.decode(
                            "",
                            ShortMask.apply(RandomSource.nextInt(), 8026).toShort(),
                            KeyMask.apply(RandomSource.nextInt(), 20163).toShort()
                        )
                    )
                // A plain cast here, not !!, so a null element fails at this cast with an
                // exception instead of being skipped.
                val element = p.dispatch(284214) as AbstractValue
                s = builder2.append(invoke(245573, element) as String).toString()
            }
            5 -> {
                val element = args[0] as AbstractValue
                // The element's rendering comes entirely from DEFAULT_STYLE; branches 1, 2, 4 and
                // 9 reach element rendering through recursive calls.
                s = DEFAULT_STYLE.invoke(203367, element) as String
            }
            6 -> {
                // Branch 6 writes a label for the LEADING or TRAILING kind, or nothing for other
                // kinds, then the flag.
                val p = args[0] as IndexedDispatchable
                val builder = StringBuilder()
                val kind = p.dispatch(135953) as Kind7
                val label: String
                when (kind) {
                    Kind7.LEADING -> {
                        val key = KeyMask.apply(RandomSource.nextInt(), 25336).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val f = CodePointCategory.of(ch)
                            // (key and key) + (key or key) is 2*key, so each offset is twice the
                            // key plus the position before the character's value is added.
                            codes[index] = f.toCodePoint(IntMath2.add((key and key) + (key or key) + index, f.byteLength(ch)))
                            var carry = 1
                            while (carry != 0) {
                                val next = index xor carry
                                carry = (index and carry) shl 1
                                index = next
                            }
                        }
                        label = String(codes, 0, index)
                        builder.append(label)
                    }
                    Kind7.TRAILING -> {
                        val seed = RandomSeeds.nextSeed()
                        label = NameResolver.decode("", ((seed or -1479) and (seed.inv() or (-1479).inv())).toShort())
                        builder.append(label)
                    }
                    else -> {}
                }
                // StringBuilder.append(Any) adds the flag through its toString(), not through
                // DEFAULT_STYLE as in branches 1 and 4.
                s = builder.append(p.dispatch(185089) as NamedFlag).toString()
            }
            9 -> {
                // Branch 9 appends a binding's element and trailing text to the caller's builder;
                // a null binding leaves the builder untouched.
                val builder = args[0] as StringBuilder
                val binding = args[1] as Binding5?
                if (binding != null) {
                    val element = binding.invoke(149919) as AbstractValue
                    val builder2 = builder.append(invoke(164996, element) as String)
                    val key = ShortMask.apply(RandomSource3.nextInt(), 9516).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val f = CodePointCategory.of(ch)
                        codes[index] = f.toCodePoint(f.byteLength(ch) - IntMath2.add(key, index))
                        index = IntMath2.add(index, 1)
                    }
                    builder2.append(String(codes, 0, index))
                }
            }
            10 -> {
                val builder = args[0] as StringBuilder
                val target = args[1] as ExtendedTarget
                // Two bindings are collected for the target: one from ClassNameHelper and one from
                // the target itself. Either may be null, and each is written by a dispatch call
                // that allows null.
                val binding = ClassNameHelper.lookup(target)
                val otherBinding = target.dispatch(242075) as Binding5?
                dispatch(234066, builder, binding)
                // The separator and the closing text are written only when both bindings exist, so
                // a single binding renders alone without them.
                val flag = binding != null && otherBinding != null
                if (flag) {
                    val seed = RandomSeeds.nextSeed()
                    // (K and s) or (s.inv() and K.inv()), with K = (-20244).inv() = 0x4f13, is the
                    // inverse of seed xor 0x4f13.
                    builder.append(StringDecoder6.decode("", (((-20244).inv() and seed) or (seed.inv() and 0x4f13.inv())).toShort()))
                }
                dispatch(234066, builder, otherBinding)
                if (flag) {
                    val key = ViewStyle.mix(RandomSource.nextInt(), 3427).toShort().toInt()
                    val seed = RandomSource.nextInt()
                    val shift = ((seed or 0x2ef6) and (seed.inv() or 12022.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val f = CodePointCategory.of(ch)
                        // Each code point has key + position and then shift subtracted from it.
                        codes[index] = f.toCodePoint(f.byteLength(ch) - ((key and index) + (key or index)) - shift)
                        index = IntMath2.add(index, 1)
                    }
                    builder.append(String(codes, 0, index))
                }
            }
            11 -> {
                val target = args[0] as ExtendedTarget
                // ReflectiveInvoker3 is tested first, so a target that is both kinds takes that
                // route; the result of either recursive call is returned directly.
                if (target is ReflectiveInvoker3) {
                    return invoke(326149, target) as String
                }
                if (target is Dispatchable21) {
                    return invoke(345331, target) as String
                }
                // Any other target type ends here: the message is built from computed text plus
                // the target's toString(), and the branch throws instead of returning.
                val builder = StringBuilder()
                val key = ShortMask.apply(RandomSeeds.nextSeed(), -25319).toShort().toInt()
                val seed = RandomSeeds.nextSeed()
                val shift = ((seed or -28817) and (seed.inv() or (-28817).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val f = CodePointCategory.of(ch)
                    val value = f.byteLength(ch)
                    // The offset is key + position + the character's value, and the carry loop
                    // then adds shift to it.
                    var sum = IntMath.add(key, index) + value
                    var carry = shift
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    codes[index] = f.toCodePoint(sum)
                    index = IntMath2.add(index, 1)
                }
                val message = builder.append(String(codes, 0, index)).append(target).toString()
                throw IllegalStateException(message.toString())
            }
            else -> return null
        }
        // Reached only by branches that do not return or throw early; for branches 9 and 10 the
        // value is null.
        return s
    }
}
