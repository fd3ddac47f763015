/*
 * Supplies a SummaryViewModel built on the given host when dispatched with the matching code, and
 * offers a helper that extracts a lone character.
 */
package app.core

@Keep2
class SummaryViewModelProvider(val host: ViewHost2) : LambdaBase<SummaryViewModel>(0), Invoker13<SummaryViewModel> {

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (val reduced = i % (0x4f9f5f50 xor XorKey.xorKey())) {
            948 -> {
                // A new view model is created on every call.
                SummaryViewModel(host)
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun singleCharOrNull(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
                2 -> {
                    val chars = args[0] as CharArray
                    // Empty or longer arrays give null, while ['q'] gives 'q'.
                    if (chars.size == 1) chars[0] else null
                }
                else -> null
            }
        }
    }
}
