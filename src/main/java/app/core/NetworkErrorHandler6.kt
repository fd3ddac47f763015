/*
 * Callback for a BestDayGraphCard that asks its view model to show a network error dialog, plus a
 * helper that sums selector results over an int array.
 */
package app.core

@Retained
class NetworkErrorHandler6 constructor(
    @JvmField val owner: BestDayGraphCard,
) : LambdaBase<UnitValue>(0), Invoker13<UnitValue> {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeySeed.value())
        return when (key) {

            948 -> {
                // The safe call does nothing when the card has no view model, yet UnitValue is
                // still returned.
                owner.baseViewModel?.showNetworkErrorDialog("")
                UnitValue
            }

            else -> {
                super.dispatch(key, *args)
            }
        }
    }

    companion object {

        @JvmStatic
        fun sumOf(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeySeed.value())) {

                2 -> {
                    val array = args[0] as IntArray
                    val selector = args[1] as Dispatchable16<*, *>
                    var sum = 0
                    for (element in array) {
                        // toInt truncates, so a selector result of 2.9 adds 2. The Int sum wraps
                        // on overflow, and an empty array gives 0.
                        sum += (selector.dispatch(66527, element) as Number).toInt()
                    }
                    sum
                }

                else -> null
            }
        }
    }
}
