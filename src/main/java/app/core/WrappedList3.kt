/*
 * Adapts a mutable list to AbstractRefList, with each list operation routed through dispatch by
 * call id. get, set and removal translate the caller's position through ListIndexes before
 * touching items, while insertion maps position p to size - p, so positions are read from the end.
 * The companion copies an array into an insertion-ordered set.
 */
package app.core

@KeepMarker4
internal class WrappedList3<T> @KeepMarker4 constructor(@KeepMarker4 @JvmField val items: MutableList<T>) : AbstractRefList<T>() {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val index = id % (0x4f9f5f50 xor HashKey.value())
        when (index) {
            11 -> result = items.size
            12 -> {
                val position = args[0] as Int
                // The translated index, not the raw position, is removed from items.
                result = items.removeAt(ListIndexes.lookup(268649, this, position) as Int)
            }
            1358 -> {
                val position = args[0] as Int
                val element = args[1] as T
                val list = items
                val currentSize = size
                // Accepts 0..size inclusive, so inserting at either end is allowed: with items [a,
                // b, c], position 0 inserts at index 3, giving [a, b, c, x], and position 3
                // inserts at index 0.
                if (position >= 0 && currentSize >= position) {
                    // Positions are counted from the end of the wrapped list.
                    list.add(this.size - position, element)
                } else {
                    // Out-of-range positions throw IndexOutOfBoundsException with a message
                    // carrying the position and the range from 0 to the current size.
                    val builder = StringBuilder()
                        .append(StringVault.reveal("", (HashKey.value() xor 0x26f8).toShort())).append(position)
                    val key = (HashKey.value() xor 0x294f).toShort().toInt()
                    val chars = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val shift = Arith.sum(key, key)
                        chars[count] = codec.encode(decoded - (shift + count))
                        count += 1
                    }
                    val withRange = builder.append(String(chars, 0, count)).append(IndexRange(0, this.size))
                    val tailKey = KeyMixer.mix(CipherSeed.value(), 29506).toShort().toInt()
                    val tailChars = IntArray("".length)
                    val tailCursor = CodePointCursor("")
                    var tailCount = 0
                    while (tailCursor.hasMore()) {
                        val codePoint = tailCursor.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        tailChars[tailCount] = codec.encode(codec.decode(codePoint) - Arith.sum(tailKey, tailCount))
                        tailCount = Adder.add(tailCount, 1)
                    }
                    val message = withRange.append(String(tailChars, 0, tailCount)).toString()
                    throw IndexOutOfBoundsException(message)
                }
            }
            // Clears the wrapped list object itself, so anything else holding items also sees it
            // empty.
            1540 -> items.clear()
            1871 -> {
                val position = args[0] as Int
                result = items[ListIndexes.lookup(268649, this, position) as Int]
            }
            3223 -> {
                val position = args[0] as Int
                val element = args[1] as T
                result = items.set(ListIndexes.lookup(268649, this, position) as Int, element)
            }
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    @KeepMarker4
    override fun add(index: Int, element: T) {
        // The public overrides pass raw ids; dispatch reduces them before picking a branch, so
        // these ids and the branch labels differ.
        dispatch(43565, index, element)
    }

    override fun clear() {
        dispatch(139672)
    }

    @KeepMarker4
    override fun get(index: Int): T = dispatch(266624, index) as T

    @KeepMarker4
    override fun set(index: Int, element: T): T = dispatch(221932, index, element) as T

    companion object {
        @JvmStatic
        fun newLinkedSet(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor HashKey.value())) {
                2 -> {
                    val elements = args[0] as Array<*>
                    // Presized from the array length; duplicates keep their first position, e.g.
                    // [b, a, b] gives {b, a}, and an empty array gives an empty set.
                    val set = LinkedHashSet<Any?>(MapCapacity.forSize(elements.size))
                    val length = elements.size
                    var index = 0
                    while (index < length) {
                        set.add(elements[index])
                        index++
                    }
                    return set
                }
                else -> return null
            }
        }
    }
}
