/*
 * Provides a single shared map that is always empty. Size is 0, every lookup returns false or
 * null, and the key, value and entry views are EmptySet and EmptyList cast to mutable types. put,
 * putAll, remove and clear each throw UnsupportedOperationException with a message decoded at
 * runtime. equals matches any empty Map and hashCode is 0. Members can also be reached through
 * integer codes via dispatch.
 */
package app.core

import java.io.Serializable

@Keep2
@Suppress("UNCHECKED_CAST")
public object EmptyReadOnlyMap : MutableMap<Any?, Any?>, Serializable, Tag2 {
    /**
     * The fixed serialVersionUID keeps the serialized form of the singleton stable across builds.
     */
    private const val serialVersionUID: Long = 8246714829545688274L

    /**
     * Routes an operation code to the matching member.
     */
    public fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor SwitchKey.get())) {
            1 -> {
                val seed = RandomSeeds.nextSeed()
                // The expression (seed or 0x42aa) and (seed.inv() or 17066.inv()) reduces to seed
                // xor 0x42aa, because 0x42aa equals 17066.
                throw UnsupportedOperationException(PairKeyDecoder.decode("", ((seed or 0x42aa) and (seed.inv() or 17066.inv())).toShort(), IntMixer.mix(RandomSeeds.nextSeed(), 21878).toShort()))
            }
            // Code 4 returns the singleton itself.
            4 -> EmptyReadOnlyMap
            1540 -> clear()
            1583 -> containsKey(args[0])
            1584 -> containsValue(args[0])
            1746 -> entries
            1749 -> equals(args[0])
            1873 -> get(args[0])
            2175 -> hashCode()
            2292 -> isEmpty()
            2414 -> keys
            2989 -> put(args[0], args[1])
            // The argument is cast to Map, so a non-map argument fails with ClassCastException
            // before putAll runs.
            2991 -> putAll(args[0] as Map<out Any?, Any?>)
            3114 -> remove(args[0])
            3318 -> size
            3460 -> toString()
            3579 -> values
            else -> null
        }

    /**
     * Nothing is ever stored. Every call ends in the throw below, after the message has been built
     * from two keys drawn fresh from RandomSource3.
     */
    override fun put(key: Any?, value: Any?): Any? {
        val keyA = IntBlender.blend(RandomSource3.nextInt(), -19076).toShort()
        val keyB = IntBlender.blend(RandomSource3.nextInt(), -18289).toShort()
        // Decodes the message code point by code point.
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            // Each code point is moved back in its shifter's range by keyA plus the current index,
            // and then by keyB.
            codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - IntSum.of(keyA.toInt(), index) - keyB.toInt())
            var carry = 1
            // This loop adds 1 to index using xor and carry. For example, index 3 gives sum 2 and
            // carry 2, then sum 0 and carry 4, then sum 4 and carry 0, so index becomes 4.
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        // index has counted the decoded code points, so it serves as the length passed to the
        // String constructor.
        throw UnsupportedOperationException(String(codePoints, 0, index))
    }

    override fun remove(key: Any?): Any? {
        throw UnsupportedOperationException(Labels.decodeString("", ShortMath2.xor(RandomSource3.nextInt(), -2341).toShort()))
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        val keyA = ShortMath2.xor(RandomSeeds.nextSeed(), 7041).toShort()
        val seed = RandomSeeds.nextSeed()
        // Because 0x5999 equals 22937, the expression (seed or K) and (seed.inv() or K.inv()) is
        // simply seed xor 0x5999.
        val keyB = ((seed or 0x5999) and (seed.inv() or 22937.inv())).toShort()
        // Decodes the message code point by code point.
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            codePoints[index] = shifter.fromOffset(IntAdder.add(shifter.toOffset(codePoint) - IntAdder.add(keyA.toInt(), index), keyB.toInt()))
            index = IntAdder.add(index, 1)
        }
        throw UnsupportedOperationException(String(codePoints, 0, index))
    }

    override fun clear() {
        val seed = RandomSource3.nextInt()
        // 15263.inv() equals 0x3b9e, so the key works out to the bitwise complement of seed xor
        // 0x3b9e.
        throw UnsupportedOperationException(KeyedDecoder.decode("", (((-15263).inv() and seed) or (seed.inv() and 0x3b9e.inv())).toShort()))
    }

    override val size: Int get() = 0
    /**
     * The value view is EmptyList under an unchecked cast, so any attempt to change it is handled
     * by EmptyList.
     */
    override val values: MutableCollection<Any?> get() = EmptyList as MutableCollection<Any?>
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Any?): Boolean = false
    override fun get(key: Any?): Any? = null
    override val keys: MutableSet<Any?> get() = EmptySet as MutableSet<Any?>
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> get() = EmptySet as MutableSet<MutableMap.MutableEntry<Any?, Any?>>

    /**
     * Any empty Map counts as equal, whatever its implementation, and a non-empty map never does.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    /**
     * A hash of 0 matches the sum of entry hashes for a map with no entries, which keeps equals
     * and hashCode consistent with other empty maps.
     */
    override fun hashCode(): Int = 0

    @Keep2
    override fun toString(): String {
        // The text is decoded at each call from two keys drawn from CharCursorSeed.
        val seed = CharCursorSeed.nextInt()
        return ContentChangeObserver.decode("", ((seed or 0x7aa9) and (seed.inv() or 31401.inv())).toShort(), IntMixer.mix(CharCursorSeed.nextInt(), 14963).toShort())
    }
}
