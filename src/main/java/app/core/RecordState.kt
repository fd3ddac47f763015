/*
 * Holds a set of public Long counters and a list of strings, and runs its operations by integer id
 * rather than by named methods. The instance path handle and the static dispatchStatic both reduce
 * the id modulo a divisor built from KeyState.key() and run the matching branch, or return null
 * when no branch matches. One instance branch sets every Long counter to zero and clears entries
 * in place. Another builds a text form by alternating counter values with labels decoded at call
 * time, and toString asks for that branch. The static branch forwards each int of an array to
 * another object's dispatch.
 */
package app.core

/**
 * Open, so a subclass can override dispatch to add ids and pass the rest to super; the counters
 * keep no invariants between them, and any caller may write them directly.
 */
open class RecordState {
    /**
     * Every counter starts at 0 and goes back to 0 when handle runs its reset branch, so code that
     * reads it after a reset sees 0, not a stale value.
     */
    var timeoutA: Long = 0L
    var timeoutB: Long = 0L
    var epochE: Long = 0L
    var flagF: Long = 0L
    var gainG: Long = 0L
    var indexI: Long = 0L
    var keyK: Long = 0L
    var limitL: Long = 0L
    var offsetO: Long = 0L
    var phaseP: Long = 0L
    var quotaQ: Long = 0L
    var totalT: Long = 0L
    var widthW: Long = 0L
    var alphaA: Long = 0L
    var betaB: Long = 0L
    var deltaD: Long = 0L
    var edgeE: Long = 0L
    var heightH: Long = 0L
    var itemI: Long = 0L
    var kindK: Long = 0L
    var levelL: Long = 0L
    var countN: Long = 0L
    var originO: Long = 0L
    var rateQ: Long = 0L
    var spanS: Long = 0L
    var upperU: Long = 0L
    var valueV: Long = 0L
    var weightW: Long = 0L
    var zoneZ: Long = 0L
    /**
     * The string branch appends this list last through ArrayList.toString, so two entries "a" and
     * "b" print as "[a, b]" and an empty list prints as "[]". The reset branch clears this same
     * object instead of replacing it, so any holder of a reference also sees it emptied.
     */
    @KeepMarker4
    var entries = ArrayList<String>()

    // The operation is chosen by the id modulo a runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // Only the string-building branch assigns this, so the reset branch also ends by returning
        // null.
        var result: String? = null
        // The remainder takes the sign of id. For example, id -7 gives a remainder of 0 or below,
        // matches neither 1 nor 3460, and returns null. If the xor gives a divisor of 0, the Int %
        // throws ArithmeticException before any branch runs.
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            // Reset branch: it writes 0 to every Long field and then empties entries, returning
            // nothing but changing the object.
            1 -> {
                widthW = (0).toLong()
                levelL = (0).toLong()
                zoneZ = (0).toLong()
                edgeE = (0).toLong()
                limitL = (0).toLong()
                alphaA = (0).toLong()
                keyK = (0).toLong()
                heightH = (0).toLong()
                timeoutB = (0).toLong()
                timeoutA = (0).toLong()
                offsetO = (0).toLong()
                indexI = (0).toLong()
                deltaD = (0).toLong()
                weightW = (0).toLong()
                spanS = (0).toLong()
                itemI = (0).toLong()
                upperU = (0).toLong()
                flagF = (0).toLong()
                countN = (0).toLong()
                totalT = (0).toLong()
                betaB = (0).toLong()
                valueV = (0).toLong()
                epochE = (0).toLong()
                originO = (0).toLong()
                gainG = (0).toLong()
                phaseP = (0).toLong()
                rateQ = (0).toLong()
                quotaQ = (0).toLong()
                kindK = (0).toLong()
                // Clearing after the counters means a throw here would leave the counters zeroed
                // and the list full; nothing here restores them.
                entries.clear()
            }
            // String branch: each counter is appended as its decimal value, with a decoded label
            // before, between or after it. The order starts with widthW, levelL and zoneZ and ends
            // with kindK and then entries, so keep a label block beside the counter it belongs to
            // when reordering.
            3460 -> {
                // One builder collects every piece in order, and its content becomes the result
                // only at the end of the branch.
                val sbr = StringBuilder()
                run {
                    val seed = RandomSource.nextInt()
                    // Each key reaches the decoder as a Short. toShort keeps the low 16 bits and
                    // sign-extends them, so an int 0x00018001 becomes -32767 and 0x00001234
                    // becomes 4660.
                    sbr.append(FieldText.decode("", (seed xor 0x66e6).toShort(), KeyXor.apply(RandomSource.nextInt(), 32542).toShort()))
                }
                // StringBuilder.append(Long) writes the plain decimal form, so -5 appears as "-5"
                // with no padding or separator of its own.
                sbr.append(widthW)
                // Each block below decodes an encoded label code point by code point.
                run {
                    // Narrowing to Short and widening back limits the key to -32768..32767 before
                    // it enters per-character arithmetic.
                    val key = (RandomSeeds.nextSeed() xor 0x10b0).toShort().toInt()
                    // The array is sized by the char length of the same text the reader walks, and
                    // each code point uses at least one char, so count never runs past the array.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        val mixed = IntAdd.apply(key, key)
                        // The position count goes into the offset, so the offset changes with each
                        // position in the text.
                        codes[count] = category.toCodePoint(IntPlus.apply(mixed + key + count, value))
                        count++
                    }
                    // Only the first count slots are used, because surrogate pairs give fewer code
                    // points than chars and leave trailing slots unused.
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(levelL)
                run {
                    val seed = RandomSource.nextInt()
                    // This key comes from a fresh RandomSource.nextInt() value xor a constant, so
                    // the block needs that call's result to rebuild the right label.
                    val key = (seed xor 0x6b83).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        // The sum key + key + count is passed with the value to IntSum.apply, and
                        // the category maps the result back to a code point.
                        codes[count] = category.toCodePoint(IntSum.apply(key + key + count, value))
                        count++
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(zoneZ)
                    .append(LabelText.decode("", KeyBlend.apply(KeyState.key(), 4257).toShort()))
                    .append(edgeE)
                run {
                    val seed = KeyState.key()
                    // This key reads KeyState.key(), the same source that sets handle's divisor,
                    // so both rest on one runtime value.
                    val key = (seed xor 20611).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        // The offset grows by one per position. With key 5, the code points at
                        // positions 0, 1 and 2 have 5, 6 and 7 subtracted from their category
                        // values.
                        codes[count] = category.toCodePoint(category.toValue(point) - (key + count))
                        count++
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(limitL)
                run {
                    val key = KeyBlend.apply(RandomSource3.nextInt(), -24376).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        // This is the additive form of the step above. With key 5, position 2 adds
                        // 7 to the value before it is turned back into a code point.
                        codes[count] = category.toCodePoint(key + count + value)
                        count = IntSum.apply(count, 1)
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(keyK)
                run {
                    val key = KeyMix.apply(RandomSource.nextInt(), 16398).toShort().toInt()
                    val shift = KeyMix.apply(RandomSource.nextInt(), 32658).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        // Two keys are subtracted here. With key 3 and shift 10, position 0
                        // subtracts 13 and position 4 subtracts 17.
                        codes[count] = category.toCodePoint(category.toValue(point) - (key + count) - shift)
                        count = IntAdd.apply(count, 1)
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(heightH)
                run {
                    val first = (RandomSeeds.nextSeed() xor 0x3199).toShort()
                    val seed = RandomSeeds.nextSeed()
                    sbr.append(PairText.decode("", first, (seed xor 0x49dd).toShort()))
                }
                sbr.append(timeoutB)
                run {
                    val key = KeyMix.apply(RandomSource.nextInt(), 4237).toShort().toInt()
                    val seed = RandomSource.nextInt()
                    val shift = (seed xor 0x371b).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        // The subtraction of key + count happens first, and IntAdd.apply then
                        // combines that result with shift.
                        codes[count] = category.toCodePoint(IntAdd.apply(category.toValue(point) - (key + count), shift))
                        count = IntPlus.apply(count, 1)
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(timeoutA)
                run {
                    val seed = RandomSource3.nextInt()
                    // inv() flips every bit of the xor result before narrowing, so the key is the
                    // one's complement of that value's low 16 bits.
                    val key = (seed xor 0x2d27).inv().toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        val mixed = IntSum.apply(key, key)
                        // The sum mixed + key is passed to IntAdd.apply with the position before
                        // the result is subtracted from the category value.
                        codes[count] = category.toCodePoint(value - IntAdd.apply(mixed + key, count))
                        count = IntPlus.apply(count, 1)
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(offsetO)
                run {
                    // 0xffffac87 is beyond Int range, so Kotlin types it as a Long and toInt() is
                    // needed to xor it with an Int. The result is a negative Int.
                    val key = (RandomSource3.nextInt() xor 0xffffac87.toInt()).toShort().toInt()
                    val seed = RandomSource3.nextInt()
                    val shift = (seed xor 0xffffae6e.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        // Key and position are added and shift is subtracted. With key 4, shift 1
                        // and position 3, the value moves up by 6.
                        codes[count] = category.toCodePoint(key + count + value - shift)
                        count = IntPlus.apply(count, 1)
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(indexI)
                    .append(SingleText.decode("", KeyMix.apply(RandomSource3.nextInt(), -23176).toShort()))
                    .append(deltaD)
                run {
                    val key = KeyBlend.apply(KeyState.key(), 5363).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        // Here the key appears twice inside IntSum.apply with the position, and
                        // the value is added to the result.
                        codes[count] = category.toCodePoint(IntSum.apply(key + key, count) + value)
                        count = IntPlus.apply(count, 1)
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(weightW)
                run {
                    val key = KeyMix.apply(RandomSource.nextInt(), 21850).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        // The key is counted twice. With key 2, position 1 subtracts 5 from the
                        // value.
                        codes[count] = category.toCodePoint(value - (key + key + count))
                        count = IntPlus.apply(count, 1)
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(spanS)
                run {
                    val seed = RandomSource.nextInt()
                    sbr.append(ShiftText.decode("", (seed xor 0x5c45).toShort()))
                }
                sbr.append(itemI)
                run {
                    val key = KeyBlend.apply(RandomSource.nextInt(), 7428).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        codes[count] = category.toCodePoint(IntAdd.apply(key + count, value))
                        count++
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(upperU)
                run {
                    val key = KeyXor.apply(RandomSource.nextInt(), 29037).toShort().toInt()
                    val shift = KeyMix.apply(RandomSource.nextInt(), 11720).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        codes[count] = category.toCodePoint(category.toValue(point) - (key + count) - shift)
                        count = IntAdd.apply(count, 1)
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(flagF)
                run {
                    val first = KeyState.key()
                    val second = KeyState.key()
                    // Two separate KeyState.key() calls supply the two Short keys, each xored with
                    // its own constant.
                    sbr.append(PairText.decode("", (first xor 0x4605).toShort(), (second xor 0x242d).toShort()))
                }
                sbr.append(countN)
                run {
                    val first = KeyState.key()
                    val second = KeyState.key()
                    sbr.append(MixText.decode("", (first xor 0x386e).toShort(), (second xor 0x25dd).toShort()))
                }
                sbr.append(totalT)
                    .append(PlainText.decode("", KeyXor.apply(RandomSeeds.nextSeed(), 20242).toShort()))
                    .append(betaB)
                run {
                    val seed = KeyState.key()
                    val key = (seed xor 0x2abe).toShort().toInt()
                    val shift = KeyMix.apply(KeyState.key(), 19020).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        // With key 10, shift 4 and position 2, the value moves up by 8.
                        codes[count] = category.toCodePoint(key + count + category.toValue(point) - shift)
                        count++
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(valueV)
                run {
                    val key = KeyXor.apply(KeyState.key(), 1044).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        // The nested calls combine the key three times with the position before
                        // the value is added.
                        val total = IntPlus.apply(IntAdd.apply(IntPlus.apply(key, key), key), count)
                        codes[count] = category.toCodePoint(total + value)
                        count++
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(epochE)
                    .append(OffsetText.decode("", KeyMix.apply(RandomSource.nextInt(), 18663).toShort()))
                    .append(originO)
                run {
                    val key = KeyMix.apply(KeyState.key(), 8340).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        // The subtrahend is built from IntPlus.apply(key, key) and the position
                        // through IntSum.apply.
                        codes[count] = category.toCodePoint(category.toValue(point) - IntSum.apply(IntPlus.apply(key, key), count))
                        count = IntAdd.apply(count, 1)
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(gainG)
                    .append(ShiftText.decode("", KeyXor.apply(RandomSource3.nextInt(), -9888).toShort()))
                    .append(phaseP)
                run {
                    val seed = RandomSeeds.nextSeed()
                    val key = (seed xor 0x7a75).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        // The additive form with a key from RandomSeeds. With key 1 and position
                        // 0, the value rises by 1.
                        codes[count] = category.toCodePoint(key + count + value)
                        count++
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(rateQ)
                run {
                    val first = KeyBlend.apply(RandomSeeds.nextSeed(), 24457).toShort()
                    val seed = RandomSeeds.nextSeed()
                    sbr.append(StepText.decode("", first, (seed xor 0x7e15).toShort()))
                }
                sbr.append(quotaQ)
                run {
                    val key = (KeyState.key() xor 0x64b5).toShort().toInt()
                    val shift = KeyXor.apply(KeyState.key(), 17186).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val category = CodePointCategory.of(point)
                        val value = category.toValue(point)
                        // Key and position are combined first, the value is added, and
                        // IntSum.apply then combines that with shift.
                        codes[count] = category.toCodePoint(IntSum.apply(IntSum.apply(key, count) + value, shift))
                        count++
                    }
                    sbr.append(String(codes, 0, count))
                }
                sbr.append(kindK)
                run {
                    val first = KeyState.key()
                    val second = KeyState.key()
                    sbr.append(MixText.decode("", (first xor 0x4641).toShort(), (second xor 0x7256).toShort()))
                }
                // Entries come after every counter, so the text form shows the list in its current
                // order, appended through ArrayList's own format.
                sbr.append(entries)
                val seed = RandomSource.nextInt()
                // A last decoded piece closes the text, and the builder's content becomes the
                // value returned by handle.
                result = sbr.append(PlainText.decode("\u000c", (seed xor 0x1846).toShort())).toString()
            }
            else -> return null
        }
        // The value is null after the reset branch and the built text after the string branch.
        return result
    }

    /**
     * The spread operator passes args on as separate varargs. Without it, handle would get one
     * element holding the whole array.
     */
    open fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    /**
     * Each call rebuilds the text from the current field values. It needs 179962 modulo handle's
     * divisor to select the string branch; otherwise handle returns null and the cast to String
     * throws.
     */
    override fun toString(): String {
        return handle(179962) as String
    }

    companion object {
        /**
         * JvmStatic also exposes dispatchStatic as a static method on RecordState, so Java callers
         * need not go through the Companion instance.
         */
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            // This uses the same divisor as handle but its own branch numbers, so an id that
            // reaches 3 here names nothing in the instance path.
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    // The first argument must be an IntArray and the second a Dispatchable16.
                    // Fewer than two args throws an index error before any call, and a wrong type
                    // fails the cast.
                    val values = args[0] as IntArray
                    val target = args[1] as Dispatchable16<*, *>
                    // Values are forwarded in array order, one call each, and an empty array makes
                    // no calls.
                    for (value in values) {
                        // Each int goes with the fixed id 369650, so the target's own dispatch
                        // decides which of its branches handles it.
                        target.dispatch(369650, value)
                    }
                    // This branch always returns null; its only effect is the calls made on the
                    // target.
                    return null
                }
                else -> return null
            }
        }
    }
}
