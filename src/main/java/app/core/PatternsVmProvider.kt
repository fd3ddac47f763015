/*
 * Supplies PatternsVm instances bound to the stored repository, and a static helper that feeds
 * each character of an array to an action.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.summary.patterns.PatternsVm

class PatternsVmProvider(@JvmField val repository: ViewHost2) : LambdaBase<PatternsVm>(0), Invoker13<PatternsVm> {
    private fun createVm(code: Int, vararg args: Any?): Any? =
        when (val reduced = code % (0x4f9f5f50 xor DispatchKey.value())) {
            // Every call builds a new PatternsVm; nothing is cached.
            948 -> PatternsVm(repository)
            else -> super.dispatch(reduced, *args)
        }

    override fun dispatch(code: Int, vararg args: Any?): Any? = createVm(code, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val chars = args[0] as CharArray
                    val action = args[1] as Dispatchable16<*, *>
                    // Characters go to the action in array order; an empty array makes no calls,
                    // and the helper returns null.
                    for (c in chars) {
                        action.dispatch(158615, c)
                    }
                }
            }
            return null
        }
    }
}
