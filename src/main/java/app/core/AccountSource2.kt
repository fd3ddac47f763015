/*
 * Builds an RSITest on request. dispatch reduces the incoming code by a key-derived modulus, and
 * for the reduced value 948 it pairs the host scope with a ClarityApiClient made from the
 * ClarityAccount that the router's account source returns. Any other reduced code goes to the base
 * class dispatch. The companion's applyTransform hands a value to a callback and returns that same
 * value.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Keep2
class AccountSource2(
    @JvmField val viewModel: ViewModelRouter,
    @JvmField val scope: ViewHost2
) : LambdaBase<RSITest>(0), Invoker13<RSITest> {

    /**
     * The modulus is applied once here, and the base dispatch receives the reduced value i1 rather
     * than the raw i.
     */
    private fun createAccountItem(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor Key.value())

        when (i1) {
            948 -> return RSITest(
                scope,
                ClarityApiClient(
                    account = viewModel.accountSource
                        .dispatch(374034) as ClarityAccount
                )
            )
        }

        return super.dispatch(i1, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = createAccountItem(i, *os)

    companion object {
        /** Passes the value to the function and returns the value itself. */
        @JvmStatic
        fun applyTransform(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor Key.value())) {
                2 -> {
                    val value = os[0]
                    (os[1] as Dispatchable16<*, *>).dispatch(358139, value)
                    return value
                }
                else -> return null
            }
        }
    }
}
