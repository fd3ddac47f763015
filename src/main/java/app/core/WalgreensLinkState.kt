/*
 * Builds a `ValueRecord2` in builder style. `dispatch` routes to the setters, which return this
 * builder so calls can chain. `build` needs `linked` and `items` to be set, while `updatedAt` may
 * stay null. If a required field is missing, it throws `IllegalStateException` with decoded text
 * that names it. The companion forwards flow resolution to `ListEntryRemover` and has a helper
 * that always throws.
 */
package app.core

import java.util.Date

@KeepMarker4
class WalgreensLinkState : AbstractDispatcher4() {
    /**
     * `build` needs this field. `setItems` refuses null, but direct assignment through the field
     * does not.
     */
    @KeepMarker4
    @JvmField
    var items: List<LinkEntry>? = null

    @JvmField
    var updatedAt: Date? = null

    /**
     * This is nullable so that "never set" differs from false; `build` treats null as missing.
     */
    @JvmField
    var linked: Boolean? = null

    /**
     * Each unset required field appends its own decoded fragment to `missing`, so the message
     * lists every absent field at once.
     */
    fun build(): ValueRecord2 {
        var missing = ""
        if (linked == null) {
            val baseSeed = encoding7.key()
            val pkg = 0x3d93
            // The key is `baseSeed` XOR 0x3d93, by the same OR/AND identity, truncated to 16 bits.
            missing += StringDecoder6.decodeString("", ((baseSeed or pkg) and (baseSeed.inv() or pkg.inv())).toShort())
        }
        if (items == null) {
            val baseSeed = AbstractByteIterator.nextByte()
            val arg = 7923
            missing += ContinuationState2.decodeString("", ForwardingCollection.xor(baseSeed, arg).toShort())
        }
        if (missing.isEmpty()) {
            // Reached only when neither check above added anything, so both fields have been
            // assigned by then.
            return ValueRecord2(linked!!, items!!, updatedAt, 0.toByte())
        } else {
            val seed = AbstractByteIterator.nextByte()
            val key = ((seed or 0x7756) and (seed.inv() or 0x7756.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val glyph = GlyphMapper.forChar(c)
                codes[count] = glyph.fromOffset(glyph.toOffset(c) - Adder.add(key.toInt(), count))
                count++
            }
            throw IllegalStateException(StringBuilder(String(codes, 0, count)).append(missing).toString())
        }
    }

    /**
     * A null list leaves the field unchanged and throws `NullPointerException` with a decoded
     * message.
     */
    fun setItems(items: List<LinkEntry>?) {
        if (items != null) {
            this.items = items
            return
        }
        val key = ForwardingCollection.xor(RandomSource3.nextInt(), -12271).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val glyph = GlyphMapper.forChar(c)
            // Unlike the decoders in `build`, this one adds the key plus the index to each code
            // point.
            codes[count] = glyph.fromOffset(Adder.add(key + count, glyph.toOffset(c)))
            count = Adder.add(count, 1)
        }
        throw NullPointerException(String(codes, 0, count))
    }

    fun setLinked(linked: Boolean) {
        this.linked = linked
    }

    fun setUpdatedAt(updatedAt: Date?) {
        this.updatedAt = updatedAt
    }

    // Routes an encoded selector to the matching member; the setters return this builder.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Remainder 1 builds the record; 2 to 4 set a field and return this builder. Remainder 3
        // throws if given null, because of the non-null `Boolean` cast.
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1 -> build()
            2 -> {
                setItems(args[0] as List<LinkEntry>?)
                this
            }
            3 -> {
                setLinked(args[0] as Boolean)
                this
            }
            4 -> {
                setUpdatedAt(args[0] as Date?)
                this
            }
            else -> null
        }
    }

    companion object {
        fun resolveFlow(invoker: Invoker14?, target: Dispatchable134): Dispatchable134? {
            // Delegates entirely to `ListEntryRemover.resolve` and casts its result.
            return ListEntryRemover.resolve(15350, invoker, target) as Dispatchable134?
        }

        /**
         * The return type is `Nothing`: the call always throws, and `value` is ignored.
         */
        fun unsupported(value: Any?): Nothing {
            val key = ForwardingCollection.xor(RandomSource3.nextInt(), -29758).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val glyph = GlyphMapper.forChar(c)
                val doubled = IntMath2.add(key.toInt(), key.toInt())
                // The shift is three times the key plus the index. For example, key 2 at index 1
                // adds 7.
                codes[count] = glyph.fromOffset(IntMath2.add(doubled + key + count, glyph.toOffset(c)))
                count++
            }
            throw UnsupportedOperationException(String(codes, 0, count))
        }

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                6 -> resolveFlow(args[0] as Invoker14?, args[1] as Dispatchable134)
                7 -> unsupported(args[0])
                else -> null
            }
        }
    }
}
