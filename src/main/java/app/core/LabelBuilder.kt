/*
 * Builds one label string when the object is initialized and wraps it in an AliasMap held in
 * label. Each piece is made either by a character-by-character decode loop or by one of the text
 * decoder helpers. The keys come from BuildSeed, SessionSeed, RuntimeSeed or DispatchSeed. The
 * pieces are then joined in a fixed order. Several of them (token, first, second, third,
 * separator) are decoded once into locals and appended wherever they recur.
 */
package app.core

@Keep2
object LabelBuilder {
    @JvmField
    @Keep2
    val label: AliasMap

    init {
        val builder = StringBuilder()
        // Every decode block follows one pattern. A CodeReader walks the source and GlyphCodec
        // decodes each code point. A key-based offset that grows with position n is applied, and
        // the result is re-encoded into codes. At the end, n is the count of code points written.
        val head = run {
            val key = IntXor.of(BuildSeed.value(), 21857).toShort().toInt()
            val offset = (BuildSeed.value() xor 13182).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.forCode(c)
                // For head, each code point drops by key + n + offset; at n = 2 the drop is key +
                // 2 + offset.
                codes[n] = codec.encode(codec.decode(c) - IntAdd.of(key, n) - offset)
                n = IntPlus.of(n, 1)
            }
            String(codes, 0, n)
        }
        val builder1 = builder.append(head)
        val token = run {
            val key = IntXor.of(SessionSeed.value(), 3050).toShort().toInt()
            val mask = IntXor.of(SessionSeed.value(), 31713).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.forCode(c)
                // token adds rather than subtracts: each code point is raised by key + n + mask.
                codes[n] = codec.encode(IntAdd.of(IntAdd.of(key + n, codec.decode(c)), mask))
                n = IntSum.of(n, 1)
            }
            String(codes, 0, n)
        }
        // first is head followed by token, because builder1 is the same builder that already holds
        // head. It is appended twice further on.
        val first = builder1.append(token).toString()
        val builder2 = StringBuilder()
        val second = run {
            val key = (BuildSeed.value() xor 6369).toShort().toInt()
            val shift = IntXor.of(BuildSeed.value(), 18084).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.forCode(c)
                // second lowers each code point by key + n, then raises it by shift.
                codes[n] = codec.encode(codec.decode(c) - IntSum.of(key, n) + shift)
                n += 1
            }
            String(codes, 0, n)
        }
        val builder3 = builder2.append(second)
        val third = run {
            val key = (BuildSeed.value() xor 31753).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.forCode(c)
                // third lowers each code point by three times the key plus its position, e.g. 3 ×
                // key + 4 for the fifth character.
                codes[n] = codec.encode(codec.decode(c) - IntSum.of(IntPlus.of(key + key, key), n))
                n += 1
            }
            String(codes, 0, n)
        }
        val builder4 = builder3.append(third)
        val fourth = run {
            val key = IntMix.of(SessionSeed.value(), 9621).toShort().toInt()
            val offset = IntXor.of(SessionSeed.value(), 31121).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.forCode(c)
                val code = codec.decode(c)
                // fourth computes key + n + code, then subtracts offset.
                codes[n] = codec.encode(IntSum.of(IntPlus.of(key, n), code) - offset)
                n = IntAdd.of(n, 1)
            }
            String(codes, 0, n)
        }
        // builder4 is the same builder that already holds second and third. group is therefore
        // second, third, fourth, second, third, a decoded piece, third again and a closing
        // parenthesis.
        val group = builder4.append(fourth).append(second).append(third)
            .append(KeyedText.decode("", (RuntimeSeed.value() xor 0xffffb089.toInt()).toShort())).append(third).append(')').toString()
        // The body opens with '(', followed by token, a decoded piece and token again.
        val builder5 = StringBuilder().append('(').append(token)
            .append(CodedText.decode("", IntXor.of(BuildSeed.value(), 10675).toShort())).append(token)
        val fifth = run {
            val key = (SessionSeed.value() xor 22268).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.forCode(c)
                // fifth lowers each code point by twice the key plus the position.
                codes[n] = codec.encode(codec.decode(c) - (key + key + n))
                n = IntPlus.of(n, 1)
            }
            String(codes, 0, n)
        }
        // After fifth come first and separator. separator is decoded once and appended again after
        // the second copy of first.
        val builder6 = builder5.append(fifth).append(first)
        val separator = MaskedText.decode("", (SessionSeed.value() xor 0x66ba).toShort())
        val builder7 = builder6.append(separator).append(ShiftedText.decode("", IntMix.of(RuntimeSeed.value(), -29718).toShort()))
            .append(token).append(PairKeyedText.decode("", IntXor.of(DispatchSeed.value(), 3660).toShort(), (DispatchSeed.value() xor 0x58b4).toShort())).append(first)
            .append(separator)
        // RuntimeSeed is read twice, and each read feeds one of DualKeyText's two keys.
        val seed1 = RuntimeSeed.value()
        val seed2 = RuntimeSeed.value()
        // Then a decoded piece and the whole group follow, so group's parentheses are nested
        // inside the body.
        val builder8 = builder7.append(DualKeyText.decode("", (seed1 xor -29539).toShort(),
            (seed2 xor -18273).toShort())).append(group)
        val sixth = run {
            val key = (RuntimeSeed.value() xor 0xffffbaaf.toInt()).toShort().toInt()
            val shift = (RuntimeSeed.value() xor -27354).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.forCode(c)
                codes[n] = codec.encode(IntPlus.of(codec.decode(c) - IntSum.of(key, n), shift))
                n = IntPlus.of(n, 1)
            }
            String(codes, 0, n)
        }
        // The body ends with sixth, token and ')', which closes the '(' that builder5 opened.
        val body = builder8.append(sixth).append(token).append(')').toString()
        val builder9 = StringBuilder()
        val seventh = run {
            val key = (DispatchSeed.value() xor 0xa14).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.forCode(c)
                val code = codec.decode(c)
                val triple = key + key + key
                // seventh lowers each code point by three times the key plus the position. It
                // heads the final text.
                codes[n] = codec.encode(code - (triple + n))
                n++
            }
            String(codes, 0, n)
        }
        val full = builder9.append(seventh).append(body)
            .append(TwoKeyText.decode("",
                IntFlip.of(BuildSeed.value(), 21310).toShort(), IntXor.of(BuildSeed.value(), 4083).toShort())).toString()
        // The final text is seventh, then the parenthesized body, then a two-key decoded suffix;
        // AliasMap receives it once.
        label = AliasMap(full)
    }
}
