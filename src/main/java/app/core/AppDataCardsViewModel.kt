/*
 * A settings view model whose init wraps a one-entry card list in a ScreenAdapter tied to the view
 * host and this model. Its dispatch returns the view host for one case and defers every other case
 * to SettingsViewModel.
 */
package app.core

class AppDataCardsViewModel(
    val viewHost: ViewHost2,
    apiClient: ClarityApiClient,
) : SettingsViewModel(viewHost.appDataStore, apiClient) {
    init {
        val firstKey = CardType3.mix(RandomSource.nextInt(), 10075).toShort()
        val seed = RandomSource.nextInt()
        val cards = arrayListOf(StringDecoder.decode("", firstKey, ((seed or 0x4f66) and (seed.inv() or 20326.inv())).toShort()))
        cardAdapter = ScreenAdapter(cards, viewHost, this)
    }

    override fun dispatch(variant: Int, vararg helperArgs: Any?): Any? {
        val index = variant % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1 -> return viewHost
        }
        return super.dispatch(index, *helperArgs)
    }
}
