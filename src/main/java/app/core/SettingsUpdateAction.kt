/*
 * Applies new mobile settings to the owner. It stores them on the owner and passes them to the
 * profile's data store when that store exists. When the view model is a RequestingViewModel, it
 * also posts true to that model's request flag. Unmatched selectors fall back to LambdaBase.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

/**
 * Stores new mobile settings and asks the view model for fresh data.
 */
@Preserved
class SettingsUpdateAction(
    @JvmField val owner: SetGoalTirCard,
) : LambdaBase<UnitValue>(1), ValueMapper<MobileSettings, UnitValue> {

    private fun handle(code: Int, vararg args: Any?): Any? {
        val selector = code % (0x4f9f5f50 xor DispatchKey.value())
        when (selector) {
            1298 -> {
                val settings = args[0] as MobileSettings
                owner.mobileSettings = settings
                // The data store call is skipped when appDataStore is null, but the request flag
                // is still posted.
                owner.profile.appDataStore?.dispatch(264754, settings)
                (owner.baseViewModel as? RequestingViewModel)?.requestDataNow?.postValue(true)
                return UnitValue.instance
            }
            else -> return super<LambdaBase>.dispatch(selector, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)
}
