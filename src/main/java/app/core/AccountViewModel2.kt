/*
 * Builds account requests for a GlucoseRangesFragment2 host, and offers two static helpers that
 * are chosen by operation code. Every entry point reduces its code modulo a value derived from
 * KeyState.key() before matching. The instance path gets the ClarityAccount from a module found
 * through the host's app, then wraps it together with the host in an AccountRequest. The static
 * path either lets a callback edit a view's layout params or tests whether an item's progress is
 * still open.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Keep2
class AccountViewModel2(val host: GlucoseRangesFragment2) : LambdaBase<AccountRequest>(0), Invoker13<AccountRequest> {
    private fun AccountViewModel2.createAccountState(): Any {
        val arg0: AccountViewModel2 = this
        val arg1 = arg0.host
        // The account is fetched from the module at call time and is not cached in this object.
        val store = arg1.app.dispatch(145808) as ClarityAccountModule
        return AccountRequest(arg1, AccountState(
            account = store.dispatch(101607) as ClarityAccount,
        ))
    }

    // Routes an operation code to its handler; unknown codes go to the base class.
    override fun dispatch(op: Int, vararg args: Any?): Any? {
        // The base class receives the already reduced code, not the original op.
        val reduced = op % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            948 -> createAccountState()
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun resolveState(op: Int, vararg args: Any?): Any? {
            val args0: Array<out Any?> = args

            return when (op % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val arg0: View = args0[0] as View
                    val arg1: Dispatchable16<Any?, Any?> = args0[1] as Dispatchable16<Any?, Any?>
                    val layoutParams = arg0.layoutParams as ViewGroup.LayoutParams
                    // Lets the callback adjust the params before they are applied again.
                    arg1.dispatch(200822, layoutParams)
                    // Assigning the params back makes the view pick up the callback's changes,
                    // because editing the object in place does not by itself request a new layout.
                    arg0.layoutParams = layoutParams
                    null
                }
                3 -> {
                    val arg0 = args0[0] as ItemContext?
                    val arg1: ItemState = args0[1] as ItemState
                    // Only StateHolder items are accepted. Anything else fails with an
                    // IllegalArgumentException whose message includes the item and its type name.
                    if (arg1 !is StateHolder) {
                        val message = LabelDecoder.decode("",
                            (ProcessSeed.seed() xor 0xffffbdc8.toInt()).toShort(),
                            MaskOps.mask(ProcessSeed.seed(), -24536).toShort()) + arg1 +
                            MessageDecoder.decode("", ScrambleOps.scramble(KeyState.key(), 22927).toShort()) +
                            (TypeLookup.call(19191, arg1.javaClass) as TypeName)
                        throw IllegalArgumentException(message)
                    }
                    val value = arg1.dispatch(362131) as StateValue?
                    val progress = value as? ProgressState
                    // The result is true only when the value is a ProgressState, StateChecks
                    // accepts it, and neither reported status is SKIPPED or DONE. A null value or
                    // one that is not a ProgressState gives false.
                    progress != null && StateChecks.call(349179, progress) as Boolean &&
                        progress.dispatch(175836) as StepStatus? != StepStatus.SKIPPED &&
                        progress.dispatch(7008) as StepStatus? != StepStatus.DONE
                }
                else -> null
            }
        }
    }
}
