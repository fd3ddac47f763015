/*
 * Holds a SummaryResponse, passing null as the base holder's second argument, and statically
 * converts a count of microseconds to a Double through TimeConverter.
 */
package app.core

import com.fendaria.clarity.mobile.summary.model.SummaryResponse
import java.util.concurrent.TimeUnit

class SummaryResponseHolder : BaseHolder {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> convertMicrosToDouble(os[0] as Long)
                else -> null
            }
        }

        @JvmStatic
        private fun convertMicrosToDouble(longValue: Long): Double {
            // The input is treated as TimeUnit.MICROSECONDS; the Double's unit and scale are set
            // by TimeConverter.
            return TimeConverter.convertDuration(180341, longValue, TimeUnit.MICROSECONDS) as Double
        }
    }

    constructor(response: SummaryResponse) : super(response, null)
}
