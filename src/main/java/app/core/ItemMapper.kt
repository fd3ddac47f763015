/*
 * Holds a PagedSourceAdapter and passes each EventBatch through BatchOps together with the
 * parent's current config. That config is read again on every call rather than captured once. The
 * companion's options helper separately sums a selector's per-element results over a float array.
 */
package app.core

@KeepMarker4
class ItemMapper(@JvmField val source: PagedSourceAdapter) : LambdaBase<EventBatch>(1), Dispatchable16<EventBatch, EventBatch> {

    // Dispatches by operation code; unknown codes go to the parent.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1298 -> {
                val batch = os[0] as EventBatch
                // source.parent.config.current is read at call time, so a config change affects
                // the next batch.
                return BatchOps.dispatch(276266, batch, source.parent.config.current) as EventBatch
            }
            else -> return super<LambdaBase>.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {

        // Sums the transformed values of a float array as doubles.
        @JvmStatic
        fun options(e2: Int, vararg rBk: Any?): Any? {
            val key = e2 % (0x4f9f5f50 xor KeyState.key())
            when (key) {
                2 -> {
                    val values = rBk[0] as FloatArray
                    val selector = rBk[1] as Dispatchable16<*, *>
                    val length = values.size
                    // An empty array returns 0.0; with [1, 2] and a doubling selector the sum is
                    // 6.0.
                    var sum = 0.0
                    var index = 0
                    while (index < length) {
                        // Each selector result must be a Number; any other result throws
                        // ClassCastException.
                        sum += (selector.dispatch(170126, values[index]) as Number).toDouble()
                        index = IntPlus.plus(index, 1)
                    }
                    return sum
                }
                else -> return null
            }
        }
    }
}
