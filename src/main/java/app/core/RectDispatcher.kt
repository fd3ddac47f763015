/*
 * Passes a Rect to an EventHolder: when the slot matches, dispatch sends args[1] to the holder
 * found in args[0]. The companion's reduceAll folds an array from left to right with a
 * ThreeArgFunction. Each step gets the position, the result so far and the next element.
 */
package app.core

import android.graphics.Rect

@KeepMarker4
class RectDispatcher : Dispatchable163<EventHolder> {
    override fun dispatch(index: Int, vararg args: Any?): Any? = applyToRect(index, *args)

    private fun applyToRect(index: Int, vararg args: Any?): Any? {
        // Only slot 432 does any work. Every path returns null, so callers get no result from it.
        if (index % (0x4f9f5f50 xor PrimaryKey.get()) != 432) return null
        val rect = args[1] as Rect
        (args[0] as EventHolder).dispatch(115122, rect)
        return null
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun reduceAll(index: Int, vararg args: Any?): Any? {
            when (index % (0x4f9f5f50 xor PrimaryKey.get())) {
                2 -> {
                    val values = args[0] as Array<Any?>
                    val op = args[1] as ThreeArgFunction<*, *, *, *>
                    // An empty array has no first element to start the fold, so it throws
                    // UnsupportedOperationException with a decoded message.
                    if (values.size == 0) {
                        // decode the empty-array message
                        val key = (QuaternaryKey.get() xor -13655).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val codec = CharCodec.of(point)
                            codes[count] = codec.fromCode(codec.toCode(point) - (key + count))
                            count++
                        }
                        throw UnsupportedOperationException(String(codes, 0, count))
                    }
                    // The first element starts the result and is never passed to op. If last is
                    // below 1, the loop is skipped and values[0] is returned as it is.
                    var acc = values[0]
                    val last = ArrayOps3.lastIndex(values)
                    var i = 1
                    // Suppose last is 2 and each step moves i up by one, for values [a, b, c]. The
                    // loop then calls op(1, a, b), giving r1, then op(2, r1, c), giving r2. It
                    // stops once i equals last, and r2 is returned.
                    if (i <= last) {
                        while (true) {
                            acc = op.dispatch(146319, i, acc, values[i])
                            if (i == last) break
                            i = IntSum.sum(i, 1)
                        }
                    }
                    return acc
                }
            }
            return null
        }
    }
}
