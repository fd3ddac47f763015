/*
 * Provides an Option subclass whose behaviour is reached through integer selectors. Each selector
 * is reduced modulo a value built from KeyState.key(), and the reduced index picks a case. The
 * instance dispatch handles a comparison, a computed string, a predicate check through Matchers
 * and a constant lookup, and hands every other index to Option's dispatch. The companion's
 * failOrCollect either turns an Enumeration into a list or builds a formatted message from several
 * computed strings and throws it. Null arguments in the instance cases fall back to failOrCollect
 * with a small count argument that shapes that message.
 */
package app.core

import java.util.Enumeration

@KeepMarker4
internal class ComparableValue(name: String, flag: Boolean) : Option(name, flag) {
    companion object {
        // Selector 7 always throws; selector 9 turns an Enumeration into a list.
        internal fun failOrCollect(selector: Int, vararg args: Any?): Any? {
            // The divisor is recomputed on every call, so the reduced index depends on
            // KeyState.key() at call time. Kotlin's % keeps the sign of the selector, so a
            // negative selector reduces to a negative index and matches neither case.
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val e = args[0] as Enumeration<Any?>
                    // Kotlin's toList drains the enumeration in order, so the caller's Enumeration
                    // is exhausted afterwards.
                    return e.toList<Any?>()
                }
                7 -> {
                    // count drives every part of the message: the template, the number of
                    // bindings, each binding and the exception type. Counts 3 and 5 share one
                    // shape, and every other count shares another.
                    val count = args[0] as Int
                    val template = if (count == 3 || count == 5) {
                        ProviderHolder9.decode(
                            "",
                            (ForwardingCollection.xor(RandomSource3.nextInt(), -2650)).toShort(),
                            (ViewStyle.mix(RandomSource3.nextInt(), -5428)).toShort(),
                        )
                    } else {
                        val key = ForwardingCollection.xor(RandomSource.nextInt(), 31744).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var idx = 0
                        while (cursor.hasNext()) {
                            val cp = cursor.next()
                            val info = CodePointCategory.of(cp)
                            var len = info.byteLength(cp)
                            var acc = key.toInt()
                            var carry = idx
                            // This carry loop is bitwise addition: xor adds without carry, and the
                            // shifted and is the carry, repeated until none is left. So acc
                            // becomes key + idx; for example 5 and 2 give 7 in one pass. The next
                            // loop adds len the same way.
                            while (carry != 0) {
                                val t = acc xor carry
                                carry = (acc and carry) shl 1
                                acc = t
                            }
                            while (len != 0) {
                                val t = acc xor len
                                len = (acc and len) shl 1
                                acc = t
                            }
                            codes[idx] = info.toCodePoint(acc)
                            idx = IntAdder.add(idx, 1)
                        }
                        String(codes, 0, idx)
                    }
                    // Two slots when count is 3 or 5, three otherwise. Index 2 is written later
                    // only for counts other than 3 and 5, which keeps every write inside the
                    // array.
                    val bindings = arrayOfNulls<Any>(if (count == 3 || count == 5) 2 else 3)
                    // Computed for every count because it serves as bindings[0] for counts 3 and 5
                    // and as the default bindings[1].
                    val sectionName = run {
                        val key = PrefixFilteredLines.xor(KeyState.key(), 12108).toShort()
                        val mix = ForwardingCollection.xor(KeyState.key(), 25850).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var idx = 0
                        while (cursor.hasNext()) {
                            val cp = cursor.next()
                            val info = CodePointCategory.of(cp)
                            // Each output code point is key + idx + the code point's byte length +
                            // mix.
                            codes[idx] = info.toCodePoint(key + idx + info.byteLength(cp) + mix)
                            // Increments idx by one through carry addition; for idx 3: 3 xor 1 = 2
                            // with carry 2, then 2 xor 2 = 0 with carry 4, then 0 xor 4 = 4 with
                            // carry 0.
                            var carry = 1
                            while (carry != 0) {
                                val t = idx xor carry
                                carry = (idx and carry) shl 1
                                idx = t
                            }
                        }
                        String(codes, 0, idx)
                    }
                    when (count) {
                        1 -> {
                            val token = (RandomSource.nextInt() xor 1610).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var idx = 0
                            while (cursor.hasNext()) {
                                val cp = cursor.next()
                                val info = CodePointCategory.of(cp)
                                var len = info.byteLength(cp)
                                // The loop doubles token, and the next step adds token and idx, so
                                // acc is 3 * token + idx before len is added.
                                var doubled = token.toInt()
                                var carry = token.toInt()
                                while (carry != 0) {
                                    val t = doubled xor carry
                                    carry = (doubled and carry) shl 1
                                    doubled = t
                                }
                                var acc = SumOps.add(SumOps.add(doubled, token.toInt()), idx)
                                while (len != 0) {
                                    val t = acc xor len
                                    len = (acc and len) shl 1
                                    acc = t
                                }
                                codes[idx] = info.toCodePoint(acc)
                                idx++
                            }
                            bindings[0] = String(codes, 0, idx)
                        }
                        2 -> {
                            val token = (RandomSource.nextInt() xor 29581).toShort()
                            val secondary = (ForwardingCollection.xor(RandomSource.nextInt(), 3748)).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var idx = 0
                            while (cursor.hasNext()) {
                                val cp = cursor.next()
                                val info = CodePointCategory.of(cp)
                                val len = info.byteLength(cp)
                                // Each value is token + idx + len - secondary.
                                codes[idx] = info.toCodePoint(SumOps.add(token + idx, len) - secondary)
                                idx = PlusOps.add(idx, 1)
                            }
                            bindings[0] = String(codes, 0, idx)
                        }
                        4 -> {
                            val budget = (ForwardingCollection.xor(RandomSource.nextInt(), 12375)).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var idx = 0
                            while (cursor.hasNext()) {
                                val cp = cursor.next()
                                val info = CodePointCategory.of(cp)
                                // Each value is the byte length minus (3 * budget + idx).
                                codes[idx] = info.toCodePoint(
                                    info.byteLength(cp) - IntAdder.add(IntAdder.add(budget.toInt(), budget.toInt()) + budget, idx)
                                )
                                idx = SumOps.add(idx, 1)
                            }
                            bindings[0] = String(codes, 0, idx)
                        }
                        // Counts 5 and 3 reuse the shared sectionName string.
                        5 -> bindings[0] = sectionName
                        3 -> bindings[0] = sectionName
                        else -> bindings[0] = StringCodec.decode(
                            "",
                            (PrefixFilteredLines.xor(RandomSource.nextInt(), 10321)).toShort(),
                            (RandomSource.nextInt() xor 0xa).toShort(),
                        )
                    }
                    val line = run {
                        val seed = ViewStyle.mix(RandomSeeds.nextSeed(), 6004).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var idx = 0
                        while (cursor.hasNext()) {
                            val cp = cursor.next()
                            val info = CodePointCategory.of(cp)
                            val len = info.byteLength(cp)
                            val doubled = PlusOps.add(seed.toInt(), seed.toInt())
                            // (a and b) + (a or b) equals a + b; for example 6 and 3 give 2 + 7 =
                            // 9. So each value is 2 * seed + idx + len.
                            codes[idx] = info.toCodePoint(SumOps.add((doubled and idx) + (doubled or idx), len))
                            idx++
                        }
                        String(codes, 0, idx)
                    }
                    // Count 3 gets its own string, count 5 the line string, and all other counts
                    // sectionName.
                    bindings[1] = when (count) {
                        3 -> ContinuationState2.decodeString(
                            "",
                            (ForwardingCollection.xor(RandomSource.nextInt(), 19633)).toShort(),
                        )
                        5 -> line
                        else -> sectionName
                    }
                    when (count) {
                        2 -> bindings[2] = run {
                            val key = PrefixFilteredLines.xor(KeyState.key(), 517).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var idx = 0
                            while (cursor.hasNext()) {
                                val cp = cursor.next()
                                val info = CodePointCategory.of(cp)
                                val len = info.byteLength(cp)
                                val sum = (key and idx) + (key or idx)
                                // By the same and/or identity, each value is key + idx + len.
                                codes[idx] = info.toCodePoint((sum and len) + (sum or len))
                                idx++
                            }
                            String(codes, 0, idx)
                        }
                        3 -> {}
                        4 -> bindings[2] = line
                        5 -> {}
                        else -> {
                            val raw = RandomSource.nextInt()
                            bindings[2] = TextDecoder2.decode(
                                "",
                                ((9260.inv() and raw) or (raw.inv() and 0x242c)).toShort(),
                            )
                        }
                    }
                    // The template's format specifiers consume bindings in order. String.format
                    // ignores surplus arguments but throws when a specifier has no argument.
                    val message = String.format(
                        template,
                        *bindings,
                    )
                    // The exception type splits on the same count test as the template and the
                    // array size.
                    throw if (count == 3 || count == 5) IllegalStateException(message) else IllegalArgumentException(message)
                }
            }
            // Reached only when the reduced selector is neither 9 nor 7.
            return null
        }
    }

    // Handles the selectors of this class; the rest go to the superclass with the reduced selector.
    private fun dispatchLocal(selector: Int, vararg args: Any?): Any? {
        val index = selector % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1 -> {
                // A null argument is replaced by the result of failOrCollect(237901, 2). Identical
                // references give 0; otherwise TypeRules' answer for the other value alone picks 1
                // or -1, so this instance's state plays no part.
                val other = args[0] as Option? ?: failOrCollect(237901, 2)
                return if (this === other) 0 else if (TypeRules.dispatch(211043, other ) as Boolean) 1 else -1
            }
            2 -> return run {
                // The loop below yields key + idx + len for each code point through the and/or
                // identity, then adds offset with a carry loop.
                val key = (PrefixFilteredLines.xor(RandomSource.nextInt(), 31137)).toShort()
                val offset = (ForwardingCollection.xor(RandomSource.nextInt(), 32698)).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var idx = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val info = CodePointCategory.of(cp)
                    val len = info.byteLength(cp)
                    val acc = (key + idx and len) + ((key + idx) or len)
                    var sum = acc
                    var carry = offset.toInt()
                    while (carry != 0) {
                        val t = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = t
                    }
                    codes[idx] = info.toCodePoint(sum)
                    idx++
                }
                String(codes, 0, idx)
            }
            4 -> {
                val value = args[0] as Dispatchable83
                // Null predicate or refiner arguments fall back to failOrCollect with counts 0 and
                // 1.
                val predicate = args[1] as DispatchableCallback? ?: failOrCollect(237901, 0)
                val refiner = args[2] as ExtendedDispatcher2? ?: failOrCollect(237901, 1)
                return Matchers.dispatchStatic(364518, predicate, refiner) as Boolean
            }
            // A null TYPE_THREE falls back to failOrCollect with count 3.
            5 -> return TypeRules.TYPE_THREE ?: failOrCollect(237901, 3)
        }
        return super.dispatch(index, *args)
    }

    /**
     * Overrides Option's dispatch so that every selector tries this class's cases before reaching
     * the superclass.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchLocal(selector, *args)
}
