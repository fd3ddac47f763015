/*
 * Zero-argument function object that returns the ViewModelStore of a ComponentActivity, read from
 * the activity on each call 948.
 */
package app.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Keep2
class ViewModelStoreProvider(val source: ComponentActivity) :
    LambdaBase<ViewModelStore>(0), Invoker13<ViewModelStore> {

    /** Call 948 returns the view model store of [source]. */
    private fun dispatchViewModelStore(i: Int, vararg os: Any?): Any? {
        val k = 0x4f9f5f50 xor KeyState.key()
        val r = i % k
        return when (r) {
            948 -> {
                // ComponentActivity throws IllegalStateException when viewModelStore is read
                // before the activity is attached to its Application.
                val store: ViewModelStore = source.viewModelStore
                store
            }
            else -> super.dispatch(r, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchViewModelStore(i, *os)
}
