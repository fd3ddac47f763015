/*
 * Folds long arrays from the right with a caller-supplied operation and forwards payloads to a
 * subscription holder. The static foldLongs returns null when the index it gets is negative, and
 * the instance dispatch publishes a payload by storing it before notifying the holder's listener.
 */
package app.core

@Preserved
class ValueSink2<T>(val subscriptions: GlucoseSubscriptions) : ValueConsumer<Payload> {
    companion object {
        @JvmStatic
        fun foldLongs(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.current())) {
            2 -> {
                val arr = os[0] as LongArray
                val f = os[1] as BinaryOp<Any?, Any?, Any?>
                // A negative result here makes the fold return null without calling f.
                val last = ArrayIndices.call(203393, arr) as Int
                if (last < 0) null
                else {
                    // fold from the right, starting at the last element
                    var acc = arr[last]
                    var ii = last - 1
                    while (ii >= 0) {
                        // f receives the element first and the accumulator second; for [1, 2, 3]
                        // with subtraction this gives 2 - 3 = -1, then 1 - (-1) = 2.
                        acc = (f(arr[ii], acc) as Number).toLong()
                        ii--
                    }
                    acc
                }
            }
            else -> null
        }
    }
    private fun publishValue(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.current())) {
        2121 -> {
            val x = os[0] as Payload
            val lrf = subscriptions.holder
            // The value is stored before the listener is told, so a listener that reads
            // latestValue during the callback sees this payload.
            lrf.latestValue = x
            lrf.listener.dispatch(138133, x)
            null
        }
        else -> null
    }
    override fun dispatch(i: Int, vararg os: Any?): Any? = publishValue(i, *os)
}
