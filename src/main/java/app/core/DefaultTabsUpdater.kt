package app.core

/**
 * Adds the default tabs to the tabs of a [TabSelection].
 */
object DefaultTabsUpdater : (TabSelection) -> Unit {

    override fun invoke(selection: TabSelection) {
        selection.tabs = SetUtils.plus(selection.tabs, ListUtils.asList(TabCatalog.defaults.tabs))
    }
}
