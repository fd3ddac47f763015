package app.core

import com.fendaria.clarity.mobile.R
import java.math.BigDecimal

@Keep
class LongToDecimal private constructor() {
    companion object {
        @JvmField
        val MAX_NOTIFICATIONS = R.integer.status_bar_notification_info_maxnum

        // The selector is reduced by a runtime key before it picks a branch.
        @JvmStatic
        fun toDecimal(selector: Int, vararg args: Any?): Any? =
            when (selector % (0x4f9f5f50 xor Constants3.key())) {
                2 -> BigDecimal.valueOf(args[0] as Long)
                else -> null
            }
    }
}
