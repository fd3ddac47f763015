/*
 * Builds a TirDetailsViewModel from the given view host, router, data store and API client,
 * defaulting the formatter to a new ResourceFormatter.
 */
package app.core

@KeepMarker4
class ScreenConfig2(
    @KeepMarker4 viewHost: ViewHost2,
    @KeepMarker4 screenRouter: ScreenRouter,
    @KeepMarker4 dataStore: AppDataStore,
    @KeepMarker4 apiClient: ClarityApiClient,
    @KeepMarker4 formatter: ResourceFormatter = ResourceFormatter()
) : TirDetailsViewModel(viewHost, screenRouter, dataStore, apiClient, formatter)
