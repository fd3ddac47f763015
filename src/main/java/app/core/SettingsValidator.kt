package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

object SettingsValidator : (MobileSettings) -> Unit {

    // Accepts any settings without acting on them.
    override fun invoke(settings: MobileSettings) {
    }

}
