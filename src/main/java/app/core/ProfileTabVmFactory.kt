/*
 * Creates the ProfileTabVm for a ProfileTab from services taken from tab.app. dispatch forwards to
 * createViewModel, whose one branch fetches a dispatcher, a data store, the current account and a
 * component from the app object, each by its own key, and passes them with the tab to the
 * ProfileTabVm constructor. Other keys go to LambdaBase. The companion copyBooleans copies a
 * BooleanArray to a requested length.
 */
package app.core

import com.fendaria.clarity.mobile.Components
import com.fendaria.clarity.mobile.mvvm.tabs.profile.ProfileTab
import com.fendaria.clarity.mobile.mvvm.tabs.profile.ProfileTabVm
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class ProfileTabVmFactory(@JvmField val tab: ProfileTab) :
    LambdaBase<ProfileTabVm>(0), Invoker13<ProfileTabVm> {
    companion object {
        @JvmStatic
        @KeepMarker4
        fun copyBooleans(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                // copyOf pads with false when the new length is larger and truncates when it is
                // smaller, e.g. [true] to length 3 gives [true, false, false]; a negative length
                // throws.
                2 -> (args[0] as BooleanArray).copyOf(args[1] as Int)
                else -> null
            }
        }
    }

    private fun createViewModel(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            948 -> {
                // Arguments are passed in the constructor's order, and each cast throws if tab.app
                // returns a different type for that key.
                ProfileTabVm(
                    tab,
                    tab.app.dispatch(287781) as MethodDispatcher4,
                    tab.app.dispatch(168835) as AppDataStore,
                    ClarityApiClient(
                        account = ((tab.app.dispatch(184178) as Invoker29).dispatch(166836)) as ClarityAccount
                    ),
                    (tab.app.dispatch(88255) as Components).findComponentPartForKey(
                        ContinuationState2.decodeString(
                            "",
                            IntOps2.xor(RandomSource.nextInt(), 16151).toShort()
                        )
                    )
                )
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return createViewModel(i, *args)
    }
}
