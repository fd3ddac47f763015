package app.core

abstract class SettingsRefreshBase : ActivityHost() {
    private fun requestSettingsFromViewModel() {
        val baseViewModel = baseViewModel
        (baseViewModel as? SettingsViewModel)?.requestSettings()
    }

    override fun handleSwipeToRefresh() {
        requestSettingsFromViewModel()
    }
}
