/*
 * Lazily filters owner.source, pulling items one at a time and keeping one when owner.predicate's
 * result equals owner.inverted. The state field drives the protocol: -1 means nothing has been
 * looked up yet, 0 means the source is used up, and 1 means current holds the next item. next,
 * hasNext and remove each pass a fixed selector to dispatchInstance, and the selector's remainder
 * after the keyed division picks the branch. The query branches look ahead only when state is -1,
 * so repeated hasNext calls consume no extra items.
 */
package app.core

import java.util.NoSuchElementException

@Keep2
class FilteringIterator2 @Keep2 constructor(
    val owner: FilterSequence<Any?>
) : MutableIterator<Any?>, Tag2 {

    /**
     * The iterator is taken once, when the object is built, and every look-ahead advances this one
     * iterator.
     */
    @Keep2
    val iterator: Iterator<
    Any?> = owner.source.iterator()
    var state: Int = -1 // -1 = NotReady, 0 = ReadyNothing, 1 = ReadyItem
    /**
     * Holds the looked-ahead item only while state is 1. It is cleared when the item is handed
     * out, so returned items are not kept alive.
     */
    @Keep2
    var current: Any? = null

    private fun dispatchInstance(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> iterator
            2 -> current
            3 -> state

            4 -> {
                current = os[0]
                null
            }
            5 -> {
                state = os[0] as Int
                null
            }

            // Advances to the next element matching the filter
            8 -> {
                // found stays 0 when the source runs out, which marks the iterator as used up.
                // Later queries then return at once without touching the source.
                var found = 0
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (owner.predicate.dispatch(177800, item) as Boolean == owner.inverted) {
                        current = item
                        found = 1
                        break
                    }
                }
                state = found
                null
            }

            2168 -> {
                // Answers whether an item is ready, looking ahead only if none has been looked up
                // yet. A second call reuses the result and pulls nothing new.
                if (state == -1) {
                    dispatchInstance(72911)
                }
                return state == 1
            }

            2608 -> {
                if (state == -1) {
                    dispatchInstance(72911)
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                // Handing out an item resets state to -1, so the next query looks ahead again. A
                // used-up source throws NoSuchElementException rather than returning null.
                val result = current
                current = null
                state = -1
                return result
            }

            3115 -> {
                // Removal is refused: this branch always throws UnsupportedOperationException,
                // with a message built from a literal by the keyed per-code-point transform.
                val key = (RandomSeeds.key() xor 0xffffdfcf.toInt()).toShort()
                val offset = KeyMask.mask(RandomSeeds.key(), -14395).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCode(code)
                    val value = codec.toIndex(code)
                    codes[length] = codec.fromIndex(Mixer.mix(Mixer.mix(key.toInt(), length), value) - offset)
                    length += 1
                }
                throw UnsupportedOperationException(String(codes, 0, length))
            }

            else -> null
        }

    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInstance(i, *os)
    }

    @Keep2
    override fun next(): Any? {
        return dispatchInstance(167599)
    }

    override fun hasNext(): Boolean {
        return dispatchInstance(155648) as Boolean
    }

    override fun remove() {
        dispatchInstance(217987)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    // Calls block with the receiver first and the completion second and returns
                    // its result. The casts throw ClassCastException if the arguments have other
                    // types.
                    val completion = os[0] as Dispatchable124<*>
                    val receiver = os[1]
                    val block = os[2] as BinaryOp<Any?, Any?, Any?>
                    block.invoke(receiver, completion)
                }

                else -> null
            }
        }
    }

}
