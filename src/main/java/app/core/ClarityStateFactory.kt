/*
 * On remainder 948, reads the current account from the router's accountSource and returns a new
 * VeryHighDetailsCardViewModel bound to host with a ClarityApiClient for that account. All other
 * codes go to LambdaBase.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

/**
 * Creates a [VeryHighDetailsCardViewModel] for the account held by the router.
 */
class ClarityStateFactory(
    val session: ViewModelRouter,
    val host: ViewHost2
) : LambdaBase<VeryHighDetailsCardViewModel>(0),
    Invoker13<VeryHighDetailsCardViewModel> {
    private fun handle(id: Int, vararg elements: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyProvider.key())
        return when (key) {
            948 -> {
                // The account is fetched at the moment of each invocation, not captured at
                // construction, so every call builds a fresh client for whichever account is
                // current.
                val account = session.accountSource.dispatch(159162) as ClarityAccount
                VeryHighDetailsCardViewModel(host, ClarityApiClient(account = account))
            }
            else -> super.dispatch(key, *elements)
        }
    }

    override fun dispatch(id: Int, vararg elements: Any?): Any? {
        return handle(id, *elements)
    }
}
