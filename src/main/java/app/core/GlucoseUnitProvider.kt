/*
 * Builds a SummaryPercentsProvider on demand from a view host and a view model. The view model's
 * account source supplies the account for a new API client.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class GlucoseUnitProvider(@JvmField val vm: ViewModelRouter, @JvmField val host: ViewHost2) :
    LambdaBase<SummaryPercentsProvider>(0), Invoker13<SummaryPercentsProvider> {

    // Selector codes are reduced modulo a runtime key before dispatch.
    private fun handle(selector: Int, vararg args: Any?): Any? {

        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            948 -> {
                // The account comes from dispatching 9519 to the account source. If that result is
                // not a ClarityAccount, the cast throws before the provider is built.
                SummaryPercentsProvider(
                    host,
                    host.appGlucoseUnit,
                    ClarityApiClient(account = vm.accountSource.dispatch(9519) as ClarityAccount)
                )
            }
            else -> {
                // Any other code goes to the base class as the already-reduced value, not the
                // original selector.
                return super.dispatch(
                    reduced,
                    *args
                )
            }
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }
}
