package app.core

/**
 * What the screens' view-model factories are handed beside their view host: the parts of the
 * application that the view models are built from. [accountSource] is the account session (the
 * application's case 2; its case 1845 hands the signed-in account), [repo] the account store
 * (case 6) and [dataStore] the data that the screens share (case 7).
 */
class ViewModelRouter(@JvmField val app: MainApplication) {

    val accountSource: ClarityAccountModule
        get() = app.dispatch(2) as ClarityAccountModule

    val repo: AppGraph
        get() = app.accountStore

    val dataStore: AppDataStore
        get() = app.dispatch(7) as AppDataStore
}
