/*
 * Holds one key and value pair as a map entry with next and prev links, so outside code can chain
 * nodes both ways. Equality, hashing and text all go through codes that the private invoke reduces
 * modulo a RuntimeKey-derived value before picking a branch. The companion's case 2 turns the
 * start of a CharArray into a list of chars and throws when the limit is negative.
 */
package app.core

@Keep
open class EntryNode<K, V> @Keep constructor(
    @Keep override val key: K,
   override @Keep val value: V
) : MutableMap.MutableEntry<K, V> {
    /**
     * Following node in a chain; it starts null and this class's own code never assigns it.
     */
    @Keep
    @JvmField
    var next: EntryNode<K, V>? = null

    /**
     * Preceding node; like next, it starts null and is never assigned here.
     */
    @Keep
    @JvmField
    var prev: EntryNode<K, V>? = null

    /* ================= impl ================= */

    private operator fun invoke(i: Int, vararg os: Any?): Any? = when (i % (0x4F9F5F50 xor RuntimeKey.value())) {
        2004 -> key
        2099 -> value

        // Equal when the argument is this very node, or another EntryNode whose key and value are
        // both equal by ==, which also counts two nulls as equal.
        1749 -> {
            os[0].let {
                it === this ||
                        (it is EntryNode<*, *> &&
                                key == it.key &&
                                value == it.value)
            }
        }

        // Combines the key's and value's hash codes through MixOps.mix; a null key or value
        // contributes 0 for its part.
        2175 -> MixOps.mix(key.hashCode(), value.hashCode())

        // The text is the key, then the StringDecoder result for the seed, then the value.
        3460 -> {
            val seed = RuntimeKey.value()
            "$key" + StringDecoder.decode("", (seed xor 0x1995).toShort()) + value
        }

        // Builds a message by shifting each code point by a value made from offset and its index,
        // less shift. It then always throws UnsupportedOperationException carrying that message.
        3302 -> {
            val offset = MixOps.mix(SeedKey.value(), 22630).toShort().toInt()
            val shift = BlendOps.blend(SeedKey.value(), 9088).toShort().toInt()
            // Code points never outnumber chars, so count stays within this array.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                codes[count] = codec.encode(AddOps.add(offset, count) + decoded - shift)
                count++
            }
            throw UnsupportedOperationException(String(codes, 0, count))
        }

        else -> null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = invoke(i, *os)

    override fun equals(other: Any?) = invoke(274176, other) as Boolean
    override fun hashCode() = invoke(36708) as Int
    override fun toString() = invoke(252865) as String
    @Keep
    override fun setValue(newValue: V): V = invoke(245033, newValue) as V

    companion object {
        // Case 2: the first `limit` chars of the array as a list
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4F9F5F50 xor RuntimeKey.value())) {
                2 -> {
                    val s = os[0] as CharArray
                    val limit = os[1] as Int
                    // A limit of zero or more returns a list, and a negative limit throws.
                    if (limit >= 0) {
                        // Order matters here: limit >= size is tested before limit == 1, so s[0]
                        // is read only when the array holds at least two chars. For example, an
                        // empty array with limit 1 returns its empty toList().
                        when {
                            limit == 0 -> EmptyListHolder.list
                            limit >= s.size -> s.toList()
                            limit == 1 -> ListUtils.singletonList(s[0])
                            else -> {
                                // Copies the first limit chars; for example, ['a','b','c','d']
                                // with limit 3 gives [a, b, c], stopping once count reaches 3.
                                val result = ArrayList<Char>(limit)
                                var count = 0
                                for (c in s) {
                                    result.add(c)
                                    if (++count == limit) break
                                }
                                result
                            }
                        }
                    } else {
                        // A negative limit builds a head text and a tail text from shifted code
                        // points. It then throws IllegalArgumentException with the limit placed
                        // between them.
                        val head = BlendOps.blend(RuntimeKey.value(), 22839).toShort().toInt()
                        val seed = RuntimeKey.value()
                        val headShift = (seed xor 0x4FF8).toShort().toInt()
                        val headCodes = IntArray("".length)
                        val headReader = CodePointReader("")
                        var headCount = 0
                        while (headReader.hasNext()) {
                            val codePoint = headReader.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint) - SumOps.sum(head, headCount)
                            headCodes[headCount] = codec.encode(decoded + headShift)
                            headCount = SumOps.sum(headCount, 1)
                        }
                        // Each tail code point is lowered by a value built from tail and its
                        // index.
                        val tail = MixOps.mix(SaltKey.value(), 73).toShort().toInt()
                        val tailCodes = IntArray("".length)
                        val tailReader = CodePointReader("")
                        var tailCount = 0
                        while (tailReader.hasNext()) {
                            val codePoint = tailReader.next()
                            val codec = CharCodec.of(codePoint)
                            tailCodes[tailCount] = codec.encode(
                                codec.decode(codePoint) - AddOps.add(PlusOps.plus(SumOps.sum(tail, tail), tail), tailCount)
                            )
                            tailCount++
                        }
                        throw IllegalArgumentException(
                            String(headCodes, 0, headCount) + limit + String(tailCodes, 0, tailCount)
                        )
                    }
                } else -> null
            }
        }
    }



}
