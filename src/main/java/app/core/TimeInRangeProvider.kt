/*
 * Creates a TimeInRangeVm from the host settings, its glucose unit and a ClarityRequest for the
 * account read through session. Any other code is sent to LambdaBase. The companion
 * wrappedDifference reduces two values by IntMath.compute against a common third value, subtracts
 * them, and reduces the difference again.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.summary.tir.TimeInRangeVm
import com.fendaria.clarity.mobile.services.models.ClarityAccount

class TimeInRangeProvider(vk: ViewModelRouter, b: ViewHost2) : LambdaBase<TimeInRangeVm>(0), Invoker13<TimeInRangeVm> {

    @JvmField
    val session: ViewModelRouter = vk

    @JvmField
    val settings: ViewHost2 = b

    private fun createTimeInRangeVm(i: Int, vararg objArr: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            948 -> {
                val settings = this.settings
                // A fresh view model is built on every call, so each one uses the account that
                // session reports at that moment.
                TimeInRangeVm(
                    settings,
                    settings.appGlucoseUnit,
                    ClarityRequest(null, this.session.accountSource.dispatch(17193) as ClarityAccount, 1, null)
                )
            }
            else -> super<LambdaBase>.dispatch(i1, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return createTimeInRangeVm(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun wrappedDifference(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val intValue = objArr[0] as Int
                    val intValue2 = objArr[1] as Int
                    val intValue3 = objArr[2] as Int
                    // The difference of the two reduced values is passed through the same compute
                    // step with intValue3, which handles a difference that is negative or outside
                    // the reduced range.
                    return IntMath.compute(19187,
                        (IntMath.compute(19187, intValue, intValue3) as Int) - (IntMath.compute(19187, intValue2, intValue3) as Int), intValue3) as Int
                }
                else -> return null
            }
        }
    }
}
