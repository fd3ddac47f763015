/*
 * A settings view model bound to a ViewHost2 that hands the host's appDataStore and the API client
 * to its parent and installs a single-entry ScreenAdapter. Reduced code 1 returns viewHost; every
 * other code goes to the parent.
 */
package app.core

@Keep2
class DataStoreCardController(
    @JvmField val viewHost: ViewHost2,
    apiClient: ClarityApiClient
) : SettingsViewModel(viewHost.appDataStore, apiClient) {

    init {
        cardAdapter = ScreenAdapter(ListUtils.fromArray(arrayOf<String>(StringDecoder7.decodeString("", PrefixFilteredLines.xor(KeyState.key(), 43).toShort()))), viewHost, this)
    }

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        if (i1 != 1) {
            return super.dispatch(i1, *os)
        }
        return viewHost
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }
}
