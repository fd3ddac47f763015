/*
 * Builds the basic card's ScreenViewModel from its view id and the not-applicable string on a
 * keyed dispatch call.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
internal object BasicCardFactory : LambdaBase<ScreenViewModel>(0),
    Invoker13<ScreenViewModel> {
    // Routes keyed calls to this class's members.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Only the remainder after the seeded divisor picks a branch.
        val reducedCode = code % (0x4f9f5f50 xor DispatchSeed.value())
        return when (reducedCode) {
            948 -> ScreenViewModel(
                R.id.card_id_basic_card,
                R.string.generic_notApplicable
            )
            else -> super<LambdaBase>.dispatch(reducedCode, *args)
        }
    }
}
