/*
 * Builds a component over the host's data store and the given request, installs a card adapter
 * during construction, and answers one dispatch case with the host while passing other reduced
 * codes to the base class.
 */
package app.core

@Keep
class CardSetup(
    @Keep @JvmField val appConfig: ViewHost2,
    @Keep request: AccountRequest
) : BaseComponent(
    appConfig.appDataStore,
    request
) {

    init { cardAdapter = CardAdapter(Lists.of(arrayOf(OffsetDecoder.decode("", BitBlend.apply(MaskBase.value(), 27279).toShort()))), appConfig, this) }

    private fun handle(
        code: Int,
        vararg args: Any?
    ): Any? {
        val reduced = code % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            1 -> return appConfig
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(
        code: Int,
        vararg args: Any?
    ): Any? = handle(code, *args)
}
