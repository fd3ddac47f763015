/*
 * Fetches ViewModels by their reified class through ViewModelProviders, scoped to an ActivityHost
 * or a HostActivity2. When a Provider5 is passed, it is wrapped in GenericViewModelFactory to
 * build new instances; otherwise the default factory is used. The provider returns the instance
 * already kept for that host and class.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

@ys
object ViewModelHelper {

    /**
     * A host that is neither an ActivityHost nor a HostActivity2 throws Ngk here instead of
     * returning a ViewModel.
     */
    @JvmStatic
    @ys
    inline fun <reified T : ViewModel>obtainViewModel(
            host: ViewHost2, creator: Provider5? = null
    ): T = when (host) {
        is ActivityHost -> if (creator == null) ViewModelProviders.of(host) else ViewModelProviders.of(host, GenericViewModelFactory(creator))
        is HostActivity2 -> if (creator == null) ViewModelProviders.of(host) else ViewModelProviders.of(host, GenericViewModelFactory(creator))
        else -> throw Ngk("")
    }.let {
        it[T::class.java]
    }

    @JvmStatic
    @ys
    inline fun <reified T : ViewModel>obtainActivityViewModel(host: ActivityHost, creator: Provider5? = null): T = (if (creator == null) ViewModelProviders.of(host) else ViewModelProviders.of(host, GenericViewModelFactory(creator))).get(T::class.java)

    @JvmStatic
    @ys
    inline fun <reified T : ViewModel>obtainFragmentViewModel(host: HostActivity2, creator: Provider5? = null): T = (if (creator == null) ViewModelProviders.of(host) else ViewModelProviders.of(host, GenericViewModelFactory(creator))).get(T::class.java)
}
