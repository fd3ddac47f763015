/*
 * Supplies the host activity's ViewModelStore through the shared key scheme: dispatch reduces the
 * key modulo a divisor derived from Lifetimes2.key(), and only remainder 948 reads the store from
 * the activity.
 */
package app.core

import androidx.lifecycle.ViewModelStore

@Keep2
class ActivityStoreProvider(@JvmField val activity: ActivityHost) :
    LambdaBase<ViewModelStore>(0), Invoker13<ViewModelStore> {

    private fun dispatchStore(key: Int, vararg args: Any?): Any? {
        val index = key % (0x4f9f5f50 xor Lifetimes2.key())
        return when (index) {
            // Read on each call rather than kept in a field, so the store comes from whatever
            // activity the host returns at that moment.
            948 -> activity.requireActivity().viewModelStore
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = dispatchStore(key, *args)
}
