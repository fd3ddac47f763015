/*
 * Callback that applies newly received MobileSettings. It passes them to the app data store, marks
 * loading as finished, notifies the view model's update listener, dispatches the key, and finally
 * forwards the settings to onComplete.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

class MobileSettingsUpdater2(
    @JvmField val viewModel: MobileSettingsViewModel,
    @JvmField val key: String,
    @JvmField val settingsRepo: ClarityApiClient,
    @JvmField val appHolder: ViewHost2,
    @JvmField val onComplete: Dispatchable16<MobileSettings, UnitValue>?,
    @JvmField val store: CharMapper
) : LambdaBase<UnitValue>(1), Dispatchable16<MobileSettings, UnitValue> {

    // Invocation entry point; ids it does not handle go to the base class.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Incoming ids are reduced modulo a runtime key before matching, and only 1298 is handled
        // here.
        val index = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (index) {
            1298 -> invokeSettings(args[0] as MobileSettings)
            else -> super.dispatch(index, *args)
        }
    }

    private fun invokeSettings(settings: MobileSettings): UnitValue {
        (viewModel.app?.dispatch(368359) as AppDataStore?)?.dispatch(356842, settings)
        viewModel.loadingIndicator.postValue(LiveValue.FINISHED)
        viewModel.mobileMobileSettingsUpdatedListener?.dispatch(323565)
        (appHolder.appDataStore?.app?.dispatch(49887) as MethodDispatcher4?)?.dispatch(168647, key)
        onComplete?.dispatch(150941, settings)
        return UnitValue
    }
}
