/*
 * Gives subclasses a MutableList whose only required member is get. Every list method sends a
 * fixed code to route, which reduces it with KeyState.key(). The matched branch then computes the
 * answer by iterating, returns an iterator or sublist view over this list, or throws
 * UnsupportedOperationException; unmatched codes go to the superclass. Because the reduction
 * happens at runtime, the source does not fix which branch a method reaches. Equality goes through
 * the shared support object in the companion.
 */
package app.core

abstract class UnmodifiableList<E> protected constructor() : AbstractDispatchCollection<E>(), MutableList<E>, Tag2 {

    // Operation codes are reduced by a runtime key; unknown ones go to the superclass.
    @Suppress("UNCHECKED_CAST")
    private fun route(i: Int, vararg os: Any?): Any? {
        // The superclass fallback receives this reduced code, not the original i.
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            1358 -> {
                val key = KeySeed.seed()
                val first = ((key or 0xffffbd51.toInt()) and (key.inv() or (-17071).inv())).toShort()
                val second = KeyMixer.mix(KeySeed.seed(), -25920).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var count = 0
                // Each code point becomes an offset, is shifted by first plus its position, has
                // second added, and is mapped back.
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val mapper = CodeMapper.of(point)
                    val offset = mapper.toOffset(point)
                    var sum = CacheLoadTask.add(first.toInt(), count) + offset
                    var carry = second.toInt()
                    // Adds carry into sum without using +: xor adds the bits without carries, and
                    // the shifted and keeps the carries. For example, 5 and 3 give 6 with carry 2,
                    // then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, so 5 + 3 = 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = mapper.fromOffset(sum)
                    count = CacheLoadTask.add(count, 1)
                }
                throw UnsupportedOperationException(String(codes, 0, count))
            }
            1361 -> {
                val first = KeyBlender.blend(KeyPhase.phase(), 27827).toShort()
                val second = KeyMixer.mix(KeyPhase.phase(), 27505).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val mapper = CodeMapper.of(point)
                    val shifted = mapper.toOffset(point) - Arith.plus(first.toInt(), count)
                    // (a and b) + (a or b) equals a + b, so this adds second to the shifted
                    // offset. For example, 6 and 3 give 2 + 7 = 9.
                    codes[count] = mapper.fromOffset((shifted and second.toInt()) + (shifted or second.toInt()))
                    count = IntMath.sum(count, 1)
                }
                throw UnsupportedOperationException(String(codes, 0, count))
            }
            1749 -> {
                val other = os[0]
                // The same object returns true at once, and a non-list is never equal. Any other
                // list is compared through the shared support object.
                if (other === this) true
                else if (other !is List<*>) false
                else support.dispatch(353009, this, other) as Boolean
            }
            2175 -> {
                var result = 1
                for (element in this) {
                    // Same fold as the List hash rule: start at 1, then multiply by 31 and add
                    // each element's hash, using 0 for null.
                    result = Arith.plus(result * 31, element?.hashCode() ?: 0)
                }
                result
            }
            2245 -> {
                val element = os[0]
                var index = 0
                for (item in this) {
                    // Returns the first match from the front. == calls equals and treats null
                    // safely, so a null element matches a null argument.
                    if (item == element) return index
                    index = CacheLoadTask.add(index, 1)
                }
                -1
            }
            2334 -> IndexIterator(this)
            2460 -> {
                val element = os[0]
                // Walks backwards from the end. After previous() returns a match, nextIndex() is
                // that element's index; for example, searching [a, b, a] for a returns 2.
                val iterator = listIterator(size)
                while (iterator.hasPrevious()) {
                    if (iterator.previous() == element) {
                        return iterator.nextIndex()
                    }
                }
                -1
            }
            2475 -> IndexListIterator(this, 0)
            2476 -> {
                val index = os[0] as Int
                IndexListIterator(this, index)
            }
            3113 -> {
                val first = KeyBlender.blend(KeyOffset.offset(), 21033).toShort()
                val key = KeyOffset.offset()
                throw UnsupportedOperationException(
                    StringUnscrambler.unscramble("", first, ((25210.inv() and key) or (key.inv() and 0x627a)).toShort())
                )
            }
            3223 -> {
                throw UnsupportedOperationException(
                    StringUnmasker.unmask("", (KeyPhase.phase() xor 0x48f3).toShort())
                )
            }
            3354 -> {
                val fromIndex = os[0] as Int
                val toIndex = os[1] as Int
                SubListView(this, fromIndex, toIndex)
            }
            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    override fun add(index: Int, element: E) {
        route(354362, index, element)
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean = route(319832, index, elements) as Boolean

    override fun equals(other: Any?): Boolean = route(304872, other) as Boolean

    abstract override fun get(index: Int): E

    override fun hashCode(): Int = route(278439) as Int

    override fun indexOf(element: E): Int = route(6082, element) as Int

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> = route(224880) as MutableIterator<E>

    override fun lastIndexOf(element: E): Int = route(194310, element) as Int

    @Suppress("UNCHECKED_CAST")
    override fun listIterator(): MutableListIterator<E> = route(228858) as MutableListIterator<E>

    @Suppress("UNCHECKED_CAST")
    override fun listIterator(index: Int): MutableListIterator<E> = route(129097, index) as MutableListIterator<E>

    @Suppress("UNCHECKED_CAST")
    override fun removeAt(index: Int): E = route(306236, index) as E

    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, element: E): E = route(229606, index, element) as E

    @Suppress("UNCHECKED_CAST")
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> = route(122301, fromIndex, toIndex) as MutableList<E>

    companion object {
        // One instance is shared by every list; the equality branch compares lists through it.
        @JvmField
        val support = ListSupport(null)
    }

}
