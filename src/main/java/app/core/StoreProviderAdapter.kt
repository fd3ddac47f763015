/*
 * Adapts a provider invoker into one that yields a ViewModelStore: request 948 asks the provider,
 * with 208146, for a ViewModelStoreOwner and returns that owner's store. Every other request goes
 * to LambdaBase.
 */
package app.core

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Preserved
class StoreProviderAdapter(
    val storeProvider: Invoker13<*>
) : LambdaBase<ViewModelStore>(0), Invoker13<ViewModelStore> {

    override operator fun invoke(code: Int, vararg args: Any?): Any? {
        val index = code % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            948 -> {
                return (storeProvider(208146) as ViewModelStoreOwner).viewModelStore
            }
            else -> {
                // The superclass receives the already reduced index, not the original code.
                return super.invoke(index, *args)
            }
        }
    }

}
