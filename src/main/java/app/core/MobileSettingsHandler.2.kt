package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Subscriptions

/**
 * Receives fresh [MobileSettings] and passes them to the view model:
 *  - non-null `Subscriptions` are dispatched with codes 230240 and 356860;
 *  - the settings are stored and the subscription state is cleared.
 */
@Preserved
class MobileSettingsHandler2(val state: SubscriptionsViewModel) :
    LambdaBase<Defaults>(1), Dispatchable16<MobileSettings, Defaults> {

    override fun dispatch(i: Int, vararg os: Any?): Any? = when (val key = i % (KeyState.key() xor 0x4f9f5f50)) {
        1298 -> {
            val settings = os[0] as MobileSettings
            val sub: Subscriptions? = settings.subscriptions
            if (sub != null) {
                state.dispatch(230240, sub)
                state.dispatch(356860, sub)
            }
            state.mobileSettings = settings
            // Reset the subscription state.
            state.subscriptionState = null
            Defaults.INSTANCE
        }
        else -> super.dispatch(key, *os)
    }

    companion object {
        @JvmStatic
        fun notifyListener(i: Int, vararg args: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2 -> {
                val serializable = args[0] as SerializableBase?
                val converter = args[1] as Converter?
                AdapterRegistry.JSON_ELEMENT_ADAPTER.dispatch(230228, converter, serializable)
                null
            }
            else -> null
        }
    }
}
