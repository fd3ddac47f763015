/*
 * A single shared list that can never hold an element, since its element type is Nothing. Every
 * List member passes a fixed selector and its arguments to dispatch and casts what comes back.
 * dispatch reduces the selector modulo a value mixed from KeyState.key() and picks a branch. Some
 * branches return constants or the shared EmptyIterator, and some check an index. Others throw
 * UnsupportedOperationException or IndexOutOfBoundsException with text assembled from code points
 * or from a StringDecoder helper. Array conversion is handed to ArrayConversions.
 */
package app.core

import java.io.Serializable
import java.util.RandomAccess

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@KeepMarker4
object EmptyList : MutableList<Nothing>, Serializable, RandomAccess, Tag2 {
    /**
     * Java serialization compares this value when reading a stream, so changing it makes
     * previously written instances fail to deserialize.
     */
    private const val serialVersionUID: Long = -7390468764508069838L

    /**
     * A selector that reaches no branch makes dispatch return null, and the non-null cast after it
     * then throws instead of yielding a value.
     */
    override val size: Int
        get() = dispatch(53199) as Int

    override fun isEmpty(): Boolean = dispatch(316926) as Boolean

    override fun contains(element: Nothing): Boolean = dispatch(331563, element) as Boolean

    @KeepMarker4
    @NotNull
    override fun iterator(): MutableIterator<Nothing> = dispatch(221043) as MutableIterator<Nothing>

    override fun containsAll(@KeepMarker4 @NotNull elements: Collection<Nothing>): Boolean = dispatch(166573, elements) as Boolean

    /**
     * Because the declared result is Nothing, the cast after dispatch can never succeed, so the
     * call only ever completes by throwing.
     */
    override fun get(index: Int): Nothing = dispatch(381734, index) as Nothing

    override fun indexOf(element: Nothing): Int = dispatch(98170, element) as Int

    override fun lastIndexOf(element: Nothing): Int = dispatch(98385, element) as Int

    @KeepMarker4
    @NotNull
    override fun listIterator(): MutableListIterator<Nothing> = dispatch(67704) as MutableListIterator<Nothing>

    @KeepMarker4
    @NotNull
    override fun listIterator(index: Int): MutableListIterator<Nothing> = dispatch(340132, index) as MutableListIterator<Nothing>

    @KeepMarker4
    @NotNull
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Nothing> = dispatch(133812, fromIndex, toIndex) as MutableList<Nothing>

    /**
     * Routed like the other members, so equality follows the branch that accepts any empty List
     * rather than identity alone.
     */
    override fun equals(@KeepMarker4 @Nullable other: Any?): Boolean = dispatch(197436, other) as Boolean

    override fun hashCode(): Int = dispatch(194025) as Int

    @KeepMarker4
    @NotNull
    override fun toString(): String = dispatch(168451) as String
    override fun add(index: Int, element: Nothing) { dispatch(1358, index, element) }
    override fun add(element: Nothing): Boolean = dispatch(273787, element) as Boolean
    override fun addAll(index: Int, elements: Collection<Nothing>): Boolean = dispatch(66590, index, elements) as Boolean
    override fun addAll(elements: Collection<Nothing>): Boolean = dispatch(292974, elements) as Boolean
    override fun clear() {  dispatch(143509) }
    override fun remove(element: Nothing): Boolean = dispatch(198803, element) as Boolean
    override fun removeAll(elements: Collection<Nothing>): Boolean = dispatch(264034, elements) as Boolean
    /**
     * Like get and set, typed Nothing, so removeAt cannot return normally even if dispatch
     * returned.
     */
    override fun removeAt(index: Int): Nothing = dispatch(294725, index) as Nothing
    override fun retainAll(elements: Collection<Nothing>): Boolean = dispatch(260234, elements) as Boolean
    override fun set(index: Int, element: Nothing): Nothing = dispatch(187399, index, element) as Nothing
    /**
     * These are plain members, not overrides. Their results come from dispatch, whose array
     * branches delegate to ArrayConversions.
     */
    fun toArray(): Array<Any?> = dispatch(187623) as Array<Any?>
    @KeepMarker4
    fun <T> toArray(array: Array<T>): Array<T> = dispatch(176113, array) as Array<T>
    /**
     * Public entry that takes a raw selector and reaches the same dispatch as the members;
     * unmatched remainders give null.
     */
    operator fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    // Resolves a selector id to the matching member implementation.
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            // The casts only check the argument shapes, an Int and then a nullable Void. A wrong
            // type fails with a cast exception before the UnsupportedOperationException is built.
            os[0] as Int
            os[1] as Void?
            val seed = SeedProvider.nextInt()
            // This short is the bitwise complement of seed xor 3130. For example, seed = 0 yields
            // -3131.
            val s = (((-3131).inv() and seed) or (seed.inv() and 0xc3a.inv())).toShort()
            val s1 = ShortMath2.xor(SeedProvider.nextInt(), -22586).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val category = CodePointCategory.of(cp)
                codes[n] = category.charOf(IntMath.mix(category.codeOf(cp) - IntMath.mix(s.toInt(), n), s1.toInt()))
                n = (n and 1) + (n or 1)
            }
            // String(codes, 0, n) takes exactly the n code points the loop wrote, one per input
            // code point.
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        2 -> {
            os[0] as Void?
            val seed = RandomSeeds.nextInt()
            // The first key is seed xor 3259 written without xor: (not 3259 and seed) or (not seed
            // and 3259).
            throw UnsupportedOperationException(TextDecoder2.decode("",
                    ((3259.inv() and seed) or (seed.inv() and 0xcbb)).toShort(), ShortMath.xor(RandomSeeds.nextInt(), 6391).toShort()))
        }
        3 -> {
            os[0] as Int
            val s = (RandomSource.nextInt() xor 0x603b).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val category = CodePointCategory.of(cp)
                val code = category.codeOf(cp)
                codes[n] = category.charOf(Adder.add(Adder2.add(Adder.add(s.toInt(), s.toInt()), s.toInt()), n) + code)
                n = Adder.add(n, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        4 -> {
            os[0] as Int
            os[1] as Void?
            val s = IntMath2.mix(RandomSource.nextInt(), 22998).toShort()
            val s1 = ShortMath.xor(RandomSource.nextInt(), 1447).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val category = CodePointCategory.of(cp)
                // Each code has s + n and then s1 subtracted, so the shift grows by one per
                // position.
                codes[n] = category.charOf(category.codeOf(cp) - (s + n) - s1)
                n = Adder2.add(n, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        7 -> EmptyList
        1358 -> {
            os[0] as Int
            val s = IntMath2.mix(KeyState.key(), 19848).toShort()
            val key = KeyState.key()
            // The second key is key xor 8641 built from and, or and inv, truncated to a short.
            throw UnsupportedOperationException(StringDecoder6.decode("",
                    s, ((8641.inv() and key) or (key.inv() and 0x21c1)).toShort()))
        }
        1360 -> throw UnsupportedOperationException(StringDecoder1.decode("",
                ShortMath.xor(SeedProvider.nextInt(), -7619).toShort()))
        1361 -> {
            os[0] as Int
            os[1] as Collection<*>?
            val s = IntMath2.mix(SeedProvider.nextInt(), -5463).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val category = CodePointCategory.of(cp)
                val code = category.codeOf(cp)
                val doubled = IntMath.mix(s.toInt(), s.toInt())
                val shifted = Adder2.add((doubled and s.toInt()) + (doubled or s.toInt()), n)
                codes[n] = category.charOf((shifted and code) + (shifted or code))
                n++
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        1362 -> {
            os[0] as Collection<*>?
            val s = IntMath2.mix(SeedProvider.nextInt(), -22867).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val category = CodePointCategory.of(cp)
                val code = category.codeOf(cp)
                // Carry-propagating addition: s + s + n
                var sum = s.toInt()
                var carry = s.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // This loop adds n into sum without +. Each pass moves the carry one bit left
                // until it is zero. For example, sum 3 and offset 1 go through (2, 2), then (0,
                // 4), then (4, 0), ending at 4.
                var offset = n
                while (offset != 0) {
                    val partial = sum xor offset
                    offset = (sum and offset) shl 1
                    sum = partial
                }
                codes[n] = category.charOf(Adder.add(sum, code))
                n++
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        1540 -> {
            val key = KeyState.key()
            // s is key xor 5740, truncated to 16 bits.
            val s = ((5740.inv() and key) or (key.inv() and 0x166c)).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val category = CodePointCategory.of(cp)
                codes[n] = category.charOf(category.codeOf(cp) - Adder.add(IntMath.mix(s.toInt(), s.toInt()), n))
                n++
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        // Branches below return fixed answers; 1581 always reports false.
        1581 -> false
        // True only for an empty argument, because an empty list contains every element of an
        // empty collection. A null argument fails the non-null cast.
        1582 -> (os[0] as Collection<*>).isEmpty()
        1749 -> {
            val other = os[0]
            // Any List with no elements counts as equal, whatever its class, while non-List
            // objects never do.
            other is List<*> && other.isEmpty()
        }
        1871 -> {
            val index = os[0] as Int
            val key = RandomSource.nextInt()
            // The first key is key xor 31206 built as (key or c) and (not key or not c). The
            // message ends with the rejected index.
            throw IndexOutOfBoundsException(StringDecoder4.decode("",
                    ((key or 0x79e6) and (key.inv() or 31206.inv())).toShort(), ShortMath.xor(RandomSource.nextInt(), 22682).toShort()) + index + "")
        }
        // 1 is the hash the List contract assigns to an empty list; -1 entries are the not-found
        // index.
        2175 -> 1
        2245 -> -1
        2292 -> true
        2334 -> EmptyIterator
        2460 -> -1
        2475 -> EmptyIterator
        2476 -> {
            val index = os[0] as Int
            // Over zero elements only position 0 is a valid iterator start. Any other index,
            // negative or positive, throws, and 0 returns the shared EmptyIterator.
            if (index != 0) {
                throw IndexOutOfBoundsException(StringDecoder1.decode("", ShortMath.xor(KeyState.key(), 14959).toShort()) + index)
            }
            EmptyIterator
        }
        3113 -> {
            os[0] as Int
            val s = ShortMath.xor(KeyState.key(), 22795).toShort()
            val s1 = IntMath2.mix(KeyState.key(), 5255).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val category = CodePointCategory.of(cp)
                val code = category.codeOf(cp)
                codes[n] = category.charOf(Adder.add(IntMath.mix(s.toInt(), n), code) - s1)
                n = (n and 1) + (n or 1)
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        3116 -> {
            val key = KeyState.key()
            throw UnsupportedOperationException(StringDecoder5.decode("",
                    ((19621.inv() and key) or (key.inv() and 0x4ca5)).toShort()))
        }
        3118 -> {
            os[0] as Collection<*>?
            throw UnsupportedOperationException(StringDecoder8.decode("",
                    (SeedProvider.nextInt() xor 0xffffde4f.toInt()).toShort()))
        }
        3155 -> {
            os[0] as Collection<*>?
            throw UnsupportedOperationException(StringDecoder3.decode("",
                    IntMath2.mix(SeedProvider.nextInt(), -29759).toShort()))
        }
        3223 -> {
            os[0] as Int
            val s = IntMath2.mix(RandomSeeds.nextInt(), 9085).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val category = CodePointCategory.of(cp)
                // (s and n) + (s or n) is s + n, added to each code.
                codes[n] = category.charOf((s.toInt() and n) + (s.toInt() or n) + category.codeOf(cp))
                n = Adder2.add(n, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
        3318 -> 0
        3354 -> {
            val fromIndex = os[0] as Int
            val toIndex = os[1] as Int
            // The only valid range over zero elements is 0 to 0, which returns this same instance.
            // Any other pair, such as (0, 1), throws with a message of decoded text, fromIndex,
            // more text and toIndex.
            if (fromIndex == 0 && toIndex == 0) {
                this
            } else {
                val builder = StringBuilder()
                val key1 = SeedProvider.nextInt()
                val key2 = SeedProvider.nextInt()
                val prefix = builder.append(StringDecoder6.decode("",
                        (((-15317).inv() and key1) or (key1.inv() and 0x3bd4.inv())).toShort(), (((-13497).inv() and key2) or (key2.inv() and 0x34b8.inv())).toShort()))
                        .append(fromIndex)
                val s = ShortMath.xor(KeyState.key(), 11204).toShort()
                val key3 = KeyState.key()
                // s1 is key3 xor 14565; it is added back after each code loses s + n.
                val s1 = ((14565.inv() and key3) or (key3.inv() and 0x38e5)).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val category = CodePointCategory.of(cp)
                    codes[n] = category.charOf(category.codeOf(cp) - ((s.toInt() and n) + (s.toInt() or n)) + s1)
                    n = (n and 1) + (n or 1)
                }
                throw IndexOutOfBoundsException(prefix.append(String(codes, 0, n)).append(toIndex).toString())
            }
        }
        // Conversion is delegated with this list, and in 3448 also with the caller's array, then
        // cast to Array<Any?>.
        3447 -> ArrayConversions.call(38376, this) as Array<Any?>
        3448 -> ArrayConversions.call(226387, this, os[0] as Array<Any?>) as Array<Any?>
        // Unlike its neighbours, this branch returns its decoded text instead of throwing it.
        3460 -> StringDecoder1.decode("", IntMath2.mix(RandomSeeds.nextInt(), 27907).toShort())
        else -> null
    }
}
