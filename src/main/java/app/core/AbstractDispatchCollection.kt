/*
 * Implements a read-only Collection whose public members all call one private method, dispatchOp,
 * which picks a branch from the given index modulo a value derived from PrimaryKey. Subclasses
 * supply iterator(). The size branch calls the open dispatch method, so a subclass that overrides
 * dispatch decides what size returns. contains, containsAll and isEmpty are built on iterator(),
 * contains and size. Other branches build a message and throw UnsupportedOperationException, or
 * hand array and string conversion to CollectionArrays, TypedCollectionArrays and ListUtils.
 */
package app.core


@KeepMarker4
abstract class AbstractDispatchCollection<E> protected constructor() : Collection<E>, Tag2 {
    @Suppress("UNCHECKED_CAST")
    private fun dispatchOp(index: Int, vararg args: Any?): Any? {
        // The slot is the remainder of index divided by (0x4f9f5f50 xor PrimaryKey.get()), so
        // which branch runs depends on that key. An index whose remainder matches no branch falls
        // through to the final return null.
        when (index % (0x4f9f5f50 xor PrimaryKey.get())) {
            1360 -> {
                // decode the read-only message for add
                val key = KeyMixer.mix(SecondaryKey.get(), 18022).toShort().toInt()
                // The output array is sized by the source string's length, which caps how many
                // code points the loop can write. Each point is moved back by IntAdder.add(key,
                // count), so the shift changes with its position.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    codes[count] = codec.fromCode(codec.toCode(point) - IntAdder.add(key, count))
                    count++
                }
                throw UnsupportedOperationException(String(codes, 0, count))
            }
            1362 -> {
                val seed = PrimaryKey.get()
                val message = StringDecoder3.decode("", (seed xor 0x3efe).toShort())
                throw UnsupportedOperationException(message)
            }
            1540 -> {
                // decode the read-only message for clear
                val key = (PrimaryKey.get() xor 0x7c5b).toShort().toInt()
                val offset = KeyFolder.fold(PrimaryKey.get(), 21203).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    // Here each point also loses the fixed offset taken from KeyFolder.fold, on
                    // top of the amount that depends on its position.
                    codes[count] = codec.fromCode(codec.toCode(point) - IntSum.sum(key, count) - offset)
                    count++
                }
                throw UnsupportedOperationException(String(codes, 0, count))
            }
            1581 -> {
                // Linear search using ==, so items are matched with equals and a null element
                // matches a null item. The loop stops at the first match, and an empty collection
                // is never iterated.
                val element = args[0]
                var found = false
                if (!isEmpty()) {
                    for (item in this) {
                        if (item == element) {
                            found = true
                            break
                        }
                    }
                }
                return found
            }
            1582 -> {
                // If the argument is empty, the loop is skipped and the result stays true.
                // Otherwise the first element that contains rejects ends the loop with false.
                val elements = args[0] as Collection<*>
                var all = true
                if (!elements.isEmpty()) {
                    for (item in elements) {
                        // The unchecked cast lets each element go through this collection's own
                        // contains, so a subclass that changes contains also changes containsAll.
                        if (!contains(item as E)) {
                            all = false
                            break
                        }
                    }
                }
                return all
            }
            // Emptiness comes only from size, so it follows whatever answer size gives.
            2292 -> return size == 0
            3116 -> {
                // decode the read-only message for remove
                val key = (TertiaryKey.get() xor 0xaa2).toShort().toInt()
                val offset = KeyMixer.mix(TertiaryKey.get(), 24695).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    codes[count] = codec.fromCode(IntAdder.add(codec.toCode(point) - IntSum.sum(key, count), offset))
                    count++
                }
                throw UnsupportedOperationException(String(codes, 0, count))
            }
            3118 -> {
                // decode the read-only message for removeAll
                val key = KeyMixer.mix(TertiaryKey.get(), 20232).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    codes[count] = codec.fromCode(codec.toCode(point) - IntCombiner.combine(key * 3, count))
                    count++
                }
                throw UnsupportedOperationException(String(codes, 0, count))
            }
            3155 -> {
                val key = (SecondaryKey.get() xor 0x1d12).toShort()
                val seed = SecondaryKey.get()
                val message = KeyedStringDecoder.decode("", key, (seed xor 0x6339).toShort())
                throw UnsupportedOperationException(message)
            }
            // This goes through the open dispatch rather than dispatchOp. The base dispatch
            // forwards back to dispatchOp with 38371, and an override can answer size instead.
            3318 -> return dispatch(38371) as Int
            3447 -> return CollectionArrays.dispatch(38376, this) as Array<Any?>?
            3448 -> {
                val array = args[0] as Array<Any?>
                // The caller's array is passed on with this collection, and TypedCollectionArrays
                // decides whether that array is filled or a new one is returned.
                return TypedCollectionArrays.dispatch(226387, this, array) as Array<Any?>
            }
            3460 -> {
                // toString builds a separator and a prefix from key-shifted strings, decodes a
                // suffix with StringDecoder3, and passes them with the formatter to ListUtils. The
                // formatter is built on this collection. The values 0, null, 24 and null are
                // passed to ListUtils unchanged.
                val formatter = ElementFormatter(this)
                val firstKey = (QuaternaryKey.get() xor -16082).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    codes[count] = codec.fromCode(codec.toCode(point) - (firstKey + firstKey + count))
                    count = IntAdder.add(count, 1)
                }
                val separator = String(codes, 0, count)
                val secondKey = KeyMixer.mix(QuaternaryKey.get(), -3113).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixCount = 0
                while (prefixReader.hasNext()) {
                    val point = prefixReader.next()
                    val codec = CharCodec.of(point)
                    prefixCodes[prefixCount] = codec.fromCode(codec.toCode(point) - IntCombiner.combine(secondKey, prefixCount))
                    prefixCount++
                }
                val prefix = String(prefixCodes, 0, prefixCount)
                val suffixSeed = TertiaryKey.get()
                return ListUtils.dispatch(
                    237914, this, separator, prefix,
                    StringDecoder3.decode("", (suffixSeed xor 0x3d6f).toShort()), 0, null,
                    formatter, 24, null
                ) as String
            }
        }
        return null
    }

    /**
     * By default this forwards to dispatchOp. Because the size branch calls it, overriding it is
     * the only way for a subclass to change size.
     */
    open fun dispatch(index: Int, vararg args: Any?): Any? {
        return dispatchOp(index, *args)
    }

    /**
     * size is final, so a subclass cannot override it directly and must change its result through
     * dispatch.
     */
    final override val size: Int
        get() = dispatchOp(103080) as Int

    override fun contains(element: E): Boolean = dispatchOp(9255, element) as Boolean

    @KeepMarker4
    override fun containsAll(elements: Collection<E>): Boolean = dispatchOp(300868, elements) as Boolean

    override fun isEmpty(): Boolean = dispatchOp(6129) as Boolean

    @KeepMarker4
    abstract override fun iterator(): Iterator<E>

    @Suppress("UNCHECKED_CAST")
    @KeepMarker4
    open fun toArray(): Array<Any?> = dispatchOp(110883) as Array<Any?>
    @Suppress("UNCHECKED_CAST")
    @KeepMarker4
    open fun <T : Any?> toArray(array: Array<T>): Array<T> = dispatchOp(202972, array) as Array<T>

    @KeepMarker4
    override fun toString(): String = dispatchOp(256702) as String
}
