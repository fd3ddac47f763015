/*
 * Builds and initialises a card view chosen by a descriptor's label. dispatch passes its selector
 * and arguments to createCard, which acts only when the selector modulo a divisor derived from
 * KeyState.key() leaves 1. It then reads a ViewDescriptor and a ViewHost2 from the arguments and
 * picks a branch by the hashCode of the descriptor's label. Each branch confirms the match by
 * comparing the whole label with a string computed at call time from KeyState, SeedState,
 * MaskState or OffsetState values. The card picked by the when expression, or a
 * BasicCard<BaseView> fallback, is passed to initView(observer), and that call's result is
 * returned. convertLong uses the same modulo rule with remainder 4 to pass a Long argument to
 * BitFlags4.of.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@KeepMarker4
class CardFactory private constructor() {
    
    companion object {
        @JvmStatic
        fun convertLong(selector: Int, vararg args: Any?): Any? {
            // Kotlin's % keeps the sign of the dividend, so a negative selector gives a zero or
            // negative remainder and reaches the else branch, which returns null. Only a remainder
            // of exactly 4 does any work. If KeyState.key() equals the xor constant, the divisor
            // is zero and the % throws ArithmeticException.
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    // args[0] must be a non-null Long, or the cast throws. toInt keeps only the
                    // low 32 bits, so 4294967301L becomes 5 and 2147483648L becomes -2147483648
                    // before BitFlags4.of receives it.
                    BitFlags4.of((args[0] as Long).toInt())
                }
                else -> null
            }
        }
    }
    
    // Picks the card registered for the descriptor's label and initialises it; unknown labels get a plain BasicCard.
    private fun createCard(cardViewClassNameKey: Int, vararg params: Any?): Any? {
        // Uses the same divisor rule as convertLong but acts only on remainder 1. Every other
        // remainder, including the negative ones a negative key produces, returns null without
        // reading params.
        return when (cardViewClassNameKey % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // params needs at least two entries: a ViewDescriptor at index 0 and a ViewHost2
                // at index 1. A shorter array throws ArrayIndexOutOfBoundsException, and a null or
                // a value of another type fails the cast before any card is built.
                val cardType = params[0] as ViewDescriptor
                // The host supplies viewContext to every card constructor below, and it is also
                // the argument initView receives after a card is chosen.
                val observer = params[1] as ViewHost2
                // The label's String.hashCode only selects a branch; the full string comparison
                // inside the branch is still needed because different labels can share a hash. A
                // hash with no branch, or a branch whose comparison fails, yields null, which
                // sends the label to the BasicCard fallback.
                val cardClassName = cardType.label
                // Each label is compared with a key decoded at runtime from its obfuscated form.
                val card: BasicCard<*>? = when (cardClassName.hashCode()) {
                    -2091227909 -> if (cardClassName == LabelDecoder.decode("", MixOps.mix(SeedState.seed(), 18001).toShort())) CardMinus2091227909(observer.viewContext) else null
                    -1980501000 -> if (cardClassName == NameDecoder.decode("", (MaskState.mask() xor 0x478d).toShort())) CardMinus1980501000(observer.viewContext) else null
                    -1854767153 -> {
                        // toShort keeps the low 16 bits and toInt sign-extends them, so base
                        // always lies in -32768..32767. For example, 0x12345 becomes 9029 and
                        // 0x1FFFF becomes -1.
                        val base = (MaskState.mask() xor 0x10c0).toShort().toInt()
                        // The output array is sized by the input's UTF-16 length. String(codes, 0,
                        // index) reads only the first index entries, which are the ones the loop
                        // wrote.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        // Each code point is turned into a value by the codec that
                        // CharCodec.forCode picks for it, shifted, and turned back with that same
                        // codec, so one output entry is written per input code point.
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // Because index is part of the shift, the same input code point maps
                            // to different outputs at different positions. The value passed to
                            // fromValue is base put through SumOps.sum and AddOps.add three times
                            // in all, then combined with index, then with + value.
                            codes[index] = codec.fromValue(AddOps.add(AddOps.add(SumOps.sum(base, base), base), index) + value)
                            // index is advanced through AddOps.add rather than ++. It also serves
                            // as the count of written entries that the String constructor below
                            // reads.
                            index = AddOps.add(index, 1)
                        }
                        // The card is constructed only on an exact string match; otherwise this
                        // branch yields null and the fallback card is used.
                        if (cardClassName == String(codes, 0, index)) CardMinus1854767153(observer.viewContext) else null
                    }
                    -1741079934 -> {
                        // base and shift both come from SeedState.seed() with different xor
                        // constants, and each is cut to a signed 16-bit value.
                        val base = (SeedState.seed() xor 0x463d).toShort().toInt()
                        val shift = (SeedState.seed() xor 0xc72).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // Here shift is subtracted after AddOps.add has combined base + index
                            // with the codec value. This is the opposite sign from the branches
                            // that add shift.
                            codes[index] = codec.fromValue(AddOps.add(base + index, codec.toValue(code)) - shift)
                            index = PlusOps.plus(index, 1)
                        }
                        // A match here builds DateRangePicker rather than a class named after the
                        // hash, so the hash constant alone does not tell which class a branch
                        // creates.
                        if (cardClassName == String(codes, 0, index)) DateRangePicker(observer.viewContext) else null
                    }
                    -1664639093 -> if (cardClassName == TokenDecoder.decode("", MixOps.mix(OffsetState.offset(), -18419).toShort())) CardMinus1664639093(observer.viewContext) else null
                    -1626891582 -> {
                        // base and shift both read KeyState.key(). A change to that state changes
                        // the label this branch accepts.
                        val base = (KeyState.key() xor 0x495a).toShort().toInt()
                        val shift = (KeyState.key() xor 0x6ca6).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // The codec value is first reduced by PlusOps.plus(base, index), and
                            // the difference is then combined with shift through AddOps.add.
                            codes[index] = codec.fromValue(AddOps.add(codec.toValue(code) - PlusOps.plus(base, index), shift))
                            index++
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus1626891582(observer.viewContext) else null
                    }
                    -1608007566 -> {
                        // Both offsets go through MixOps.mix with SeedState.seed(), each with its
                        // own constant, before being cut to 16 bits.
                        val base = MixOps.mix(SeedState.seed(), 24977).toShort().toInt()
                        val shift = MixOps.mix(SeedState.seed(), 6821).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // With plain operators only: base 10, shift -3, index 2 and value 100
                            // give fromValue(10 + 2 + 100 - 3) = fromValue(109). Each later
                            // position adds one more.
                            codes[index] = codec.fromValue(base + index + value + shift)
                            index = PlusOps.plus(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus1608007566(observer.viewContext) else null
                    }
                    -1586740320 -> if (cardClassName == KeyDecoder.decode("", BlendOps.blend(MaskState.mask(), 416).toShort(), BlendOps.blend(MaskState.mask(), 31847).toShort())) CardMinus1586740320(observer.viewContext) else null
                    -1556342842 -> if (cardClassName == TagDecoder.decode("", (MaskState.mask() xor 0x3923).toShort())) CardMinus1556342842(observer.viewContext) else null
                    -1520722902 -> {
                        // This branch has a single offset with no shift, taken from
                        // SeedState.seed() through MixOps.mix.
                        val base = MixOps.mix(SeedState.seed(), 5950).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // Subtractive form. With base 5 and value 120, index 0 gives
                            // fromValue(115) and index 1 gives fromValue(114), because the amount
                            // subtracted grows with position.
                            codes[index] = codec.fromValue(codec.toValue(code) - (base + index))
                            index++
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus1520722902(observer.viewContext) else null
                    }
                    -1423461112 -> if (cardClassName == LabelDecoder.decode("", FoldOps.fold(OffsetState.offset(), -24037).toShort())) CardMinus1423461112(observer.viewContext) else null
                    -1309518102 -> {
                        // This base is doubled through SumOps.sum inside the loop, so that call is
                        // recomputed on every pass.
                        val base = MixOps.mix(SeedState.seed(), 22280).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // The doubled base is combined with index through PlusOps.plus before
                            // value is added with a plain +.
                            codes[index] = codec.fromValue(PlusOps.plus(SumOps.sum(base, base), index) + value)
                            index = PlusOps.plus(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus1309518102(observer.viewContext) else null
                    }
                    -1267035537 -> if (cardClassName == WordDecoder.decode("", (KeyState.key() xor 0x447a).toShort())) CardMinus1267035537(observer.viewContext) else null
                    -1254445448 -> {
                        // first is computed before the decode call, so MaskState.mask() is read
                        // for FoldOps.fold before it is read again for the xor argument.
                        val first = FoldOps.fold(MaskState.mask(), 25297).toShort()
                        if (cardClassName == CodeDecoder.decode("", first, (MaskState.mask() xor 0x15c6).toShort())) CardMinus1254445448(observer.viewContext) else null
                    }
                    -1193613490 -> if (cardClassName == TokenDecoder.decode("", (SeedState.seed() xor 0x64c1).toShort())) CardMinus1193613490(observer.viewContext) else null
                    -1154645317 -> if (cardClassName == StringDecoder.decode("", (SeedState.seed() xor 0xefe).toShort(), FoldOps.fold(SeedState.seed(), 11185).toShort())) CardMinus1154645317(observer.viewContext) else null
                    -1151576276 -> {
                        val first = (KeyState.key() xor 0x3719).toShort()
                        if (cardClassName == SymbolDecoder.decode("", first, (KeyState.key() xor 0x15b3).toShort())) {
                            return CardMinus1151576276(observer.viewContext)
                        }
                        null
                    }
                    -1126984248 -> if (cardClassName == KeyDecoder.decode("", BlendOps.blend(OffsetState.offset(), -19788).toShort(), MixOps.mix(OffsetState.offset(), -889).toShort())) CardMinus1126984248(observer.viewContext) else null
                    -1097329270 -> {
                        // This branch has a single offset from SeedState.seed(), with no doubling
                        // and no shift.
                        val base = (SeedState.seed() xor 0x22c1).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // Additive form: PlusOps.plus(base, index) is the position-dependent
                            // offset, and the codec value is added to it with +.
                            codes[index] = codec.fromValue(PlusOps.plus(base, index) + value)
                            index += 1
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus1097329270(observer.viewContext) else null
                    }
                    -1057244814 -> {
                        // This base comes from FoldOps.fold over MaskState.mask().
                        val base = FoldOps.fold(MaskState.mask(), 2228).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // This is the inverse of the additive branches: the offset
                            // PlusOps.plus(base, index) is subtracted from the codec value.
                            codes[index] = codec.fromValue(codec.toValue(code) - PlusOps.plus(base, index))
                            index += 1
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus1057244814(observer.viewContext) else null
                    }
                    -880956115 -> if (cardClassName == LabelDecoder.decode("", BlendOps.blend(MaskState.mask(), 19303).toShort())) CardMinus880956115(observer.viewContext) else null
                    -836906175 -> {
                        // Since base lies between -32768 and 32767, the plain base + base used
                        // below lies between -65536 and 65534 and cannot overflow Int.
                        val base = (SeedState.seed() xor 0x731f).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // The doubled base and index go through SumOps.sum, and the codec
                            // value is then combined with the result through PlusOps.plus.
                            codes[index] = codec.fromValue(PlusOps.plus(SumOps.sum(base + base, index), value))
                            index = SumOps.sum(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus836906175(observer.viewContext) else null
                    }
                    -791707519 -> if (cardClassName == WordDecoder.decode("", BlendOps.blend(MaskState.mask(), 28952).toShort())) CardMinus791707519(observer.viewContext) else null
                    -638842620 -> if (cardClassName == CodeDecoder.decode("", BlendOps.blend(SeedState.seed(), 20479).toShort(), MixOps.mix(SeedState.seed(), 4517).toShort())) CardMinus638842620(observer.viewContext) else null
                    -523778612 -> if (cardClassName == TokenDecoder.decode("", MixOps.mix(KeyState.key(), 22520).toShort())) CardMinus523778612(observer.viewContext) else null
                    -217679080 -> if (cardClassName == StringDecoder.decode("", FoldOps.fold(SeedState.seed(), 5345).toShort(), (SeedState.seed() xor 0x1eac).toShort())) CardMinus217679080(observer.viewContext) else null
                    -161965948 -> {
                        // base and shift both read KeyState.key() but go through different
                        // helpers, MixOps.mix and BlendOps.blend.
                        val base = MixOps.mix(KeyState.key(), 11175).toShort().toInt()
                        val shift = BlendOps.blend(KeyState.key(), 8223).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // The order of combination is base + index, then the codec value
                            // through AddOps.add, then shift through PlusOps.plus.
                            codes[index] = codec.fromValue(PlusOps.plus(AddOps.add(base + index, value), shift))
                            index += 1
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus161965948(observer.viewContext) else null
                    }
                    -78152990 -> if (cardClassName == KeyDecoder.decode("", MixOps.mix(KeyState.key(), 7205).toShort(), BlendOps.blend(KeyState.key(), 4840).toShort())) CardMinus78152990(observer.viewContext) else null
                    -55008232 -> {
                        // This base comes from MaskState.mask() through a plain xor with no helper
                        // call.
                        val base = (MaskState.mask() xor 0x5fa4).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // Plain additive form. With base 7 and value 97, index 0 gives
                            // fromValue(104) and index 1 gives fromValue(105).
                            codes[index] = codec.fromValue(base + index + value)
                            index += 1
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus55008232(observer.viewContext) else null
                    }
                    -20893936 -> {
                        // This base comes from FoldOps.fold over OffsetState.offset() with a
                        // negative constant.
                        val base = FoldOps.fold(OffsetState.offset(), -25968).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // The subtrahend SumOps.sum(base, index) changes with position, so
                            // equal input code points at different positions decode differently.
                            codes[index] = codec.fromValue(codec.toValue(code) - SumOps.sum(base, index))
                            index = PlusOps.plus(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) CardMinus20893936(observer.viewContext) else null
                    }
                    // Small hash values like this one still go through the full string comparison
                    // before CardContext is built.
                    96522 -> if (cardClassName == LabelDecoder.decode("", MixOps.mix(OffsetState.offset(), -30824).toShort())) CardContext(observer.viewContext) else null
                    // The key argument here is an xor of OffsetState.offset() with -13, cut to 16
                    // bits.
                    99228 -> if (cardClassName == NameDecoder.decode("", (OffsetState.offset() xor -13).toShort())) CardSession4(observer.viewContext) else null
                    92611469 -> {
                        // The plain base + base + base used below stays within -98304..98301, so
                        // it cannot overflow Int.
                        val base = FoldOps.fold(OffsetState.offset(), -19894).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // Tripled base plus index goes through SumOps.sum, and the codec value
                            // is then combined with the result through AddOps.add.
                            codes[index] = codec.fromValue(AddOps.add(SumOps.sum(base + base + base, index), value))
                            index = SumOps.sum(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card92611469(observer.viewContext) else null
                    }
                    // Decoder branches take one or two 16-bit keys derived from a state source.
                    // Both the decoder class and the state source differ per branch, so each
                    // branch has to be edited on its own.
                    95346201 -> if (cardClassName == CodeDecoder.decode("", MixOps.mix(KeyState.key(), 23979).toShort(), MixOps.mix(KeyState.key(), 21552).toShort())) Card95346201(observer.viewContext) else null
                    96619420 -> if (cardClassName == TokenDecoder.decode("", BlendOps.blend(OffsetState.offset(), -12785).toShort())) Card96619420(observer.viewContext) else null
                    104817688 -> {
                        // Both offsets come from SeedState.seed(), through MixOps.mix and a plain
                        // xor respectively.
                        val base = MixOps.mix(SeedState.seed(), 3487).toShort().toInt()
                        val shift = (SeedState.seed() xor 0xca1).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // SumOps.sum(base, index) is subtracted from the codec value, and
                            // shift is then added with a plain +.
                            codes[index] = codec.fromValue(codec.toValue(code) - SumOps.sum(base, index) + shift)
                            index++
                        }
                        if (cardClassName == String(codes, 0, index)) Card104817688(observer.viewContext) else null
                    }
                    108404047 -> {
                        // base and shift both come from KeyState.key() with different xor
                        // constants.
                        val base = (KeyState.key() xor 0x23eb).toShort().toInt()
                        val shift = (KeyState.key() xor 0x7e3e).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // base and index are combined through PlusOps.plus, value is added
                            // with +, and shift is combined last through PlusOps.plus.
                            codes[index] = codec.fromValue(PlusOps.plus(PlusOps.plus(base, index) + value, shift))
                            index++
                        }
                        // A match here builds CardHeaderView2.
                        if (cardClassName == String(codes, 0, index)) CardHeaderView2(observer.viewContext) else null
                    }
                    191188537 -> {
                        // first is read from SeedState.seed() before the second key, which uses a
                        // different xor constant on the same seed.
                        val first = (SeedState.seed() xor 0x4120).toShort()
                        if (cardClassName == KeyDecoder.decode("", first, (SeedState.seed() xor 0x59aa).toShort())) Card191188537(observer.viewContext) else null
                    }
                    194317450 -> if (cardClassName == TagDecoder.decode("", MixOps.mix(KeyState.key(), 6212).toShort())) Card194317450(observer.viewContext) else null
                    195271324 -> {
                        // This base is a plain xor of SeedState.seed(), cut to 16 bits.
                        val base = (SeedState.seed() xor 0xf5f).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // Subtractive form with PlusOps.plus(base, index) as the
                            // position-dependent amount.
                            codes[index] = codec.fromValue(codec.toValue(code) - PlusOps.plus(base, index))
                            index = PlusOps.plus(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card195271324(observer.viewContext) else null
                    }
                    210110283 -> if (cardClassName == LabelDecoder.decode("", (SeedState.seed() xor 0x4501).toShort())) Card210110283(observer.viewContext) else null
                    242855722 -> {
                        // This base comes from BlendOps.blend over SeedState.seed().
                        val base = BlendOps.blend(SeedState.seed(), 31996).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // The base is doubled through AddOps.add, combined with index through
                            // SumOps.sum, and then value is added with +.
                            codes[index] = codec.fromValue(SumOps.sum(AddOps.add(base, base), index) + value)
                            index++
                        }
                        if (cardClassName == String(codes, 0, index)) Card242855722(observer.viewContext) else null
                    }
                    304290878 -> {
                        // This base is tripled through nested SumOps.sum calls in the loop below.
                        val base = (KeyState.key() xor 0x218e).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            codes[index] = codec.fromValue(SumOps.sum(SumOps.sum(base + base, base), index) + value)
                            index = AddOps.add(index, 1)
                        }
                        // A match here builds the same BasicCard<BaseView> that the fallback uses,
                        // so for this label a match and a miss produce the same card type.
                        if (cardClassName == String(codes, 0, index)) BasicCard<BaseView>(context = observer.viewContext) else null
                    }
                    405889047 -> {
                        // base and shift both come from KeyState.key() with different xor
                        // constants.
                        val base = (KeyState.key() xor 0x43c3).toShort().toInt()
                        val shift = (KeyState.key() xor 0x5f81).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // shift is removed with a plain minus after SumOps.sum(base, index) +
                            // value, so it lowers every output by the same amount.
                            codes[index] = codec.fromValue(SumOps.sum(base, index) + value - shift)
                            index = AddOps.add(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card405889047(observer.viewContext) else null
                    }
                    515266660 -> {
                        // This base comes from MixOps.mix over OffsetState.offset().
                        val base = MixOps.mix(OffsetState.offset(), -15345).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // Plain arithmetic. With base 4 and value 200, index 0 gives
                            // fromValue(200 - 12) = fromValue(188), and index 1 gives
                            // fromValue(187).
                            codes[index] = codec.fromValue(value - (base + base + base + index))
                            index = PlusOps.plus(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card515266660(observer.viewContext) else null
                    }
                    526481587 -> if (cardClassName == StringDecoder.decode("", FoldOps.fold(MaskState.mask(), 3583).toShort(), MixOps.mix(MaskState.mask(), 32035).toShort())) Card526481587(observer.viewContext) else null
                    587233454 -> {
                        // base and shift read KeyState.key() through FoldOps.fold and MixOps.mix.
                        val base = FoldOps.fold(KeyState.key(), 472).toShort().toInt()
                        val shift = MixOps.mix(KeyState.key(), 23930).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // Three nested PlusOps and SumOps calls combine base, index, value and
                            // shift, in that order.
                            codes[index] = codec.fromValue(PlusOps.plus(PlusOps.plus(SumOps.sum(base, index), value), shift))
                            index++
                        }
                        if (cardClassName == String(codes, 0, index)) Card587233454(observer.viewContext) else null
                    }
                    651029928 -> {
                        // Both offsets read OffsetState.offset(): base through a plain xor, shift
                        // through BlendOps.blend.
                        val base = (OffsetState.offset() xor -5594).toShort().toInt()
                        val shift = BlendOps.blend(OffsetState.offset(), -15731).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // Both PlusOps.plus(base, index) and shift are subtracted, so shift
                            // moves every output down by the same amount whatever the position.
                            codes[index] = codec.fromValue(codec.toValue(code) - PlusOps.plus(base, index) - shift)
                            index = AddOps.add(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card651029928(observer.viewContext) else null
                    }
                    797420398 -> if (cardClassName == TagDecoder.decode("", FoldOps.fold(MaskState.mask(), 14068).toShort())) Card797420398(observer.viewContext) else null
                    898982863 -> if (cardClassName == TermDecoder.decode("", BlendOps.blend(KeyState.key(), 25966).toShort())) Card898982863(observer.viewContext) else null
                    923914425 -> {
                        // This base is doubled through SumOps.sum before index is added.
                        val base = (KeyState.key() xor 0xbe4).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // The doubled base and index together are subtracted from the codec
                            // value.
                            codes[index] = codec.fromValue(codec.toValue(code) - PlusOps.plus(SumOps.sum(base, base), index))
                            index = PlusOps.plus(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card923914425(observer.viewContext) else null
                    }
                    966149811 -> {
                        // This base is a plain xor of KeyState.key(), cut to 16 bits.
                        val base = (KeyState.key() xor 0x335a).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // Plain base + base + index stays inside Int for a 16-bit base, and
                            // the codec value is combined with it through PlusOps.plus.
                            codes[index] = codec.fromValue(PlusOps.plus(base + base + index, value))
                            index += 1
                        }
                        if (cardClassName == String(codes, 0, index)) Card966149811(observer.viewContext) else null
                    }
                    1020142849 -> if (cardClassName == WordDecoder.decode("", BlendOps.blend(SeedState.seed(), 13733).toShort())) Card1020142849(observer.viewContext) else null
                    1020748452 -> if (cardClassName == CodeDecoder.decode("", (KeyState.key() xor 0x5204).toShort(), (KeyState.key() xor 0x7c61).toShort())) Card1020748452(observer.viewContext) else null
                    1073318247 -> if (cardClassName == TokenDecoder.decode("", (SeedState.seed() xor 0x7329).toShort())) Card1073318247(observer.viewContext) else null
                    1098960629 -> {
                        // base and shift both come from MaskState.mask() with different xor
                        // constants.
                        val base = (MaskState.mask() xor 0x2330).toShort().toInt()
                        val shift = (MaskState.mask() xor 0x1545).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // AddOps.add(base, index) is subtracted from the codec value, and the
                            // result is combined with shift through PlusOps.plus.
                            codes[index] = codec.fromValue(PlusOps.plus(codec.toValue(code) - AddOps.add(base, index), shift))
                            index += 1
                        }
                        if (cardClassName == String(codes, 0, index)) Card1098960629(observer.viewContext) else null
                    }
                    1246004963 -> {
                        // base and shift read KeyState.key() through FoldOps.fold and MixOps.mix.
                        val base = FoldOps.fold(KeyState.key(), 20046).toShort().toInt()
                        val shift = MixOps.mix(KeyState.key(), 30067).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // shift is added with a plain + after the PlusOps and SumOps
                            // combination of base, index and value.
                            codes[index] = codec.fromValue(PlusOps.plus(SumOps.sum(base, index), value) + shift)
                            index++
                        }
                        if (cardClassName == String(codes, 0, index)) Card1246004963(observer.viewContext) else null
                    }
                    1272354024 -> if (cardClassName == KeyDecoder.decode("", MixOps.mix(SeedState.seed(), 20229).toShort(), FoldOps.fold(SeedState.seed(), 17562).toShort())) Card1272354024(observer.viewContext) else null
                    1333504818 -> if (cardClassName == TagDecoder.decode("", (SeedState.seed() xor 0x5107).toShort())) Card1333504818(observer.viewContext) else null
                    1378228203 -> if (cardClassName == TermDecoder.decode("", (MaskState.mask() xor 0x3730).toShort())) Card1378228203(observer.viewContext) else null
                    1437916763 -> if (cardClassName == LabelDecoder.decode("", (SeedState.seed() xor 0x13cc).toShort())) Card1437916763(observer.viewContext) else null
                    1522889671 -> if (cardClassName == NameDecoder.decode("", (KeyState.key() xor 0xde5).toShort())) Card1522889671(observer.viewContext) else null
                    // 0xffff9373 is too large for an Int literal, so it is a Long, and toInt keeps
                    // its low 32 bits as a negative Int before the xor. toShort then keeps the low
                    // 16 bits of the result.
                    1612425877 -> if (cardClassName == WordDecoder.decode("", (OffsetState.offset() xor 0xffff9373.toInt()).toShort())) Card1612425877(observer.viewContext) else null
                    1691300255 -> {
                        // base and shift both read OffsetState.offset() with negative constants.
                        val base = FoldOps.fold(OffsetState.offset(), -24750).toShort().toInt()
                        val shift = MixOps.mix(OffsetState.offset(), -5927).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // SumOps.sum combines base + index with value, and shift is then
                            // removed with a plain minus.
                            codes[index] = codec.fromValue(SumOps.sum(base + index, value) - shift)
                            index = PlusOps.plus(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card1691300255(observer.viewContext) else null
                    }
                    1693182301 -> {
                        // This base is tripled through AddOps.add and SumOps.sum before index is
                        // added.
                        val base = FoldOps.fold(KeyState.key(), 22231).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // The tripled base plus index is subtracted from value, so later
                            // positions subtract one more each.
                            codes[index] = codec.fromValue(value - (SumOps.sum(AddOps.add(base, base), base) + index))
                            index = AddOps.add(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card1693182301(observer.viewContext) else null
                    }
                    1745123365 -> {
                        // base is a plain xor of KeyState.key(), while shift goes through
                        // MixOps.mix.
                        val base = (KeyState.key() xor 0xf5b).toShort().toInt()
                        val shift = MixOps.mix(KeyState.key(), 11601).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // value minus (base + index) is computed with plain operators, and
                            // shift is then combined with the difference through PlusOps.plus.
                            codes[index] = codec.fromValue(PlusOps.plus(value - (base + index), shift))
                            index++
                        }
                        if (cardClassName == String(codes, 0, index)) Card1745123365(observer.viewContext) else null
                    }
                    1777447384 -> if (cardClassName == SymbolDecoder.decode("", (MaskState.mask() xor 0x6357).toShort(), (MaskState.mask() xor 0x6af4).toShort())) Card1777447384(observer.viewContext) else null
                    1778111150 -> if (cardClassName == KeyDecoder.decode("", BlendOps.blend(OffsetState.offset(), -27593).toShort(), MixOps.mix(OffsetState.offset(), -13835).toShort())) Card1778111150(observer.viewContext) else null
                    1796521461 -> {
                        // This base comes from BlendOps.blend over MaskState.mask().
                        val base = BlendOps.blend(MaskState.mask(), 12743).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // Additive form: PlusOps.plus(base, index) is combined with value
                            // through AddOps.add.
                            codes[index] = codec.fromValue(AddOps.add(PlusOps.plus(base, index), value))
                            index = AddOps.add(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card1796521461(observer.viewContext) else null
                    }
                    1810371957 -> if (cardClassName == TermDecoder.decode("", (SeedState.seed() xor 0x796c).toShort())) Card1810371957(observer.viewContext) else null
                    1873542882 -> {
                        // This base comes from FoldOps.fold over SeedState.seed().
                        val base = FoldOps.fold(SeedState.seed(), 4216).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            // Plain arithmetic. With base 3 and value 110, index 0 gives
                            // fromValue(110 - 6) = fromValue(104), and index 1 gives
                            // fromValue(103).
                            codes[index] = codec.fromValue(codec.toValue(code) - (base + base + index))
                            index++
                        }
                        if (cardClassName == String(codes, 0, index)) Card1873542882(observer.viewContext) else null
                    }
                    1957610218 -> {
                        // This base is a plain xor of MaskState.mask(), cut to 16 bits.
                        val base = (MaskState.mask() xor 0x35da).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // Plain base + base plus index goes through SumOps.sum, and value is
                            // then combined through AddOps.add.
                            codes[index] = codec.fromValue(AddOps.add(SumOps.sum(base + base, index), value))
                            index = PlusOps.plus(index, 1)
                        }
                        if (cardClassName == String(codes, 0, index)) Card1957610218(observer.viewContext) else null
                    }
                    2059028430 -> {
                        // This base comes from MixOps.mix over OffsetState.offset(), and it is
                        // tripled with plain + below.
                        val base = MixOps.mix(OffsetState.offset(), -16236).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.forCode(code)
                            val value = codec.toValue(code)
                            // The tripled base and index go through SumOps.sum, and the codec
                            // value is added with a plain +.
                            codes[index] = codec.fromValue(SumOps.sum(base + base + base, index) + value)
                            index += 1
                        }
                        if (cardClassName == String(codes, 0, index)) Card2059028430(observer.viewContext) else null
                    }
                    // The last hash branch. Hashes not listed above reach else, which yields null,
                    // and the label then gets the fallback card.
                    2141890832 -> if (cardClassName == CodeDecoder.decode("", (MaskState.mask() xor 0x1591).toShort(), MixOps.mix(MaskState.mask(), 27638).toShort())) Card2141890832(observer.viewContext) else null
                    else -> null
                }
                (card ?: BasicCard<BaseView>(context = observer.viewContext)).initView(observer)
            }
            else -> null
        }
    }
    
    /**
     * The public entry to createCard. The spread passes the caller's arguments on in the same
     * order, so a useful call needs a selector leaving remainder 1, a ViewDescriptor and a
     * ViewHost2. Any other remainder returns null.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return createCard(selector, *args)
    }
}
