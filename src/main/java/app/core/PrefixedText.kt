/*
 * Supplies a string made of the prefix, a computed middle part and an agent string. The agent
 * comes from AgentCache when it is set. Otherwise it is read from VersionInfoSource, and if that
 * throws AppException a computed value is used instead. An agent longer than 64 characters is
 * replaced when it contains another computed substring. The companion's foldList builds a running
 * fold over an array.
 */
package app.core

import java.util.ArrayList

class PrefixedText(@JvmField val prefix: String) : Supplier2<Any?> {

    private fun buildText(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1870 -> {
                val text = prefix
                var agent: String? = AgentCache.value
                // This method does not write AgentCache back, so every call made while the cache
                // is empty repeats the lookup.
                if (agent == null) {
                    val s = NameDecoder.decodeString("", (RandomSource.nextInt() xor 0x3b07).toShort())
                    try {
                        agent = (VersionInfoSource.readVersionInfo(314636, s) as AccountRecord).userAgent
                    } catch (e: AppException) {
                        // Falls back to a built-in value.
                        val i1 = SeedProvider.current()
                        // A short key is derived from the current seed with bit masks. The loop
                        // then sets each code point to its value minus the key doubled and minus
                        // its position.
                        val s1 = (((-6900).inv() and i1) or (i1.inv() and 0x1af3.inv())).toShort()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var i5 = 0
                        while (iterator.hasNext()) {
                            val i6 = iterator.nextChar()
                            val f = CodePointCategory.of(i6)
                            codes[i5] = f.toCodePoint(f.byteLength(i6) - IntMath.sum(s1 + s1, i5))
                            // (i5 and 1) + (i5 or 1) equals i5 + 1, so this advances one position.
                            i5 = (i5 and 1) + (i5 or 1)
                        }
                        agent = String(codes, 0, i5)
                    }
                    // Only agents longer than 64 characters are checked for the computed
                    // substring.
                    if (agent!!.length > 64) {
                        val s1 = KeyMask.mask(RandomSource.nextInt(), 2491).toShort()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var i2 = 0
                        while (iterator.hasNext()) {
                            val i3 = iterator.nextChar()
                            val f = CodePointCategory.of(i3)
                            codes[i2] = f.toCodePoint(f.byteLength(i3) - IntMath2.add(s1.toInt(), i2))
                            i2++
                        }
                        val mapped = String(codes, 0, i2)
                        if (agent.contains(mapped)) agent = StringDecoder3.decode("", KeyMask.mask(RandomSource.nextInt(), 20712).toShort())
                    }
                }
                // The capacity starts at the prefix length plus 4.
                var i1 = IntMath2.add(text.length, 4)
                var length = agent.toString().length
                // This adds the agent length by xor and carry. For example, with i1 = 7 and length
                // 5: first 2 with carry 10, then 8 with carry 4, then 12 with carry 0, which is 7
                // + 5.
                while (length != 0) {
                    val i2 = i1 xor length
                    length = (i1 and length) shl 1
                    i1 = i2
                }
                // The computed length is only the starting capacity of the builder; appends beyond
                // it still work.
                val builder = StringBuilder(i1).append(text)
                val s = MaskOps.mask(SeedProvider.current(), -32401).toShort()
                val s1 = KeyMask.mask(SeedProvider.current(), -28880).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var i9 = 0
                while (iterator.hasNext()) {
                    val i11 = iterator.nextChar()
                    val f = CodePointCategory.of(i11)
                    // Here each code point is shifted by two seed-derived keys plus its position.
                    codes[i9] = f.toCodePoint(f.byteLength(i11) - IntMath.sum(s.toInt(), i9) - s1)
                    i9 = IntOps.add(i9, 1)
                }
                val mapped2 = String(codes, 0, i9)
                return builder.append(mapped2).append(agent).toString()
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return buildText(i, *os)
    }

    override fun get(): Any? {
        return buildText(116980)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun foldList(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val items = os[0] as Array<Any?>
                    val mapper = os[1] as ThreeArgFunction<*, *, *, *>
                    val length = items.size
                    // An empty input returns the shared EmptyListHolder.INSTANCE, not a new list.
                    val k = if (length == 0) {
                        EmptyListHolder.INSTANCE
                    } else {
                        var o = items[0]
                        val list = ArrayList<Any?>(items.size).also { it.add(o) }
                        val length1 = items.size
                        // Each element is combined with the previous result and its index. For [a,
                        // b, c] this gives [a, f(1, a, b), f(2, f(1, a, b), c)].
                        for (i1 in 1 until length1) {
                            o = mapper.dispatch(50394, i1, o, items[i1])
                            list.add(o)
                        }
                        list
                    }
                    return k
                }
                else -> return null
            }
        }
    }
}
