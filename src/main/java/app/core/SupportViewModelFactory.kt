/*
 * A zero-argument function object that builds a new SupportVm from the held ViewHost2 on each
 * invoke.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.support.SupportVm

class SupportViewModelFactory(val dataSource: ViewHost2) : LambdaBase<SupportVm>(0), () -> SupportVm {

    private fun createSupportVm(): SupportVm {
        return SupportVm(dataSource)
    }

    override fun invoke(): SupportVm {
        return createSupportVm()
    }
}
