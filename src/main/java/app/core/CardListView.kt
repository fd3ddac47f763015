/*
 * Builds a card list whose adapter gets a flat list of keys: each top-level container's key
 * followed by its children's keys, with swipe-to-refresh turned off.
 */
package app.core

@KeepMarker4
class CardListView(
    @KeepMarker4 val host: ViewHost,
    @KeepMarker4 elements: ComponentPart?
) : BaseCard(), CardStateToggle {
    init {
        val eventTypes: MutableList<String> = ArrayList()
        elements?.elements?.forEach { container ->
            eventTypes.add(container.key)
            eventTypes += container.elements?.map {
                it.key
            } ?: emptyList()
        }
        setCardAdapter(ScreenAdapter(eventTypes, host, this))
        setAllowSwipeToRefresh(false)
    }

    override fun toggleAllCardState(isWideFormat: Boolean) {
        // Only rows whose source is a CardState are switched, and other rows are skipped.
        cardAdapter.allItems.forEach { row: CardRow ->
            (row.source as? CardState)?.setWideFormat(isWideFormat)
        }
    }
}
