/*
 * Builds an account model on request and copies ranges of flag arrays. dispatch reduces each
 * opcode modulo 0x4f9f5f50 xor KeyState.key(). A result of 948 fetches a ClarityAccount from a
 * module reached through the app and wraps it in an AccountRequest inside a new AccountModel.
 * Every other result goes to LambdaBase. filterFlags handles only the reduced code 2.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@Keep2
class AccountSource(@JvmField val context: AppScope) : LambdaBase<AccountModel>(0), Invoker13<AccountModel> {

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        948 -> AccountModel(
            context,
            AccountRequest(
                clarityAccount = (context.getApp().dispatch(299288) as ClarityAccountModule).dispatch(162999) as ClarityAccount
            )
        )
        else -> super<LambdaBase>.dispatch(opcode % (0x4f9f5f50 xor KeyState.key()), *args)
    }

    companion object {
        // Copies the flags inside the range into a list; an empty range gives the shared empty list.
        @JvmStatic
        fun filterFlags(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val flags = args[0] as BooleanArray
                val range = args[1] as IntSpan
                if (range.isEmpty()) {
                    EmptyListHolder.INSTANCE
                } else {
                    val start = range.dispatch(65234) as Int
                    val endInclusive = range.dispatch(191854) as Int
                    // The inclusive end is passed plus one, so for a span 2..4 the copier receives
                    // 2 and 5.
                    FlagList(ArrayCopier.dispatch(176506, flags, start, endInclusive + 1) as BooleanArray)
                }
            }
            else -> null
        }
    }
}
