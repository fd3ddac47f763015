package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes a screen's view model with the function it is given ([Invoker13], invoked by its code 948),
 * so that a view model can take constructor arguments.
 */
class GenericViewModelFactory<T : ViewModel>(@JvmField val creator: Invoker13<T>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <V : ViewModel> create(modelClass: Class<V>): V {
        return creator.dispatch(35481) as V
    }
}
