/*
 * A zero-argument factory that builds a new SupportTermsOfUseVm on each call. It uses the view
 * host and the account read from the router's account source. Other remainders go to LambdaBase.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.supportBase.SupportTermsOfUseVm
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Keep2
class TermsOfUseVmProvider(@JvmField val context: ViewModelRouter, @JvmField val service: ViewHost2) :
    LambdaBase<SupportTermsOfUseVm>(0), Invoker13<SupportTermsOfUseVm> {

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor Constants3.key())
        if (i1 != 948) {
            return super.dispatch(i1, *objArr)
        }

        // The account is fetched on every call and cast to ClarityAccount, so a null or an object
        // of another type fails the cast.
        return SupportTermsOfUseVm(
            service,
            context.accountSource.dispatch(128466) as ClarityAccount,
        )
    }
}
