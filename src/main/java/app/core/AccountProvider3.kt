/*
 * Builds a CardPresenter for the ProfileFragment it holds by using keyed dispatch. Each key is
 * reduced modulo a value derived from KeyState.key(). One remainder builds the presenter from the
 * account read through context.app, and any other remainder is passed on to LambdaBase.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Keep2
class AccountProvider3(@JvmField val context: ProfileFragment) : LambdaBase<CardPresenter>(0), Invoker13<CardPresenter> {

    private fun buildAccount(key: Int, vararg args: Any?): Any? {
        val reduced = key % (KeyState.key() xor 0x4f9f5f50)
        when (reduced) {
            // The account is fetched in two dispatch steps, first to an AccountSource and then to
            // a ClarityAccount; if either result has the wrong type, the cast throws
            // ClassCastException.
            948 -> return CardPresenter(
                context,
                AccountState(account = (context.app.dispatch(303125) as AccountSource).dispatch(1845) as ClarityAccount)
            )
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = buildAccount(key, *args)

    companion object {
        @JvmStatic
        fun newInstance(key: Int, vararg args: Any?): Any? {
            // A remainder of 2 creates a new ValueHolder, and every other remainder yields null.
            when (key % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> return ValueHolder()
                else -> return null
            }
        }
    }
}
