/*
 * Builds a ManageProfileVm from the repository and a Uri. The Uri comes from component.repo in two
 * steps: code 218251 yields an Environment2, and code 310800 on that yields the Uri. Other
 * remainders go to LambdaBase's dispatch with the reduced value.
 */
package app.core

import android.net.Uri
import com.fendaria.clarity.mobile.mvvm.tabs.profile.manageProfile.ManageProfileVm

@KeepMarker4
class ManageProfileVmFactory(
    @JvmField val component: ViewModelRouter,
    @JvmField val repository: ViewHost2
) : LambdaBase<ManageProfileVm>(0), Invoker13<ManageProfileVm> {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            948 -> ManageProfileVm(
                repository,
                (component.repo.dispatch(218251) as Environment2).dispatch(310800) as Uri
            )
            else -> super.dispatch(reduced, *os)
        }
    }
}
