/*
 * Card view that binds to a screen view model and shows its header text. Binding runs the base
 * card's bind step and then keeps the model cast to BaseContextFragment. Registering observers
 * runs the base registration, attaches a TextBinder3 for the header text view to the model's
 * headerArgs, and then asks the model to load its data. The overriding bind and register methods
 * both route through the private selector handler, so binding must happen before registration.
 */
package app.core

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@Keep2
open class HeaderCard(
    context: Context
) : BasicCard<ScreenViewModel>(
    context = context
) {
    /**
     * Set only during binding; registering observers before binding throws because this lateinit
     * property is still unset.
     */
    lateinit var viewModel: BaseContextFragment
    private fun dispatchBind(
        i: Int, vararg os: Any?
    ): Any? {
        val xorKey = 0x4f9f5f50 xor KeyState.key()
        return when (i % xorKey) {
            4 -> {
                val baseModel = os[0] as ScreenViewModel
                val model = os[1] as MobileSettingsViewModel
                run {
                    super.onBindToModel(
                        baseModel, model
                    )
                    // Throws ClassCastException if the bound model is not a BaseContextFragment.
                    viewModel = baseModel as BaseContextFragment
                }
                null
            }

            5 -> {
                val baseModel = os[0] as ScreenViewModel
                val lifecycleOwner = os[1] as LifecycleOwner
                run {
                    super.registerObservers(
                        baseModel, lifecycleOwner
                    )
                    // Looks up the header view inside this card's own layout and hands it to the
                    // binder that receives headerArgs updates for the lifecycle owner.
                    val headerTextView = findViewById<TextView>(R.id.text_view_header)
                    viewModel.headerArgs.observe(
                        lifecycleOwner, TextBinder3(
                            headerTextView
                        )
                    )
                    // Data loading starts only after the header observer is attached.
                    viewModel.initData()
                }
                null
            }

            // These selectors call the public overrides, which re-enter this handler through their
            // own fixed selectors.
            2719 -> {
                val baseModel = os[0] as ScreenViewModel
                val model = os[1] as MobileSettingsViewModel
                run {
                    onBindToModel(
                        baseModel, model
                    )
                }
                null
            }

            3109 -> {
                val baseModel = os[0] as ScreenViewModel
                val lifecycleOwner = os[1] as LifecycleOwner
                run {
                    registerObservers(
                        baseModel, lifecycleOwner
                    )
                }
                null
            }

            else -> super.dispatch(i % xorKey, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchBind(i, *os)

    /**
     * Delegates to the private handler with a fixed selector and both arguments.
     */
    override fun onBindToModel(
        baseModel: ScreenViewModel, model: MobileSettingsViewModel
    ) {
        dispatchBind(337660, baseModel, model)

    }

    /**
     * Delegates to the private handler with a fixed selector, the model and the lifecycle owner.
     */
    override fun registerObservers(
        baseModel: ScreenViewModel, lifecycleOwner: LifecycleOwner
    ) {
        dispatchBind(245573, baseModel, lifecycleOwner)

    }

}
