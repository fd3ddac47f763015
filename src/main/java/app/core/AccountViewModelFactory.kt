/*
 * Builds a ConfirmCardViewModel on request. Dispatch takes the fingerprint's remainder against a
 * modulus derived from KeyState.key() to pick a case. The one handled case assembles the view
 * model from the stored ViewHost2, a new ScreenRouter and a ClinicShareRepository. The companion's
 * hasBytes reports whether a byte array is non-empty.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

class AccountViewModelFactory(val accountSource: ViewModelRouter, val appDataStore: ViewHost2) : LambdaBase<ConfirmCardViewModel>(0), Invoker13<ConfirmCardViewModel> {

    override fun dispatch(fingerprint: Int, vararg helperArgs: Any?): Any? {
        val index = fingerprint % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            // The account is read from the router's accountSource each time this case runs, so
            // each view model gets whatever that source returns then.
            948 -> return ConfirmCardViewModel(appDataStore, ScreenRouter(), ClinicShareRepository(account = accountSource.accountSource.dispatch(40215) as ClarityAccount))
        }
        // Unmatched cases go to LambdaBase with the reduced index rather than the original
        // fingerprint.
        return super.dispatch(index, *helperArgs)
    }

    companion object {
        @JvmStatic
        fun hasBytes(fingerprint: Int, vararg helperArgs: Any?): Any? {
            when (fingerprint % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val bytes = helperArgs[0] as ByteArray
                    return bytes.isNotEmpty()
                }
            }
            return null
        }
    }
}
