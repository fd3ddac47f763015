/*
 * Builds a CardListController for a GlucoseRangesFragment4 on the matching dispatch selector. Its
 * ClarityApiClient gets an account fetched through the fragment's app, and other selectors fall
 * through to LambdaBase.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
internal class AccountProvider4(val fragment: GlucoseRangesFragment4) :
    LambdaBase<CardListController>(0), Invoker13<CardListController> {
    private fun create(): CardListController {
        val fragment: GlucoseRangesFragment4 = this.fragment
        val client: ClarityApiClient = ClarityApiClient(
            account = (fragment.app.Ezs(65231) as Invoker29).Ezs(147651) as ClarityAccount,
        )
        return CardListController(fragment, client)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // The incoming selector is reduced modulo a value derived from KeyState.key() before it is
        // matched, so cases compare against that remainder.
        val member: Int = i % (KeyState.key() xor 0x4F9F5F50)
        when (member) {
            0x03B4 -> return this.create()
            else -> return super.dispatch(member, *args)
        }
    }

    companion object {
        fun elementOrElse(values: BooleanArray, index: Int, defaultValue: Dispatchable16<*, *>): Boolean {
            val result: Boolean
            if (index >= 0 && index <= (DataLoadContinuation.booleanArrayLength(
                    88262,
                    values
                ) as Int)
            ) {
                result = values[index]
            } else {
                // Negative or out-of-range indexes ask the default callback with that index
                // instead of reading the array.
                result = defaultValue.Ezs(51179, index) as Boolean
            }
            return result
        }
    }
}
