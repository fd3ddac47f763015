package app.core

import com.fendaria.clarity.mobile.summary.model.SummaryResponse

@Preserve
class UnmodifiableMap2(
    @JvmField val provider: SupportRequest1,
    @JvmField val predicate: Dispatchable16<*, *>
) : LambdaBase<UnitValue>(3), ThreeArgFunction<SummaryResponse, Boolean, Boolean, UnitValue> {

    // Routes an operation code to its implementation; other codes go to the base class.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        when (code) {
            513 -> {
                val summaryResponse = os[0] as SummaryResponse
                val isTirEnabled = os[2] as Boolean
                val summaryItem =
                    if (isTirEnabled) SummaryItem(summaryResponse) else SummaryResponseHolder(
                        summaryResponse
                    )
                predicate.dispatch(335117, summaryItem)

                if (summaryResponse.data.glucose.statistics == null) {
                    provider.handler.dispatch(368804, AnalyticsEvent.INSTANCE)
                }
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        /**
         * Normalizes a map by its size: an empty map is replaced by the shared empty map
         * and a one-element map is converted separately.
         */
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val map = os[0] as Map<*, *>
                    return when (map.size) {
                        0 -> MapFactory.emptyMapValue()
                        1 -> MapHelpers.call(372191, map) as Map<*, *>?
                        else -> map
                    }
                }
                else -> return null
            }
        }
    }
}
