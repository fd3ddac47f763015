/*
 * Creates a CardFragment for a GoalsSummaryFragment on one dispatch code, and statically copies a
 * DoubleArray before passing it to two dispatchers that return a List. Every code is first reduced
 * modulo a value derived from KeyState.key(). Unmatched codes go to LambdaBase, or yield null in
 * the static helper.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount
import java.util.Arrays

class AccountStateFactory3(val fragment: GoalsSummaryFragment) : LambdaBase<CardFragment>(0), Invoker13<CardFragment> {
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            948 -> {
                val goalsSummaryFragment = this.fragment
                // The ClarityApiClient gets its account through the fragment's app dispatcher in
                // two casts: first an Invoker29, then the ClarityAccount that Invoker29 returns.
                CardFragment(
                    goalsSummaryFragment,
                    ClarityApiClient(
                        account = ((goalsSummaryFragment.app.dispatch(
                            326147
                        ) as Invoker29).dispatch(
                            358686
                        ) as ClarityAccount)
                    )
                )
            }
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    companion object {
        @JvmStatic
        fun copyDoublesAsList(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val dArr = os[0] as DoubleArray
                    // Arrays.copyOf copies the whole array, so only the copy reaches BinaryOp and
                    // the list conversion.
                    val dup: DoubleArray = Arrays.copyOf(dArr, dArr.size)
                    BinaryOp.dispatch(
                        161159,
                        dup
                    )
                    AccountServiceClient.dispatchStatic(
                        69069,
                        *arrayOf<Any?>(dup as Any)
                    ) as List<*>
                }
                else -> {
                    null
                }
            }
        }
    }
}
