/*
 * Builds a LabelingCardModel on request. dispatch reduces the incoming code by a key-derived
 * modulus, and when the result is 948, dispatchCall fetches a ClarityAccount from the router's
 * account source and wraps it with the host and the router's repo. Other codes go to the base
 * dispatch. The companion holds two standalone helpers: a running fold over a byte array and a
 * comparison of two character sequences.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

class AccountStateFactory2(val repo: ViewModelRouter, val host: ViewHost2) :
    LambdaBase<LabelingCardModel>(0), Invoker13<LabelingCardModel> {
    /**
     * 调用方法
     */
    fun dispatchCall(): LabelingCardModel {
        // The cast requires the account source to return a ClarityAccount for this code; any other
        // result throws ClassCastException.
        val account = repo.accountSource.dispatch(239739) as ClarityAccount
        return LabelingCardModel(host, account, repo.repo)
    }

    // 948 is the function's invocation (as GenericViewModelFactory calls it)
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        // Codes other than 948 are passed on in their reduced form, not as received.
        return if (code == 948) dispatchCall() else super.dispatch(code, *os)
    }

    companion object {
        /**
         * 依次合并字节，并保留每一步的结果
         */
        fun runStatic(bs: ByteArray, operation: BinaryOp<ByteBoxer2, ByteBoxer2, ByteBoxer2>): List<ByteBoxer2> {
            if (ArrayQueries.call(118949, bs) as Boolean) {
                return EmptyListHolder.INSTANCE
            }
            var accumulator = ByteArrayAccess.call(111280, bs, 0) as Byte
            val results = ArrayList<ByteBoxer2>(bs.size)
            results.add(ByteBoxer2.box(accumulator))
            // Each step combines the previous result with the next byte, so for bytes [a, b, c]
            // the list holds a, op(a, b), op(op(a, b), c).
            for (index in 1 until bs.size) {
                accumulator = operation(
                    ByteBoxer2.box(accumulator),
                    ByteBoxer2.box(ByteArrayAccess.call(111280, bs, index) as Byte)
                ).data
                results.add(ByteBoxer2.box(accumulator))
            }
            return results
        }

        /**
         * @param neglectCharCase 是否忽略大小写
         * 字符串区域匹配
         */
        fun regionMatch(text: CharSequence, other: CharSequence, neglectCharCase: Boolean): Boolean {
            // Only a case-sensitive pair of Strings takes the direct path; every other case
            // compares the full length of other, starting at offset 0 in both sequences.
            if (!neglectCharCase && text is String && other is String) {
                return TextMatch.dispatch(318562, text, other, false, 2, null) as Boolean
            }
            return ListItemRemoveAnimator8.regionEquals(161156, text, 0, other, 0, other.length, neglectCharCase) as Boolean
        }
    }
}
