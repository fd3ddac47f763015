/*
 * Zero-argument factory that builds a BestDayStatsCard from its ViewHost2 binding and that
 * binding's appGlucoseUnit. Its companion drains an iterator into a dispatch callback.
 */
package app.core

@Keep2
class UnitSettingsFactory(

    @JvmField val binding: ViewHost2
)

    : LambdaBase<BestDayStatsCard>(0),
    Invoker13<BestDayStatsCard> {

    companion object {

        /** Passes every remaining element of the iterator to the given callback. */
        @JvmStatic
        fun forEachValue(count: Int, vararg args: Any?): Any? {
            when (count % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val r = args[0] as Iterator<*>
                    val action = args[1] as Dispatchable16<Any?, Any?>

                    // Only remainder 2 runs this loop. Each element is passed with code 58853 and
                    // the result is dropped, leaving the iterator exhausted afterward.
                    while (r.hasNext()) {

                        action.dispatch(
                            58853, r.next()
                        )
                    }
                }
            }
            return null
        }

    }

    override fun dispatch(s: Int, vararg a: Any?): Any? {

        val unit_nine = s % (0x4f9f5f50 xor DispatchKey.value())

        return when (unit_nine) {

            948 -> BestDayStatsCard(binding, binding.appGlucoseUnit)

            else -> super.dispatch(unit_nine, *a)
        }
    }
}
