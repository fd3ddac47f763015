/*
 * Loads summary statistics for one account from a Service and delivers them to handlers the caller
 * supplies. Branch 1 requests statistics for a range and an interval and keeps the subscription in
 * summary. Branch 2 builds a request for a user id and subscribes to it without storing the
 * subscription.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.fendaria.clarity.mobile.summary.model.Service

@Keep
class SummaryLoader2(@Keep @JvmField val service: Service,
                     @Keep @JvmField val account: ClarityAccount)
{
    @JvmField
    var summary: Cancelable? = null

    companion object
    {
        @JvmStatic
        fun isLowByte(pk: Int, vararg args: Any?): Any? {
            when (pk % (KeyState.key() xor 0x4f9f5f50)) {
                // True only for bytes below -16: -17 gives true, -16 gives false.
                4 -> return (args[0] as Byte).toInt() < -0x10
                else -> { }
            }
            return null
        }
    }

    private fun loadSummary(pk: Int, vararg args: Any?): Any? {
        when (pk % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> {
                val interval = args[0] as Int
                val summaryRange = args[1] as String?
                val resultHandler = args[2] as CharMapper
                val errorHandler = args[3] as CharMapper
                // Each call replaces the Cancelable held in summary, and the service receives the
                // range before the interval.
                summary = SubscriptionHelper.subscribeAndGet(280103,
                    service.getSummaryStatistics(account.clarityToken, summaryRange, interval), resultHandler, errorHandler
                ) as Cancelable?
            }
            2 -> {
                val userId = args[0] as String
                val timeInterval = args[1] as Dispatchable16<Any?, Any?>
                val functiinWf = args[2] as CharMapper
                // The fixed 4 and the two nulls go to dispatchSummary unchanged, along with the
                // account token and the user id.
                val cancelable = ObserverAdapter4.subscribe(38372,
                    SetupTask2.dispatchSummary(7676, service, account.clarityToken, userId, null, 4, null) as Invocable9?,
                    timeInterval, functiinWf) as Cancelable?
            }
            else -> return null
        }
        return null
    }

    public fun dispatch(pk: Int, vararg args: Any?): Any? {
        return loadSummary(pk, *args)
    }
}
