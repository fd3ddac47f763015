/*
 * A Runnable whose run passes a fixed code to handle, which sends false to
 * poolCleaner.dispatch(134297) when the code's remainder is 3173. The companion's boxDoubles folds
 * a DoubleArray from the right with a caller-supplied operation.
 */
package app.core

@KeepMarker4
class PoolCleanupTask(
    @JvmField val poolCleaner: TooltipHandler
) : Runnable {

    private fun handle(dispatchCode: Int, vararg args: Any?): Any? {
        when (dispatchCode % (0x4f9f5f50 xor DispatchKey.value())) {
            3173 -> {
                poolCleaner.dispatch(134297, false)
                return null
            }

            else -> return null
        }
    }

    fun dispatch(dispatchCode: Int, vararg args: Any?): Any? {
        return handle(dispatchCode, *args)
    }

    override fun run() {
        handle(371525)
    }

    companion object {

        @JvmStatic
        fun boxDoubles(dispatchCode: Int, vararg args: Any?): Any? {
            when (dispatchCode % (0x4f9f5f50 xor DispatchKey.value())) {

                2 -> {
                    val ds = args[0] as DoubleArray
                    val operation = args[1] as DoublePredicate2
                    val lastIndex = ArrayIndices.lastIndex(ds)
                    // An empty array has lastIndex -1 and throws UnsupportedOperationException. A
                    // single element is returned unchanged.
                    if (lastIndex < 0) {
                        throw UnsupportedOperationException(
                            MessageDecoder.decode(
                                "",
                                SeedMix.of(CipherBase.value(), -29267).toShort(),
                                SeedMix.of(CipherBase.value(), -99).toShort()
                            )
                        )
                    }
                    // The accumulator starts at the last element and moves left as
                    // operation(ds[i], acc). For [1, 2, 3] with subtraction, this gives 2 - 3 =
                    // -1, then 1 - (-1) = 2.
                    var index = lastIndex - 1
                    var acc = ds[lastIndex]
                    while (index >= 0) {
                        val next = index - 1
                        acc = (operation.invoke(ds[index], acc) as Number).toDouble()
                        index = next
                    }
                    return acc
                }

                else -> return null
            }
        }
    }
}
