/*
 * Builds an AgpDetailsViewModel from the router's current account and the view host, and its
 * companion filters float arrays with a predicate. Both entry points take a raw code, reduce it
 * modulo a value derived from DispatchKey.key(), and branch on the remainder.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class AccountModelFactory(
    @JvmField val factory: ViewModelRouter,
    @JvmField val handler: ViewHost,
) : LambdaBase<AgpDetailsViewModel>(0), Invoker13<AgpDetailsViewModel> {

    // Code 948 builds the view model for the current account.
    private fun dispatchInternal(v: Int, vararg args: Any?): Any? {
        // Unmatched codes go to the LambdaBase dispatcher with the reduced code, not the raw one.
        val code = v % (0x4f9f5f50 xor DispatchKey.key())
        return when (code) {
            // The account is fetched from the router's accountSource with code 97770 and cast to
            // ClarityAccount, so any other returned type throws ClassCastException.
            948 -> AgpDetailsViewModel(
                this.handler,
                AccountState(account = this.factory.accountSource.dispatch(97770) as ClarityAccount)
            )
            else -> super.dispatch(code, *args)
        }
    }

    override fun dispatch(v: Int, vararg args: Any?): Any? {
        return dispatchInternal(v, *args)
    }

    companion object {
        // Code 2 keeps the floats the selector accepts.
        @JvmStatic
        fun dispatchStatic(v: Int, vararg args: Any?): Any? {
            return when (v % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> {
                    val values = args[0] as FloatArray
                    val predicate = args[1] as Dispatchable16<Any?, Any?>
                    val collection: MutableCollection<Any?> = ArrayList()
                    // Each float is boxed for the predicate and kept in source order, so an empty
                    // array yields an empty ArrayList; a predicate that returns anything but a
                    // Boolean makes the cast throw.
                    for (value in values) {
                        if (predicate.dispatch(258377, value) as Boolean) {
                            collection.add(value)
                        }
                    }
                    collection
                }
                else -> null
            }
        }
    }
}
