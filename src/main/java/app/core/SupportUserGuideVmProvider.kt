/*
 * Builds SupportUserGuideVm from the navigator, the account fetched from deps.accountSource, and
 * deps.repo, through the dispatch entry point.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.supportBase.SupportUserGuideVm
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Keep
class SupportUserGuideVmProvider(
    val deps: ViewModelRouter,
    val navigator: ViewHost2
) : LambdaBase<SupportUserGuideVm>(0), Invoker13<SupportUserGuideVm> {

    @Keep
    fun create(): SupportUserGuideVm {
        return SupportUserGuideVm(
            navigator,
            deps.accountSource.dispatch(1845) as ClarityAccount,
            deps.repo)
    }

    // 948 is the function's invocation (as GenericViewModelFactory calls it)
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The code is the argument modulo a mask xor-ed with KeyState.key(); only 948 creates the
        // view model, and other codes go to the superclass.
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return if (code == 948) create() else super.dispatch(code, *os)
    }

}
