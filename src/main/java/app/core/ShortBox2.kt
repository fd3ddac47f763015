/*
 * Wraps a Short in a ValueWrapper whose dispatch answers two reduced opcodes and passes the rest
 * to the superclass. Case 1 looks up an element name in a ContextSet under Envelope's context key,
 * and falls back to a name resolved from a masked literal. Case 3460 backs toString. takeFirst
 * gathers up to n leading items of an iterable.
 */
package app.core

@Keep2
class ShortBox2(initial: Short) : ValueWrapper<Short>(initial) {
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        val reduced = opcode % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            1 -> {
                val context = args[0] as ContextSet
                val t: ContextKey = Envelope.instance.contextKey
                // A null element or a null name both fall through to the fallback below, so case 1
                // always returns an ElementName.
                val element = GeneralEntry.dispatchLookup(149648, context, t) as ContextElement?
                if (element != null) {
                    val name = element.dispatch(285317) as ElementName?
                    if (name != null) {
                        return name
                    }
                }
                // fallback name, decoded from the masked literal with a runtime key
                val nameKey = KeyFolder.fold(DispatchKey.value(), 24688).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val cp = cursor.nextChar()
                    val category = CodePointCategory.of(cp)
                    codes[index] = category.toCodePoint(nameKey + nameKey + nameKey + index + category.byteLength(cp))
                    index++
                }
                val t2: ElementName = Dispatch.resolveName(String(codes, 0, index))
                return t2
            }
            // The fetched number is narrowed to Short before printing. For example, 70000 becomes
            // 70000 - 65536 = 4464.
            3460 -> return (dispatch(172667) as Number).toShort().toInt().toString() +
                StringDecoder2.decodeString("", (OffsetSeed.value() xor 0x1a6c).toShort())
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun toString(): String {
        return dispatch(264376) as String
    }

    companion object {
        @JvmStatic
        fun takeFirst(iterable: Iterable<*>, n: Int): List<*> {
            // require builds this message only when n is negative, so valid calls skip all the
            // decoding inside.
            require(n >= 0) {
                // message parts are decoded from masked literals with runtime keys
                val prefixKey = (StringSeed.value() xor -0x4dc7).toShort()
                val prefixShift = (StringSeed.value() xor -0xc72).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val cp = prefixCursor.nextChar()
                    val category = CodePointCategory.of(cp)
                    // Each prefix code is prefixKey plus the position plus byteLength(cp),
                    // combined with prefixShift through IntSum.of.
                    val base = prefixKey + prefixLength
                    prefixCodes[prefixLength] =
                        category.toCodePoint(IntSum.of(base + category.byteLength(cp), prefixShift.toInt()))
                    prefixLength = IntAdder.add(prefixLength, 1)
                }
                val prefix = String(prefixCodes, 0, prefixLength)

                val suffixKey = KeyMixer.mix(OffsetSeed.value(), 26447).toShort()
                val suffixShift = (OffsetSeed.value() xor 0x6bf2).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val cp = suffixCursor.nextChar()
                    val category = CodePointCategory.of(cp)
                    suffixCodes[suffixLength] =
                        category.toCodePoint(category.byteLength(cp) - (suffixKey + suffixLength) + suffixShift)
                    suffixLength++
                }
                val suffix = String(suffixCodes, 0, suffixLength)

                prefix + n + suffix
            }
            // n == 0 returns the shared empty list without touching the iterable.
            if (n == 0) return EmptyListHolder.INSTANCE
            if (iterable is Collection<*>) {
                // When n is at least the size, for example n = 5 over 3 items, ListFactory builds
                // the result from the whole collection.
                if (n >= iterable.size) {
                    return ListFactory.call(329989, iterable) as List<*>
                }
                if (n == 1) {
                    return ListUtils.listOf(IterableOps.firstOf(184178, iterable))
                }
            }
            // Non-collections, and collections with 1 < n < size, fill a buffer presized to n that
            // stops once k reaches n. For example, n = 2 over [a, b, c] stops after b.
            val buf = ArrayList<Any?>(n)
            var k = 0
            val iter = iterable.iterator()
            while (iter.hasNext()) {
                buf.add(iter.next())
                k = IntAdder.add(k, 1)
                if (k == n) break
            }
            return ListUtils.reversed(buf)
        }
    }
}
