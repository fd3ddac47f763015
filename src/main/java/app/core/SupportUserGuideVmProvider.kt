package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.supportBase.SupportUserGuideVm
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Keep
class SupportUserGuideVmProvider(
    val deps: ViewModelRouter,
    val navigator: ViewHost2
) : LambdaBase<SupportUserGuideVm>(0), Invoker {

    @Keep
    override fun create(): SupportUserGuideVm {
        return SupportUserGuideVm(
            navigator,
            deps.accountSource.dispatch(1845) as ClarityAccount,
            deps.repo)
    }

}
