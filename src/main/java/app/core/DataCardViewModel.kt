/*
 * View model that installs a card adapter over one decoded entry during construction and exposes
 * its ViewHost2 on dispatch remainder 1, deferring other keys to BaseComponent.
 */
package app.core

@Keep2
class DataCardViewModel(@Keep2 @JvmField val appConfig: ViewHost2, accountRequest: AccountRequest) :
    BaseComponent(appConfig.appDataStore, accountRequest) {

    init {
        // Runs after the BaseComponent constructor, so the adapter is set on an initialized base;
        // the adapter receives this view model itself.
        this.setCardAdapter(
            CardAdapter(
                listOf(StringDecoder.decode("", KeyMixer.mix(Lifetimes2.key(), 13713).toShort())),
                appConfig,
                this
            )
        )
    }

    private fun dispatchCard(key: Int, vararg args: Any?): Any? {
        val index = key % (0x4f9f5f50 xor Lifetimes2.key())
        return when (index) {
            1 -> appConfig
            else -> super.dispatchField(index, *args)
        }
    }

    override fun dispatchField(key: Int, vararg args: Any?): Any? = dispatchCard(key, *args)
}
