/*
 * Builds a TirDetailsViewModel from the held ViewHost2, a new ScreenRouter, the router's data
 * store and a ClarityApiClient for the account that the router's account source returns. Dispatch
 * keys are first reduced modulo DispatchSeed XOR a constant, and any key without a branch goes to
 * LambdaBase with the reduced value.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Keep2
class AccountProvider6(
    @JvmField val clientHandler: ViewModelRouter,
    @JvmField val viewHost: ViewHost2
) : LambdaBase<TirDetailsViewModel>(0),
    Invoker13<TirDetailsViewModel> {

    companion object {
        @JvmStatic
        fun runStaticAction(action: Int, vararg args: Any?): Any? {
            when (action % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val values = args[0] as ShortArray
                    // The array needs at least four elements, or the index 3 access throws.
                    return values[3]
                }
            }
            return null
        }
    }

    private fun handleAction(action: Int, vararg args: Any?): Any? {
        val key = action % (0x4f9f5f50 xor DispatchSeed.get())
        when (key) {
            948 -> {
                return TirDetailsViewModel(
                    viewHost,
                    ScreenRouter(),
                    clientHandler.dataStore,
                    ClarityApiClient(
                        account = clientHandler.accountSource.dispatch(201369) as ClarityAccount
                    )
                )
            }
        }
        return super.dispatch(key, *args)
    }

    override fun dispatch(action: Int, vararg args: Any?): Any? = handleAction(action, *args)
}
