/*
 * Builds a SettingsViewModel from the host's data store and installs a screen adapter.
 */
package app.core

import com.fendaria.clarity.mobile.Element

@KeepMarker4
class ComponentCardView(
    val fragment: ViewHost2,
    apiClient: ClarityApiClient,
    element: ElementContainer2?
) : SettingsViewModel(fragment.appDataStore, apiClient, element) {

    init {
        // Null componentElement or elements yields an empty key list.
        val adapter = ScreenAdapter(componentElement?.elements?.map { it.key } ?: emptyList(), fragment, this)
        super.cardAdapter = adapter
    }
}
