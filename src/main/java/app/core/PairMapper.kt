/*
 * Holds static helpers chosen by the remainder of an opcode against a key-derived modulus. One
 * branch zips a DoubleArray with an Iterable into a list of Pairs. The other two hand a
 * cancellation cause to a TaskQueue, or pass null instead, depending on defaultMask. Every branch
 * casts its arguments by position, so callers must pass them in the order the branch reads them.
 */
package app.core

import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Utility for combining two parallel collections into a list of pairs.
 */
@Keep2
object PairMapper {
    /** Maps the elements of this array with the elements of the given iterable into a list of pairs. */
    @JvmStatic
    fun collectPairs(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val array = args[0] as DoubleArray
            val other = args[1] as Iterable<*>
            val length = array.size
            // Capacity is the smaller of the array length and the size from
            // ListUtils.sizeOrDefault, with 10 passed as its default; a 3-element array with a
            // 5-element list reserves 3.
            val size = minOf(ListUtils.sizeOrDefault(other, 10), length)
            val result = ArrayList<Pair<*, *>>(size)
            var idx = 0
            for (element in other) {
                // The shorter input decides the length: 3 doubles with a 5-element list add 3
                // pairs, then the loop breaks on the fourth element.
                if (idx >= length) {
                    break
                }
                result.add(ValueHolder7.createPair(333821, array[idx], element) as Pair<*, *>)
                idx++
            }
            result
        }
        2 -> {
            val receiver = args[0] as TaskQueue
            val cause = args[1] as CancellationException?
            val defaultMask = args[2] as Int
            // A non-null fourth argument throws UnsupportedOperationException before the receiver
            // is called.
            if (args[3] != null) {
                val seed = KeyState.key()
                val key = ((seed or 0xa77) and (seed.inv() or 2679.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val code = codec.toCode(c)
                    codes[n] = codec.fromCode(AddOps.add(AddOps.add(key.toInt(), n), code))
                    n++
                }
                throw UnsupportedOperationException(String(codes, 0, n))
            }
            // defaultMask + 1 - (defaultMask or 1) is 1 for odd masks and 0 for even ones: for 5,
            // 6 - 5 = 1, so null is sent; for 4, 5 - 5 = 0, so cause is sent.
            receiver.dispatch(298482, if (defaultMask + 1 - (defaultMask or 1) != 0) null else cause)
            null
        }
        3 -> {
            val receiver = args[0] as TaskQueue
            val cause = args[1] as Throwable?
            val defaultMask = args[2] as Int
            if (args[3] != null) {
                val first = CounterSource.read()
                val second = CounterSource.read()
                val message = MessageDecoder.decode(
                    "",
                    ((first or 0x70a0) and (first.inv() or 28832.inv())).toShort(),
                    ((790.inv() and second) or (second.inv() and 0x316)).toShort()
                )
                throw UnsupportedOperationException(message)
            }
            // The receiver's result is cast to Boolean, so that selector must return a Boolean.
            receiver.dispatch(320669, if (MaskOps.apply(defaultMask, 1) != 0) null else cause) as Boolean
        }
        else -> null
    }
}
