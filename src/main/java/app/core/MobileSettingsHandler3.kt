/*
 * Applies new mobile settings to the host view model: it stores them, forwards them to the
 * settings data store if one exists, and then dispatches their agp target range.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@Keep2
internal class MobileSettingsHandler3(
    private val host: AgpDetailsViewModel,
) : LambdaBase<Unit>(1), Dispatchable16<MobileSettings, Unit> {
    override fun invoke(settings: MobileSettings) = applySettings(settings)
    fun applySettings(settings: MobileSettings) {
        host.settings = settings
        host.settingsRepository.appDataStore?.dispatch(122785, settings)
        host.dispatch(30705, settings.targetRanges?.agp)
    }
}
