/*
 * Builds a settings view model whose card adapter is filled from a list query at construction
 * time, and answers dispatch remainder 1 with its host.
 */
package app.core

class CardListController(val host: ViewHost, request: AccountRequest) : SettingsViewModel(host.getAppDataStore(), request, null, 4, null) {

    init {
        setCardAdapter(CardAdapter(ListFactory.query(arrayOf(NameDecoder.decode("", BitFold.fold(DeviceKey.value(), 24300).toShort()))), host, this))
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
        if (mod != 1) {
            return super.dispatch(mod, *args)
        }
        return this.host
    }
}
