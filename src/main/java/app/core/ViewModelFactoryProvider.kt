/*
 * Supplies the default ViewModel factory of the activity that hosts a fragment, through one
 * dispatch case; other ids go to the base class.
 */
package app.core

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(@JvmField val fragment: ActivityHost) : LambdaBase<ViewModelProvider.Factory>(0), Invoker13<ViewModelProvider.Factory> {

    private fun getDefaultFactory(): ViewModelProvider.Factory {
        // The factory is read from the host activity on every call rather than cached, so each
        // call uses the activity the fragment returns at that moment.
        val activity = fragment.requireActivity()
        return (activity.defaultViewModelProviderFactory)
    }

    // Routes an operation id to its implementation, falling back to the base class
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor CipherKey.get())
        return when (index) {
            948 -> getDefaultFactory()
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInternal(id, *args)

}
