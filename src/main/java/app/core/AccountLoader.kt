/*
 * Creates a ResetRangesViewModel from the host config plus an account taken from the router's
 * source, and adds a static minimum helper.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class AccountLoader(val accountService: ViewModelRouter, val config: ViewHost) : Invoker1<ResetRangesViewModel>(0), ValueProvider<ResetRangesViewModel> {


    override fun createAccount(): ResetRangesViewModel {
        return ResetRangesViewModel(config, ClarityAccountRequest(account = accountService.accountSource.dispatch(1845) as ClarityAccount))



    }

    companion object {

        @JvmStatic
        fun minValue(values : Array<Float>) : Float?{
            // Returns null for an empty array.
            return values.minOrNull()
        }

    }

}
