/*
 * Creates DatePickerViewModel instances on demand. dispatch forwards to dispatchViewModel, which
 * reduces the selector and, on its one matching remainder, builds a model from the host's context
 * and the router's repository; other values go to LambdaBase. The companion groups a char array
 * into lists keyed by a selector.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.cards.viewModels.DatePickerViewModel

@KeepMarker4
class DatePickerViewModelFactory constructor(
    val dataSource: ViewModelRouter,
    val viewContext: ViewHost2
) : LambdaBase<DatePickerViewModel>(0), Invoker13<DatePickerViewModel> {

    private fun dispatchViewModel(i: Int, vararg os: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            // A new model is built on every matching call; nothing is cached.
            948 -> DatePickerViewModel(this.viewContext.viewContext, dataSource.repo)
            else -> super.dispatch(reduced, *os)
        }
    }

    companion object {
        @JvmStatic
        fun groupChars(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val text = os[0] as CharArray
                    val keySelector = os[1] as Dispatchable16<Any?, Any?>
                    val valueSelector = os[2] as Dispatchable16<Any?, Any?>
                    // LinkedHashMap keeps keys in first-seen order, and each list keeps input
                    // order: for 'a','b','a' with identity keys the result is a→[f(a), f(a)],
                    // b→[f(b)]. An empty array gives an empty map.
                    val result = LinkedHashMap<Any?, MutableList<Any?>>()
                    for (element in text) {
                        val key = keySelector.dispatch(39668, element)
                        val group = result.getOrPut(key) { ArrayList() }
                        group.add(valueSelector.dispatch(104897, element))
                    }
                    result
                }
                else -> null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchViewModel(i, *os)
    }
}
