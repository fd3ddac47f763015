/*
 * A growable ring buffer that works as a double-ended queue over an array whose length is a power
 * of two. head is the slot of the first element, tail is the slot just after the last, and mask
 * (capacity minus one) wraps every index back into the array. Every operation runs through the
 * integer-keyed handle method, reached from outside through dispatch, and several cases call each
 * other the same way: clearing asks for the size, and indexed reads check it. The buffer is empty
 * when head equals tail, so an insert that makes them equal triggers the case that doubles the
 * array.
 */
package app.core

@Keep2
class CircularBuffer<E> @JvmOverloads constructor(initialCapacity: Int = 8) {
    /**
     * Slot where the next element appended at the end is stored; it holds null while the buffer is
     * not full.
     */
    @JvmField
    var tail: Int = 0

    /**
     * Slot of the first element; an insert at the front moves it one slot back, wrapping below
     * zero through the mask.
     */
    @JvmField
    var head: Int = 0

    /**
     * Always capacity minus one, so that "index and mask" equals the index modulo the capacity,
     * including for negative indexes.
     */
    @JvmField
    var mask: Int

    /**
     * Backing storage whose length is a power of two; slots outside the head-to-tail span are
     * null.
     */
    @JvmField
    @Keep2
    var elements: Array<E?>

    init {
        var initialCapacity = initialCapacity
        // A capacity below one is rejected because the mask could not be formed from it.
        if (initialCapacity < 1)
            throw IllegalArgumentException(StringCodec.decodeString("", Mixer.mix(SeedProvider.nextInt(), -5732).toShort(), BitMix.xor(SeedProvider.nextInt(), -13435).toShort()))
        // 1 shl 30 is the largest power of two an Int can hold, so anything larger could not be
        // rounded up to one.
        if (initialCapacity > 1 shl 30)
            throw IllegalArgumentException(StringDecoder.decode("", Mixer.mix(Clock3.nextSeed(), 32065).toShort(), BitFold.xor(Clock3.nextSeed(), 20403).toShort()))
        // Rounds a capacity that is not a power of two up to the next one, for example 10 gives
        // highestOneBit 8, shifted to 16.
        if (Integer.bitCount(initialCapacity) != 1) {
            initialCapacity = Integer.highestOneBit(initialCapacity)
            initialCapacity = initialCapacity shl 1
        }
        // For a capacity of 16 the mask is 15, so -1 and 15 gives 15 and 17 and 15 gives 1.
        mask = initialCapacity - 1
        elements = arrayOfNulls<Any>(initialCapacity) as Array<E?>
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // the case keys depend on a runtime seed
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                // add at the front, growing when full
                val value = args[0]
                // Steps head back one slot with wraparound: with capacity 8, head 0 becomes -1 and
                // 7, which is 7.
                val head = (this.head - 1) and this.mask
                this.head = head
                elements[head] = value as E
                // Equal head and tail after an insert means every slot is filled; that state
                // cannot be left as is, because it would read as empty.
                if (head == this.tail) {
                    handle(214887)
                }
            }
            2 -> {
                // add at the end, growing when full
                val value = args[0]
                val elements = this.elements
                val tail = this.tail
                // The value goes into the free slot at tail before tail moves, so tail points at
                // the new free slot.
                elements[tail] = value as E
                val next = IntAdd.add(tail, 1)
                this.tail = IntMask.combine(this.mask, next)
                if (this.tail == this.head) {
                    handle(214887)
                }
            }
            3 -> {
                // remove all elements
                dispatch(211046, dispatch(103611) as Int)
            }
            4 -> {
                // element at an index counted from the head
                val index = args[0] as Int
                // An index is valid only from 0 to size minus one; anything else throws instead of
                // reading a stale or null slot.
                if (index < 0 || index >= dispatch(15360) as Int) {
                    throw ArrayIndexOutOfBoundsException()
                }
                val elements = this.elements
                val position = IntSum.sum(this.head, index)
                // The logical index is shifted by head and wrapped: with capacity 8, head 6 and
                // index 3, the slot is 9 and 7, which is 1.
                result = elements[this.mask and position]
            }
            5 -> {
                // first element
                val head = this.head
                if (head == this.tail) {
                    throw ArrayIndexOutOfBoundsException()
                }
                result = elements[head]
            }
            6 -> {
                // last element
                val head = this.head
                val tail = this.tail
                if (head == tail) {
                    throw ArrayIndexOutOfBoundsException()
                }
                val elements = this.elements
                // The last element sits one slot before tail; with capacity 8 and tail 0, that is
                // -1 and 7, which is 7.
                result = elements[BitAnd.of(tail - 1, this.mask)]
            }
            7 -> result = this.head == this.tail
            8 -> {
                // remove and return the first element
                val head = this.head
                if (head == this.tail) {
                    throw ArrayIndexOutOfBoundsException()
                }
                val elements = this.elements
                result = elements[head]
                // The emptied slot is nulled so that the array drops its reference to the removed
                // element.
                elements[head] = null
                this.head = IntMask.combine(head + 1, this.mask)
            }
            9 -> {
                // remove and return the last element
                val tail = this.tail
                if (this.head == tail) {
                    throw ArrayIndexOutOfBoundsException()
                }
                val previous = IntPlus.plus(tail, -1)
                val last = MaskOp.mask(this.mask, previous)
                val elements = this.elements
                result = elements[last]
                elements[last] = null
                this.tail = last
            }
            10 -> {
                // remove the given number of elements from the end
                val count = args[0] as Int
                if (count > 0) {
                    // Removing more elements than the buffer holds throws before anything is
                    // cleared.
                    if (count > dispatch(291624) as Int) {
                        throw ArrayIndexOutOfBoundsException()
                    }
                    var start = 0
                    val tail = this.tail
                    // Clears first the part of the run that lies below tail in the array; if the
                    // count reaches past index 0, the rest is cleared from the top of the array.
                    // With capacity 8, tail 2 and count 5, slots 0 and 1 are cleared, then slots 5
                    // to 7, and tail ends at 5.
                    if (count < tail) {
                        start = tail - count
                    }
                    var index = start
                    while (index < this.tail) {
                        elements[index] = null
                        index = IntSum.sum(index, 1)
                    }
                    val end = this.tail
                    val removed = end - start
                    val remaining = count - removed
                    this.tail = end - removed
                    if (remaining > 0) {
                        // the rest wraps around to the end of the array
                        this.tail = elements.size
                        var position = this.tail - remaining
                        val newTail = position
                        while (position < this.tail) {
                            elements[position] = null
                            position = IntSum.sum(position, 1)
                        }
                        this.tail = newTail
                    }
                }
            }
            11 -> {
                // remove the given number of elements from the front
                val count = args[0] as Int
                if (count > 0) {
                    if (count > dispatch(157329) as Int) {
                        throw ArrayIndexOutOfBoundsException()
                    }
                    var end = elements.size
                    val head = this.head
                    // Clears first from head up to the array end, or only count slots if they fit
                    // before it. With capacity 8, head 6 and count 4, slots 6 and 7 are cleared,
                    // then slots 0 and 1, and head ends at 2.
                    if (count < end - head) {
                        end = IntAdd.add(head, count)
                    }
                    for (index in this.head until end) {
                        elements[index] = null
                    }
                    val start = this.head
                    val removed = end - start
                    val remaining = count - removed
                    val next = IntAdd.add(start, removed)
                    this.head = MaskOp.mask(this.mask, next)
                    if (remaining > 0) {
                        // the rest wraps around to the start of the array
                        var index = 0
                        while (index < remaining) {
                            elements[index] = null
                            index = IntSum.sum(index, 1)
                        }
                        this.head = remaining
                    }
                }
            }
            // The distance from head to tail is wrapped by the mask: with capacity 8, head 6 and
            // tail 2, the size is -4 and 7, which is 4. Because a full array is grown at once, the
            // size stays between 0 and capacity minus one.
            12 -> result = BitAnd.of(this.tail - this.head, this.mask)
            15 -> {
                // double the capacity, moving the head to index 0
                val elements = this.elements
                // Reached when head equals tail after an insert, so all capacity slots hold
                // elements, and tail becomes the old capacity once they are copied.
                val capacity = elements.size
                val head = this.head
                val headToEnd = capacity - head
                val newCapacity = capacity shl 1
                // Shifting a capacity of 1 shl 30 left overflows to a negative Int, so the buffer
                // cannot grow past that size.
                if (newCapacity >= 0) {
                    val grown = arrayOfNulls<Any>(newCapacity)
                    // Copies the run from head to the array end to the front, then the wrapped run
                    // from 0 to head after it. With capacity 8 and head 3, slots 3 to 7 go to 0 to
                    // 4 and slots 0 to 2 go to 5 to 7.
                    System.arraycopy(elements, head, grown, 0, headToEnd)
                    System.arraycopy(this.elements, 0, grown, headToEnd, this.head)
                    this.elements = grown as Array<E?>
                    this.head = 0
                    this.tail = capacity
                    this.mask = newCapacity - 1
                } else {
                    // Past that limit, a message is built character by character and thrown as a
                    // RuntimeException, leaving the buffer unchanged.
                    val key = (RuntimeSeed.next() xor 0x35d0).toShort()
                    val offset = BitMix.xor(RuntimeSeed.next(), 3541).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val glyph = GlyphMapper.forCodePoint(codePoint)
                        val shifted = glyph.toIndex(codePoint) - IntSum.sum(key.toInt(), count)
                        codes[count] = glyph.fromIndex(shifted + offset)
                        count++
                    }
                    throw RuntimeException(String(codes, 0, count))
                }
            }
            else -> return null
        }
        return result
    }

    /**
     * Public entry to handle; an id that matches no case returns null and changes nothing.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                16 -> {
                    // second element of a LongArray
                    val longs = args[0] as LongArray
                    return longs[1]
                }
                else -> return null
            }
        }
    }
}
