/*
 * Holds when an event dispatcher's list has at least minSize entries, and carries a message built
 * from minSize in its constructor. The companion resolves an entry handle: it returns the stored
 * result, asks an EntryResolver for the value, or throws when the handle is in neither usable
 * state.
 */
package app.core

class SizeAtLeastRule(@JvmField val minSize: Int) : ExtendedMarker(run {
    // The message is assembled from encoded parts around the size.
    val salt = SaltSource.value()
    val builder = StringBuilder()
        .append(SingleKeyText.decode("", ((salt or 0xffff812c.toInt()) and (salt.inv() or (-32468).inv())).toShort()))
        .append(minSize)
    val key = KeyMix.mix(SaltSource.value(), -19500).toShort()
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    /**
     * Each code point is shifted by the key plus its index; (a and b) + (a or b) equals a + b, so
     * the offset is simply added.
     */
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val shift = GlyphShift.of(codePoint)
        val offset = shift.toOffset(codePoint)
        val mixed = IndexMath.add(key.toInt(), index)
        codes[index] = shift.fromOffset((mixed and offset) + (mixed or offset))
        index = CounterMath.add(index, 1)
    }
    /**
     * Only the first index slots are used, since surrogate pairs give fewer code points than
     * chars.
     */
    builder.append(String(codes, 0, index))
    /**
     * The extra text is appended only for sizes above 1.
     */
    val suffix = if (minSize > 1) {
        val seed = KeySource.value()
        DoubleKeyText.decode("", ((1921.inv() and seed) or (seed.inv() and 0x781)).toShort(), KeyMix.mix(KeySource.value(), 10179).toShort())
    } else {
        ""
    }
    builder.append(suffix).toString()
}, null) {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeySource.value())
        // Example: with minSize 3, a list of 2 gives false and a list of 3 or more gives true.
        return if (key == 2888) ((args[0] as EventDispatcher<*, *>).dispatch(180597) as List<*>).size >= minSize else super.dispatch(key, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeySource.value())) {
            4 -> {
                val handle = args[0] as EntryHandle
                val resolver = args[1] as EntryResolver
                if (handle.dispatch(34551) as Boolean) {
                    handle.resolved
                } else {
                    if (!(handle.dispatch(23041) as Boolean)) {
                        val firstKey = KeyBlend.blend(SaltSource.value(), -24077).toShort()
                        val salt = SaltSource.value()
                        throw IllegalStateException(DualKeyText.decode("", firstKey,
                            (((-4143).inv() and salt) or (salt.inv() and 0x102e.inv())).toShort()).toString())
                    }
                    resolver.dispatch(99763, handle.key) as EntryValue
                }
            }
            else -> null
        }
    }
}
