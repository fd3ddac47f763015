/*
 * Selector-driven statistics helper. One branch passes a `LongArray` to `TaskCompleter`; the other
 * averages a number collection, returning NaN when it is empty.
 */
package app.core

fun computeStat(i: Int, vararg os: Any?): Any? {
    val k: Any?
    when (i % (0x4F9F5F50 xor app.core.KeyState.key())) {
        3 -> {
            val longArray: LongArray = os[0] as LongArray
            k = TaskCompleter.dispatchLongs(199526, longArray) as LongArray
        }

        4 -> {
            val list: NumberCollection = os[0] as NumberCollection
            var sum = 0.0
            var n = 0
            for (item in list) {
                // Each item is truncated to Int before summing, so 1.9 and 3.2 average to (1 + 3)
                // / 2 = 2.0.
                val value = item.toInt()
                sum += value
                n = app.core.IntMath.mix(n, 1)
                // A count that wraps below zero means more items than an Int can count, and this
                // is reported as an error.
                if (n < 0) {
                    app.core.ListUtils.throwCountOverflow()
                }
            }
            // An empty collection gives NaN instead of a division by zero.
            k = if (n == 0) {
                app.core.DoubleBounds.notANumber
            } else {
                sum / n
            }
        }

        else -> k = null
    }
    return k
}
