/*
 * Routes integer keys to a few behaviours: the instance dispatch answers one case with false and
 * builds a message and throws in another. The static dispatch sorts a list in place with the given
 * comparator wrapped in KeyComparator.
 */
package app.core

class DefaultComponent : Handler6 {
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        // The key is reduced modulo a divisor made from a constant XORed with DispatchSeed's
        // value, and the remainder picks the case. Unmatched remainders fall through to return
        // null.
        when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
            1118 -> {
                val cls = args[0] as Class<*>
                // Answers false whatever class is passed, once the cast to Class succeeds.
                return false
            }
            2357 -> {
                val cls = args[0] as Class<*>
                val shift = SeedCombiner.combine(LabelSeed.get(), 26303).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextChar()
                    val glyph = Glyph.of(c)
                    val code = glyph.toCode(c)
                    // Each character's code is raised by three times the shift plus its position.
                    // For example, with shift 2 the character at count 2 gains 6 + 2 = 8.
                    val tripled = IntSum.of(shift.toInt(), shift.toInt()) + shift
                    codes[count] = glyph.fromCode(IntSum.of(tripled + count, code))
                    count = IntSum.of(count, 1)
                }
                // This case never returns normally; the built text becomes the
                // IllegalStateException message.
                throw IllegalStateException(String(codes, 0, count))
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val l = args[0] as List<Any?>
                    val comparator = args[1] as Invokable<*, *, *>
                    // Lists of zero or one element are left as they are, since there is nothing to
                    // order.
                    if (l.size > 1) {
                        ListSorter.sortInPlace(l, KeyComparator(comparator))
                    }
                    return null
                }
            }
            return null
        }
    }
}
