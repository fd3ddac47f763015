/*
 * Tracks one slot of a SlotArray on behalf of a CompletionSource and can describe itself as
 * bracketed text. Calls enter through dispatch or toString into handle, which picks a branch by
 * the code reduced modulo a key-derived value. One branch, run only when the counter answers with
 * a negative number, writes a marker into the owner's slot at index, bumps the owner's shared
 * counter, and may notify the owner and the counter. The companion adds a helper that pairs the
 * elements of an iterable with an array.
 */
package app.core

class CompletionHandle(
    @JvmField val counter: CompletionSource,
    @JvmField val owner: SlotArray,
    @JvmField val index: Int
) : BaseCardComponent() {

    private fun handle(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            // Nothing is written unless the counter's reply to this code is negative, so a
            // non-negative reply leaves the slot untouched.
            if ((counter.dispatch(53722) as Int) < 0) {
                val marker = SlotMarkers.dispatch(134301) as TextHolder2
                // getAndSet swaps atomically, so replaced is true only when the slot held
                // something other than EMPTY just before this write.
                val replaced = owner.slots.getAndSet(index, marker) !== SlotMarkers.EMPTY
                // The owner's counter is incremented atomically, and only the increment that lands
                // exactly on TARGET notifies the owner, so later increments past it do not notify
                // again.
                if (SlotArray.COUNTER.incrementAndGet(owner) == SlotMarkers.TARGET) {
                    owner.dispatch(46048)
                }
                if (!replaced) {
                    counter.dispatch(207203)
                }
            }
            null
        }
        1298 -> {
            dispatch(345331, os[0] as Throwable)
            UnitValue.INSTANCE
        }
        3460 -> {
            val builder = StringBuilder()
            val shift = KeyBlend.blend(KeySeed.value(), -13366).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                val raw = codec.toValue(codePoint)
                chars[count] = codec.fromValue(IntMath.add(IntSums.add(shift + shift + shift, count), raw))
                count++
            }
            val prefix = builder.append(String(chars, 0, count)).append(counter)
            val key = KeyState.key()
            val separatorShift = (key xor 0x6075).toShort().toInt()
            val separatorChars = IntArray("".length)
            val separatorReader = CodePointReader("")
            var separatorCount = 0
            while (separatorReader.hasNext()) {
                val codePoint = separatorReader.next()
                val codec = CharCodec.forChar(codePoint)
                val raw = codec.toValue(codePoint)
                // Each separator code point is its input value plus twice the key-derived shift
                // plus its position; with a shift of 3, the code point at position 2 gains 8.
                separatorChars[separatorCount] = codec.fromValue(separatorShift + separatorShift + separatorCount + raw)
                separatorCount = Arith.add(separatorCount, 1)
            }
            val separator = String(separatorChars, 0, separatorCount)
            prefix.append(separator).append(this.owner).append(separator).append(this.index).append(']').toString()
        }
        else -> null
    }

    override fun toString(): String = handle(
            126244,
        ) as String

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        @JvmStatic
        fun zipEntries(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            5 -> {
                val source = os[0] as Iterable<*>
                val other = os[1] as Array<*>
                val length = other.size
                // The list is presized to the smaller of the sizeOrDefault result and the array
                // length; the loop stops when the source runs out or position reaches the array
                // length, so array reads stay below its size.
                val capacity = Math.min(ListUtils.sizeOrDefault(source, 10), length)
                val list = ArrayList<Any?>(capacity)
                var position = 0
                for (element in source) {
                    if (position >= length) {
                        break
                    }
                    val next = IntMath.add(position, 1)
                    list.add(ValueHolder7.createPair(333821, element, other[position]) as ValuePair)
                    position = next
                }
                list
            }
            else -> null
        }
    }
}
