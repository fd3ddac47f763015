/*
 * Implements an always-empty mutable set as a singleton object: every override forwards a fixed
 * code to dispatchSet, which reduces it modulo a divisor from KeyState.key() and returns that
 * branch's answer. Several branches throw UnsupportedOperationException with a message built at
 * call time from seeded values. Others return the fixed answers an empty set gives, such as false,
 * zero, an empty iterator, or true only for empty arguments.
 */
package app.core

import java.io.Serializable

@KeepMarker4
object EmptySet : MutableSet<Any?>, Serializable, Tag2 {

    /**
     * Pins the version of the serialized form, so changing it makes previously serialized streams
     * fail to load.
     */
    private const val serialVersionUID: Long = 3406603774387020532L

    // Each set operation is routed here by its reduced index.
    private fun dispatchSet(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            // s is the seed xor a constant, narrowed to 16 bits and sign-extended back to Int;
            // each character code is then lowered by s plus its position.
            val s = (SeedSource.nextInt() xor 0x2e60).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val mapper = CharMapper.forChar(c)
                val code = mapper.toCode(c)
                var sum = s
                var carry = n
                // The loop adds carry to sum without the + operator. For sum 5 and carry 3 it
                // passes through (6,2), (4,4) and (0,8), and ends with sum 8.
                while (carry != 0) {
                    val bits = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = bits
                }
                // codes is sized from the source string's length, so each code point read needs a
                // slot; the message is built from the n entries that were filled.
                codes[n] = mapper.fromCode(code - sum)
                n = IntAdd.of(n, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        4 -> EmptySet
        1360 -> {
            val seed = SeedSource.nextInt()
            // (x or k) and (x.inv() or k.inv()) equals x xor k, so s is the seed xor the constant,
            // cut to 16 bits.
            val s = ((seed or 0x55b4) and (seed.inv() or 21940.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val mapper = CharMapper.forChar(c)
                // (s and s) + (s or s) is 2s, so each code is lowered by twice the key plus its
                // position.
                codes[n] = mapper.fromCode(mapper.toCode(c) - IntSum.of((s and s) + (s or s), n))
                n = IntPlus.of(n, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        1362 -> {
            val s = KeyMixer.mix(SeedSource.nextInt(), 25839).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val mapper = CharMapper.forChar(c)
                val code = mapper.toCode(c)
                codes[n] = mapper.fromCode(IntSum.of(IntAdd.of(s, n), code))
                n = IntAdd.of(n, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        1540 -> {
            val seed = RandomSource.nextInt()
            val s = ((seed or 0x2b1f) and (seed.inv() or 11039.inv())).toShort().toInt()
            val s1 = KeyMixer.mix(RandomSource.nextInt(), 14258).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val mapper = CharMapper.forChar(c)
                codes[n] = mapper.fromCode(mapper.toCode(c) - IntAdd.of(s, n) - s1)
                // (n and 1) + (n or 1) equals n + 1 for any n, so this advances to the next slot.
                n = (n and 1) + (n or 1)
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        1581 -> false
        // An empty argument is trivially contained in an empty set, so only that case answers
        // true.
        1582 -> (args[0] as Collection<*>).isEmpty()
        1749 -> {
            val other = args[0]
            // Any Set counts as equal if it is empty, whatever its class, which matches the Set
            // equality contract.
            other is Set<*> && other.isEmpty()
        }
        2175 -> 0
        2292 -> true
        2334 -> EmptyIterator
        3116 -> throw UnsupportedOperationException(StringDecoder.decode("", KeyBlender.mix(RandomSource.nextInt(), 13033).toShort()))
        3118 -> {
            val seed = RandomSource3.nextInt()
            // Same xor identity as above with a negative constant; s1 is a second 16-bit key,
            // subtracted after the shifted add.
            val s = ((seed or 0xffff88e7.toInt()) and (seed.inv() or (-30489).inv())).toShort().toInt()
            val s1 = (RandomSource3.nextInt() xor 0xffffa276.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val mapper = CharMapper.forChar(c)
                var code = mapper.toCode(c)
                var sum = IntPlus.of(s, n)
                // Carry-loop addition again, here computing code + s + n before s1 is taken off.
                while (code != 0) {
                    val bits = sum xor code
                    code = (sum and code) shl 1
                    sum = bits
                }
                codes[n] = mapper.fromCode(sum - s1)
                n = IntAdd.of(n, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        3155 -> throw UnsupportedOperationException(StringDecoder.decode("", (RandomSource.nextInt() xor 0x2264).toShort()))
        3318 -> 0
        // Array conversion is delegated to ArrayConversions with this set as the source; the typed
        // variant also passes the caller's array.
        3447 -> ArrayConversions.call(38376, this) as Array<Any?>
        3448 -> ArrayConversions.call(226387, this, args[0] as Array<Any?>) as Array<Any?>
        3460 -> {
            val seed = SeedSource.nextInt()
            val s = ((25403.inv() and seed) or (seed.inv() and 0x633b)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val mapper = CharMapper.forChar(c)
                val code = mapper.toCode(c)
                var sum = s
                var carry = s
                // Starting both operands at s doubles it, so s = 3 gives 6, and the offset here is
                // 2s + n.
                while (carry != 0) {
                    val bits = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = bits
                }
                codes[n] = mapper.fromCode(IntPlus.of(sum + n, code))
                n = IntSum.of(n, 1)
            }
            // Unlike the other string branches, this one returns the built text instead of
            // throwing it.
            String(codes, 0, n)
        }
        else -> null
    }

    /**
     * Public route into the same table, for callers that hold a code rather than calling a Set
     * method.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchSet(i, *args)

    /**
     * Each override passes a fixed code and casts the result, so the branch that code reaches must
     * yield the declared type.
     */
    override fun add(element: Any?): Boolean = dispatchSet(85774, element) as Boolean

    override fun addAll(elements: Collection<Any?>): Boolean = dispatchSet(220071, elements) as Boolean

    override fun clear() {
        dispatchSet(250945)
    }

    override fun contains(element: Any?): Boolean = dispatchSet(39951, element) as Boolean

    override fun containsAll(@KeepMarker4 elements: Collection<Any?>): Boolean = dispatchSet(369934, elements) as Boolean

    override fun equals(@KeepMarker4 other: Any?): Boolean = dispatchSet(182088, other) as Boolean

    override fun hashCode(): Int = dispatchSet(67404) as Int

    override fun isEmpty(): Boolean = dispatchSet(316926) as Boolean

    @KeepMarker4
    override fun iterator(): MutableIterator<Any?> = dispatchSet(378360) as MutableIterator<Any?>

    override fun remove(element: Any?): Boolean = dispatchSet(168107, element) as Boolean

    override fun removeAll(elements: Collection<Any?>): Boolean = dispatchSet(241012, elements) as Boolean

    override fun retainAll(elements: Collection<Any?>): Boolean = dispatchSet(298604, elements) as Boolean

    override val size: Int get() = dispatchSet(141450) as Int

    fun toArray(): Array<Any?> = dispatchSet(206808) as Array<Any?>

    @KeepMarker4
    fun <T> toArray(array: Array<T>): Array<T> = dispatchSet(298897, array) as Array<T>

    @KeepMarker4
    override fun toString(): String = dispatchSet(41830) as String
}
