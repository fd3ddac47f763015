/*
 * An abstract screen view model for a subscription and notification settings card. All of its
 * entry points (dispatch, dialog callbacks, onResume and observer setup) go through one private
 * handler, which picks a branch from a reduced message code. Stored mobile settings are loaded
 * into mobileSettings, and toggles work on a copy of their subscriptions held in
 * subscriptionState. Notification registration is added or removed depending on the stored
 * registration id, where -1 means none. The settings-loading branch must run first, because until
 * then the toggle branches copy a null subscriptions value.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Subscriptions
import com.fendaria.clarity.mobile.services.models.ClarityAccount

/**
 * isAvailableFlag gates every request to enable a toggle, and accountApi carries the registration
 * and settings-write calls.
 */
abstract class CardState(
    private val appContext: ViewHost2,
    val clarityAccount: ClarityAccount,
    private val accountApi: ClarityApiClient,
    val settingsRepository: ScreenRouter,
    val serviceLocator: ContextHolder3,
    private val isAvailableFlag: Boolean,
    layoutId: Int
) : ScreenViewModel(layoutId, 0) {

    var loadingState: SingleLiveEvent<StringPair4> = SingleLiveEvent()

    var toastEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Mirrors the last value posted to switchState and decides whether a toggle also sends the
     * follow-up dispatch.
     */
    var registered: Boolean = false
    var switchState: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Set only by the loading branch and null before it runs.
     */
    private var mobileSettings: MobileSettings? = null
    /**
     * Holds the pending copy of the subscriptions. It is cleared by one of the dialog branches and
     * is readable from outside but set only here.
     */
    var subscriptionState: Subscriptions? = null
        private set

    companion object {
        var debugEnabled = false
        val KEY_ACCOUNT: String = "IfJtPo/FYsGADPTqmjW2Sw\u003d\u003d"
        val KEY_TOKEN: String = "AAP/vm9t+1bAkJD9c3FIUw\u003d\u003d"
        val KEY_PREFIX: String = "TAXzK7LMV14FBA6hqJen+g\u003d\u003d"
        val KEY_SEPARATOR: String = "ydcqc7C8AXFu2oFBow/+2w\u003d\u003d"
        val KEY_DEFAULT: String = "CdhuviIS9TB23UY3ZdoG3g\u003d\u003d"
    }

    /**
     * External codes go through the same reduction as the internal calls, so a code only matches a
     * branch once reduced.
     */
    override fun dispatch(msg: Int, vararg args: Any?): Any? = handleMessage(msg, *args)

    override fun messageListenerOnCancel(messageKey: String) {
        handleMessage(259612, messageKey)
    }

    override fun messageListenerOnOk(messageKey: String) {
        handleMessage(259614, messageKey)
    }

    /**
     * The parent onResume is not called here directly; one handler branch calls it and then
     * dispatches again.
     */
    override fun onResume() {
        handleMessage(129450)
    }

    override fun setupVmObservers(owner: LifecycleOwner) {
        handleMessage(245600, owner)
    }

    /**
     * Kotlin's % keeps the sign of msg, so a negative msg gives a remainder of zero or below, and
     * that falls to the else branch. The else branch passes the reduced code, not msg, to
     * super.dispatch.
     */
    private fun handleMessage(msg: Int, vararg args: Any?): Any? = when (val code = msg % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            // When the feature is unavailable, an enable request is reverted and reported instead of applied.
            val state = args[0] as Boolean
            // Any request while unavailable returns null. An enable request also posts false to
            // toastEvent and runs the DebugLogger operation, while a disable request is dropped
            // without notice.
            if (!isAvailableFlag) {
                if (state) {
                    toastEvent.postValue(false)
                    appContext.contextDependentOp(DebugLogger(this))
                }
                null
            } else {
                state
            }
        }
        3 -> {
            switchState.postValue(args[0] as Boolean)
            registered = args[0] as Boolean
        }
        12 -> {
            // Requires baseViewModel to be a ProfileBaseViewModel, because the cast throws for
            // null or any other type.
            val profileViewModel = baseViewModel as ProfileBaseViewModel
            profileViewModel.dispatch(88252, false)
            // Writes the settings with the given subscriptions.
            baseViewModel?.checkAndWriteMobileSettings(
                appContext,
                mobileSettings?.copy(subscriptions = args[0] as Subscriptions?, isSynced = true),
                accountApi,
                MobileSettingsHandler2(this),
                NetworkErrorHandler4(this, profileViewModel)
            )
        }
        2 -> {
            // args[1] is the registration id given to the removal call. Afterwards the stored id
            // is reset to -1, which marks that no registration exists.
            val s: ClarityAccount = args[0] as ClarityAccount
            accountApi.dispatch(26860, s, args[1] as Int, FloatListBuilder(args[1] as Int), RegistrationRemovalCallback(args[1] as Int))
            (appContext.appDataStore?.accountData?.dispatch(95931) as ViewStyle?)?.dispatch(110326, -1)
        }
        2829 -> {
            super.onResume()
            dispatch(283948)
        }
        7 -> serviceLocator
        11 -> {
            // Same availability check as above before toggling subscriptions.
            val state = args[0] as Boolean
            val state2: Boolean? = if (!isAvailableFlag) {
                if (state) {
                    toastEvent.postValue(false)
                    appContext.contextDependentOp(DebugLogger(this))
                }
                null
            } else {
                state
            }
            if (state2 != null) {
                // copy() makes a separate Subscriptions object, so edits to the pending state stay
                // apart from the stored settings.
                subscriptionState = if (mobileSettings != null && mobileSettings?.subscriptions != null) mobileSettings?.subscriptions?.copy() else null as Subscriptions?
                dispatch(379880, subscriptionState, state2)
                // The second dispatch is sent only while registered is true.
                if (registered) {
                    dispatch(103611, subscriptionState)
                }
            }
        }
        10 -> {
            mobileSettings = appContext.appDataStore?.mobileSettings
            // If settings exist but have no subscriptions, an all-false set is filled in so that
            // both dispatches below still run. If settings are null, nothing is dispatched.
            if (mobileSettings?.subscriptions == null && mobileSettings != null) {
                mobileSettings!!.subscriptions = Subscriptions(false, false, false, false, false)
            }
            val s = mobileSettings
            if (s != null) {
                val s2 = s.subscriptions
                if (s2 != null) {
                    dispatch(283957, s2)
                    dispatch(34553, s2)
                }
            }
        }
        // The owner comes from setupVmObservers and scopes the settings observer to that
        // lifecycle.
        32 -> appContext.appDataStore?.liveSettings?.observe(args[0] as LifecycleOwner, SettingsObserver(this))
        4 -> clarityAccount
        5 -> registered
        // Swapping the event object means observers attached to the old instance no longer receive
        // posts.
        15 -> {
            @Suppress("UNCHECKED_CAST")
            switchState = args[0] as SingleLiveEvent<Boolean>
        }
        16 -> {
            @Suppress("UNCHECKED_CAST")
            loadingState = args[0] as SingleLiveEvent<StringPair4>
        }
        2533 -> {
            when (args[0] as String) {
                "" -> {
                    // Sends the stored subscriptions again and drops the pending copy, so nothing
                    // edited is kept.
                    mobileSettings?.subscriptions?.let { dispatch(245588, it) }
                    subscriptionState = null
                }
                "" -> toastEvent.postValue(false)
            }
        }
        2535 -> {
            when (args[0] as String) {
                "" -> {
                    // Takes a fresh copy from the stored settings and dispatches it twice.
                    subscriptionState = if (mobileSettings != null && mobileSettings?.subscriptions != null) mobileSettings?.subscriptions?.copy() else null as Subscriptions?
                    dispatch(306977, subscriptionState, true)
                    dispatch(180351, subscriptionState)
                }
                "" -> mobileSettings?.subscriptions?.let { dispatch(72922, it) }
                "" -> dispatch(180351, subscriptionState)
                "" -> baseViewModel?.launchSystemSettings?.postValue("")
            }
        }
        8 -> settingsRepository
        9 -> subscriptionState
        13 -> {
            val s: ClarityAccount = args[0] as ClarityAccount
            ((serviceLocator.dispatch(161161) as Dispatchable16<Any?, Any?>).dispatch(299291, NotificationRegistrationTask(this, s)) as Dispatchable16<Any?, Any?>)
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            toastEvent = args[0] as SingleLiveEvent<Boolean>
        }
        14 -> {
            registered = args[0] as Boolean
        }
        19 -> {
            // Registers for notifications when asked and no registration id is stored; removes the stored registration when asked.
            val subscriptions = args[0] as Subscriptions
            val store = appContext.appDataStore?.accountData?.dispatch(303129) as ViewStyle?
            val registrationId = if (store != null) store.dispatch(251632) as Int else -1
            if (subscriptions.shouldRegisterForNotifications && registrationId == -1) {
                ((serviceLocator.dispatch(61399) as Dispatchable16<Any?, Any?>).dispatch(138137, NotificationRegistrationTask(this, clarityAccount)) as Dispatchable16<Any?, Any?>)
            } else if (subscriptions.shouldDeleteNotificationRegistration && registrationId != -1) {
                // After the removal request, the stored id is set to -1 so that a later pass may
                // register again.
                accountApi.dispatch(211036, clarityAccount, registrationId, FloatListBuilder(registrationId), RegistrationRemovalCallback(registrationId))
                (appContext.appDataStore?.accountData?.dispatch(276270) as ViewStyle?)?.dispatch(18238, -1)
            }
        }
        else -> super.dispatch(code, *args)
    }
}
