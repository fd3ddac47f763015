/*
 * On swipe-to-refresh, requests settings from the view model, and does nothing when it is not a
 * SettingsViewModel.
 */
package app.core

abstract class SettingsRefreshBase : CardHolderFragment() {
    private fun requestSettingsFromViewModel() {
        val baseViewModel = baseViewModel
        (baseViewModel as? SettingsViewModel)?.requestSettings()
    }

    override fun handleSwipeToRefresh() {
        requestSettingsFromViewModel()
    }
}
