package app.core

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Base interface for binding card data to a view
 */
interface CardBinder<T : BaseView> {
    fun dispatch(code: Int, vararg args: Any?): Any?

    val cardId: String
    val view: View

    fun onBindToModel(model: T, viewModel: MobileSettingsViewModel)

    fun registerObservers(viewModel: T, owner: LifecycleOwner)
}
