/*
 * Pairs a Dispatcher66 key with a ListenerKey-to-DispatchBase24 map and serves both, plus
 * equality, hashing and text, from dispatch. The constructor rejects a null key or a null map with
 * a NullPointerException carrying a decoded message, so both fields are always set. equals,
 * hashCode and toString delegate to dispatch with fixed selectors, and selectors not handled here
 * go to BackoffCalculator. The companion adds a flat-map helper over long arrays.
 */
package app.core

class KeyedMapping @KeepMarker4 constructor(
    key: Dispatcher66?,
    entries: Map<ListenerKey, DispatchBase24>?
) : BackoffCalculator() {
    /**
     * Never null after construction.
     */
    @JvmField
    val key: Dispatcher66

    @JvmField
    @KeepMarker4
    val entries: Map<ListenerKey, DispatchBase24>

    /**
     * The key is checked first, so with both arguments null the key's message is thrown.
     */
    init {
        if (key == null) {
            val message = MessageDecoder.decode(
                "",
                XorHelper.apply(CipherKey.get(), 2694).toShort(),
                XorHelper.apply(CipherKey.get(), 1465).toShort()
            )
            throw NullPointerException(message)
        }
        this.key = key
        if (entries == null) {
            val shift = (CipherKey.get() xor 0x4292).toShort().toInt()
            val offset = XorHelper.apply(CipherKey.get(), 16010).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.fromValue(codec.toValue(codePoint) - IntAdder.add(shift, count) - offset)
                count++
            }
            throw NullPointerException(String(codes, 0, count))
        }
        this.entries = entries
    }

    override fun dispatch(p: Int, vararg args: Any?): Any? {
        // The reduced remainder, not the original selector, is what reaches the superclass.
        val reduced = p % (0x4F9F5F50 xor SwitchKey.get())
        return when (reduced) {
            1 -> key
            4 -> entries
            1749 -> {
                val other = args[0]
                if (other === this) {
                    true
                } else if (other is BackoffCalculator) {
                    // Other objects match when they are BackoffCalculator instances whose dispatch
                    // answers equal this key and map, compared with equals.
                    key == other.dispatch(268591) as Dispatcher66? &&
                        entries == other.dispatch(122788) as Map<*, *>?
                } else {
                    false
                }
            }
            // A key hash of 0 gives 1000003 times 1000003, which wraps in Int arithmetic to
            // -721379959 before the map's hash is mixed in.
            2175 -> XorHelper.apply((key.hashCode() xor 1000003) * 1000003, entries.hashCode())
            3460 -> {
                val builder = StringBuilder()
                    .append(PhraseDecoder.decode("", XorHelper.apply(MaskKey.get(), 9041).toShort()))
                    .append(key)
                    .append(LabelDecoder.decode("", KeyMixer.mix(SeedKey.get(), -28893).toShort()))
                    .append(entries)
                val shift = XorHelper.apply(MaskKey.get(), 1084).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - IntSum.add(IntPlus.add(shift, shift), count))
                    count++
                }
                // The text runs decoded prefix, key, decoded separator, map, then a decoded tail.
                builder.append(String(codes, 0, count)).toString()
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun equals(other: Any?): Boolean =
        dispatch(59304, other) as Boolean

    override fun hashCode(): Int =
        dispatch(347505) as Int

    override fun toString(): String =
        dispatch(164614) as String

    companion object {
        @JvmStatic
        fun flatMapOps(p: Int, vararg args: Any?): Any? {
            return when (p % (0x4F9F5F50 xor SwitchKey.get())) {
                7 -> {
                    val values = args[0] as LongArray
                    val destination = args[1] as Collection<*>
                    val transform = args[2] as UnaryCallback<*, *>
                    var i = 0
                    while (i < values.size) {
                        // Each long is transformed into an Iterable whose elements ListUtils adds
                        // to destination; the Boolean it returns is discarded, and an empty array
                        // returns destination unchanged.
                        ListUtils.dispatch(57559, destination, transform.dispatch(43505, values[i]) as Iterable<*>) as Boolean
                        i = IntAdder.add(i, 1)
                    }
                    destination
                }
                else -> null
            }
        }
    }
}
