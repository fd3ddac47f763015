/*
 * Walks two sequences from a CombinedFlow in step and yields pair.combiner of each pair of
 * elements, so iteration ends with the shorter sequence. Both iterators are created once, when the
 * object is constructed. The companion's adjustSceneNativeZOrder visits each element's ChartNode
 * set and adjusts the order only of native nodes. Remainder 3115 of the internal router throws
 * UnsupportedOperationException with a message decoded from a code reader.
 */
package app.core

@KeepMarker4
class PairIterator<out L, out R, out LL> @KeepMarker4 constructor(
    @JvmField val pair: CombinedFlow<L, R, LL>
) : MutableIterator<LL>, Tag2 {

    companion object {
        @JvmStatic
        fun adjustSceneNativeZOrder(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val list = os[0] as List<*>
                    val parentZ = os[1] as Int
                    val lastMain = os[2] as Int
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        @Suppress("UNCHECKED_CAST")
                        for (node in (list[index] as ChainSolver).dispatch(111276, parentZ) as Set<ChartNode>) {
                            if (node.isNativeObject) {
                                NodeOrdering.adjustNodeOrderWRTParent(280103, node, parentZ, lastMain)
                            }
                        }
                        // This steps index by one: 0 becomes 1, 1 becomes 2, and 2 becomes 0 + 3 =
                        // 3.
                        index = (index and 1) + (index or 1)
                    }
                    return null
                }
            }
            return null
        }
    }

    override fun hasNext(): Boolean = handleInternal(259247) as Boolean

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun next(): LL = handleInternal(17956) as LL

    override fun remove() {
        handleInternal(371467)
    }

    @KeepMarker4
    @JvmField
    val firstIterator: Iterator<L> = pair.first.iterator()

    @KeepMarker4
    @JvmField
    val secondIterator: Iterator<R> = pair.second.iterator()

    fun dispatch(i: Int, vararg os: Any?): Any? = handleInternal(i, *os)

    private fun handleInternal(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return firstIterator
            2 -> return secondIterator
            // The && short-circuits, so the second iterator is not queried once the first is
            // exhausted.
            2168 -> return firstIterator.hasNext() && secondIterator.hasNext()
            // The first element is pulled before the second, so each call advances both iterators
            // by one.
            2608 -> return pair.combiner(firstIterator.next(), secondIterator.next())
            3115 -> {
                // Decodes the exception message
                val seed = KeyState.key()
                // The key depends only on KeyState.key() and a fixed mask.
                val key = ((seed or 0x1f54) and (seed.inv() or 8020.inv())).toShort()
                // The array is sized from the input's length, and index counts how many slots are
                // actually filled.
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var index = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.of(code)
                    val value = codec.toValue(code)
                    // The carry loop below adds the key to itself. For key 3: sum 0 and carry 6,
                    // then sum 6 and carry 0.
                    var sum = key.toInt()
                    var carry = key.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.fromValue(value - IntAdder.add(sum, index))
                    index = (index and 1) + (index or 1)
                }
                // Only the first index codes form the message.
                val message = String(codes, 0, index)
                throw UnsupportedOperationException(message)
            }
        }
        return null
    }
}
