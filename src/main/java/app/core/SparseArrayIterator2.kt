/*
 * Iterates the values of an android.util.SparseArray in position order, using the public index
 * field as its only cursor. hasNext, next and remove all pass through the key-reduced handle.
 * Other handle branches let callers read or set the cursor directly. One branch builds a message
 * at runtime and throws UnsupportedOperationException. The companion holds a backward predicate
 * search over an array.
 */
package app.core

import android.util.SparseArray

@Keep
class SparseArrayIterator2 @Keep constructor(
    @JvmField val array: SparseArray<Any?>
) : MutableIterator<Any?>, Tag2 {
    /**
     * The cursor counts dense positions from 0 to size(), not SparseArray keys. Setting it at or
     * past size() makes the size check false.
     */
    @JvmField
    var index: Int = 0

    // Dispatches by operation code; the divisor is derived from the runtime key.
    private fun handle(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
        1 -> index
        2 -> {
            index = args[0] as Int
            null
        }
        // size() is read again on every check rather than cached.
        2168 -> index < array.size()
        // Advances the cursor and then returns the value at the old position. For example, index 2
        // returns valueAt(2) and leaves index at 3.
        2608 -> {
            val values = array
            val current = index
            index = Offset.apply(current, 1)
            values.valueAt(current)
        }
        3115 -> {
            val key = KeyState.key()
            val shift = ((key or 0x1809) and (key.inv() or 6153.inv())).toShort()
            val base = KeyMix.apply(KeyState.key(), 21661).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val cp = reader.nextCode()
                val mapper = CharMapper.forCode(cp)
                var offset = mapper.toOffset(cp)
                // Starts from shift + count, adds the code point offset by carry propagation, and
                // then subtracts base.
                var sum = (shift.toInt() and count) + (shift.toInt() or count)
                // Adds offset to sum by carry propagation.
                while (offset != 0) {
                    val partial = sum xor offset
                    offset = (sum and offset) shl 1
                    sum = partial
                }
                codes[count] = mapper.fromOffset(sum - base)
                count = Offset.apply(count, 1)
            }
            val message = String(codes, 0, count)
            throw UnsupportedOperationException(message)
        }
        else -> null
    }

    fun invoke(op: Int, vararg args: Any?): Any? = handle(op, *args)

    override fun hasNext(): Boolean = handle(90419) as Boolean

    @Keep
    override fun next(): Any? = handle(313405)

    override fun remove() { handle(6952) }

    companion object {
        @JvmStatic
        fun dispatch(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
            // Scans from the last item down and returns the index of the first item the predicate
            // accepts. It returns -1 if no item passes or the array is empty. For example, a
            // predicate true on items 0 and 2 of three gives 2.
            4 -> {
                val items = args[0] as Array<*>
                val predicate = args[1] as Dispatchable16<*, *>
                var i = Plus.of(items.size, -1)
                while (true) {
                    if (i >= 0) {
                        if (!(predicate.dispatch(350465, items[i]) as Boolean)) {
                            i = Offset.apply(i, -1)
                            continue
                        }
                    } else {
                        // Reached once the scan passes below 0, which fixes the result at -1.
                        i = -1
                    }
                    break
                }
                i
            }
            else -> null
        }
    }

}
