/*
 * Decides whether two type nodes are equivalent when dispatched with a reduced selector of 4. It
 * tries several rules in sequence: null arguments are passed to checkOrResolve by position, then a
 * direct rule check, a special case for RNode pairs, and finally two chain walks. The walks climb
 * from the expected node to an anchor and then scan along the actual node's chain for it. The
 * companion's checkOrResolve either builds and throws an IllegalArgumentException whose message
 * depends on which position was reported, or resolves a Resolvable through a default resolver, a
 * fallback lookup and the type itself. Other selectors pass through to Option's dispatch.
 */
package app.core

@Preserved
class TypeComparator(date: String, interval: Boolean) : Option(date, interval) {
    private fun isEquivalent(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            4 -> {
                val t = os[0] as Dispatchable83?
                var expected: ExtendedDispatcher2? = os[1] as DispatchableCallback?
                var actual = os[2] as ExtendedDispatcher2?
                var z = true
                // z starts true and is cleared only on explicit failure paths, so any early return
                // of z means the nodes were judged equivalent. Null expected and actual are
                // reported as positions 1 and 2 before any rule runs.
                if (expected == null) {
                    checkOrResolve(107443, 1)
                }
                if (actual == null) {
                    checkOrResolve(107443, 2)
                }
                // If the 88285 test accepts expected and actual's named type is not
                // StubFactory.ANY, EquivalenceRules alone decides the result. Otherwise evaluation
                // continues with the later rules.
                if (TypeChecks.call(88285, expected) as Boolean) {
                    if (actual == null) {
                        checkOrResolve(107443, 0)
                    }
                    if (TypeChecks.namedType(actual) != StubFactory.ANY) {
                        z = EquivalenceRules.call(3844, expected, actual) as Boolean
                        return z
                    }
                }
                // For an RNode, success needs all five conditions. Any failed condition falls
                // through to the chain walks instead of returning false.
                if (expected is RNode) {
                    val node = expected.dispatch(90625) as ScalarNode?
                    if (TypeChecks.call(237925, node) as Boolean && TypeChecks.call(88285, node) as Boolean && actual is RNode
                        && TypeChecks.call(88285, actual.dispatch(5060) as ExtendedDispatcher2?) as Boolean
                        && EquivalenceRules.call(3844, expected, actual) as Boolean
                    ) {
                        return z
                    }
                }
                // The climb tests only the successors of expected, never the starting node. It
                // stops at a Cotx2 that fails the 11534 test or at any ScalarLike5, and a chain
                // that runs out leaves expected null.
                while (expected != null) {
                    expected = expected.dispatch(139355) as ExtendedDispatcher2?
                    if (expected is Cotx2 && !(TypeChecks.call(11534, expected) as Boolean) || expected is ScalarLike5) {
                        break
                    }
                }
                // If no anchor was found, the result is false without walking the actual chain.
                if (expected == null) {
                    z = false
                } else {
                    // Walks actual through dispatch(219932), and finding the anchor by identity at
                    // any step returns true.
                    while (actual != null) {
                        if (expected === actual) {
                            return z
                        }
                        // The first ScalarLike5 on the actual chain ends the walk. It counts as a
                        // match only if the anchor is also a ScalarLike5 with an equal VectorName
                        // and an equal TypeChecks.length; otherwise the result is false.
                        if (actual is ScalarLike5) {
                            if (expected is ScalarLike5
                                && (expected.dispatch(208121) as VectorName) == (actual.dispatch(273350) as VectorName?)
                            ) {
                                if (actual == null) {
                                    TypeChecks.call(333820, 14)
                                }
                                if (expected == null) {
                                    TypeChecks.call(333820, 15)
                                }
                                if (TypeChecks.length(actual).equals(TypeChecks.length(expected))) {
                                    return z
                                }
                            }
                            z = false
                            return z
                        }
                        actual = actual.dispatch(219932) as ExtendedDispatcher2?
                    }
                    // Reaching the end of the actual chain without meeting the anchor gives false.
                    z = false
                }
                return z
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    /**
     * All dispatches go through isEquivalent so that the selector reduction and Option fallback
     * apply.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return isEquivalent(i, *os)
    }

    companion object {
        // Entry point keyed by an operation selector: reports an invalid argument or resolves a type.
        @JvmStatic
        fun checkOrResolve(i: Int, vararg os: Any?): Any? {
            // Remainder 7 never returns: it fills three format arguments and always ends by
            // throwing. Remainder 9 resolves a type. Any other remainder returns null.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val intValue = os[0] as Int
                    val formatArgs = arrayOfNulls<Any>(3)
                    // Positions 1 and 2 each get their own decoding for the first format argument,
                    // and every other position shares a third.
                    if (intValue != 1) {
                        if (intValue != 2) {
                            val seed = KeyMixer.combine(KeyState.key(), 22785).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val code = reader.next()
                                val codec = CodePointCodec.of(code)
                                val codeValue = codec.read(code)
                                // shift starts at 2 * seed, and the carry loop then adds seed,
                                // making 3 * seed. For example, seed 1 goes (2,1) to (3,0), giving
                                // 3.
                                var shift = (seed and seed) + (seed or seed)
                                var carry = seed
                                // Carry-propagating addition of the seed.
                                while (carry != 0) {
                                    val sum = shift xor carry
                                    carry = (shift and carry) shl 1
                                    shift = sum
                                }
                                codes[index] = codec.write(codeValue - IntSum.sum(shift, index))
                                index = IntAdder.add(index, 1)
                            }
                            formatArgs[0] = String(codes, 0, index)
                        } else {
                            val seed = Mixer.mix(Clock3.nextSeed(), 24893).toShort().toInt()
                            val key = Clock3.nextSeed()
                            // (20934.inv() and key) or (key.inv() and 0x51c6) equals key xor
                            // 0x51c6, since 0x51c6 is 20934.
                            val offset = ((20934.inv() and key) or (key.inv() and 0x51c6)).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val code = reader.next()
                                val codec = CodePointCodec.of(code)
                                val codeValue = codec.read(code)
                                codes[index] = codec.write(IntSum.sum(IntAdder.add(seed, index), codeValue) - offset)
                                index = IntSum.sum(index, 1)
                            }
                            formatArgs[0] = String(codes, 0, index)
                        }
                    } else {
                        val key = KeyState.key()
                        // 0x53c8 is 21448, so this expression is key xor 0x53c8.
                        val seed = ((21448.inv() and key) or (key.inv() and 0x53c8)).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CodePointCodec.of(code)
                            val codeValue = codec.read(code)
                            val doubled = IntPlus.plus(seed, seed)
                            // (doubled and seed) + (doubled or seed) equals doubled + seed, so the
                            // offset combines doubled, seed, index and codeValue.
                            codes[index] = codec.write(IntAdder.add(IntSum.sum((doubled and seed) + (doubled or seed), index), codeValue))
                            index = IntPlus.plus(index, 1)
                        }
                        formatArgs[0] = String(codes, 0, index)
                    }
                    val seed = ShortMath2.xor(RandomSource3.nextInt(), -13593).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CodePointCodec.of(code)
                        val codeValue = codec.read(code)
                        // The second format argument is decoded the same way for every position.
                        codes[index] = codec.write(IntSum.sum(IntPlus.plus(seed + seed, index), codeValue))
                        index = IntAdder.add(index, 1)
                    }
                    formatArgs[1] = String(codes, 0, index)
                    // The third argument uses StringDecoder2 for positions 1 and 2 and
                    // LiteralDecoder for every other position.
                    if (intValue != 1 && intValue != 2) {
                        formatArgs[2] = LiteralDecoder.decode("", (KeyState.key() xor 0x5bff).toShort())
                    } else {
                        formatArgs[2] = StringDecoder2.decode("", (Clock3.nextSeed() xor 0x513d).toShort())
                    }
                    val key = RandomSource.nextInt()
                    // The format string is decoded with key xor 0x7ef8, since 0x7ef8 is 32504, and
                    // is then filled with all three arguments.
                    val message = String.format(
                        FormatDecoder.decode("", ((32504.inv() and key) or (key.inv() and 0x7ef8)).toShort()),
                        *formatArgs
                    )
                    throw IllegalArgumentException(message)
                }
                9 -> {
                    val type = os[0] as Resolvable
                    // Resolution tries ResolverNode.DEFAULT first, then CodeUnit2's lookup when
                    // that yields null.
                    var resolved: Resolvable? = ResolverNode.DEFAULT.dispatch(333820, type) as ResolverNode?
                    if (resolved == null) {
                        resolved = CodeUnit2.find(38372, type) as FallbackType?
                    }
                    // Only when both lookups give null does it fall back to asking the type
                    // itself, through dispatch(11518, false).
                    return resolved ?: type.dispatch(11518, false) as Resolvable?
                }
                else -> return null
            }
        }
    }
}
