/*
 * Binds the pattern-details layout to a PatternDetailsViewModel: one branch stores the cast model,
 * another finds the card's image view and three text views, feeds viewModel.items to an
 * ImageTextBinder, then asks the model to update. The overrides and titleViewId send fixed ids
 * into handle, which picks by the remainder of id against a divisor mixed from KeyState.key() and
 * passes other remainders to the superclass dispatch. The storing branch must run before the
 * observing one, since viewModel is lateinit.
 */
package app.core

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@Retained
abstract class PatternDetailsCard(@Retained context: Context) :
    BasicCard<ScreenViewModel>(R.layout.card_pattern_details, context) {
    lateinit var viewModel: PatternDetailsViewModel

    @JvmField
    val headerViewId: Int = R.id.text_view_header

    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Int? = null
        val selector = id % (0x4f9f5f50 xor KeyState.key())
        when (selector) {
            2 -> result = headerViewId
            4 -> {
                val model = args[0] as ScreenViewModel
                val settings = args[1] as MobileSettingsViewModel
                super.onBindToModel(model, settings)
                // A model that is not a PatternDetailsViewModel throws ClassCastException here;
                // until this line runs, reading viewModel throws
                // UninitializedPropertyAccessException.
                viewModel = model as PatternDetailsViewModel
            }

            5 -> {
                val model = args[0] as ScreenViewModel
                val owner = args[1] as LifecycleOwner
                super.registerObservers(model, owner)
                val moonOrSunView = findViewById<ImageView>(R.id.image_view_moon_or_sun)
                val headerView = findViewById<TextView>(R.id.text_view_header)
                val summaryView = findViewById<TextView>(R.id.text_view_summary)
                val considerationsView = findViewById<TextView>(R.id.text_view_considerations)
                viewModel.items.observe(
                    owner,
                    ImageTextBinder(moonOrSunView, headerView, summaryView, considerationsView),
                )
                // The update is requested only after the binder is attached to items.
                model.onUpdateData()
            }

            2719 -> {
                // The BaseView forms cast to ScreenViewModel and re-enter through the overridden
                // methods, which come back into handle.
                val model = args[0] as BaseView
                val settings = args[1] as MobileSettingsViewModel
                onBindToModel(model as ScreenViewModel, settings)
            }

            3109 -> {
                val model = args[0] as BaseView
                val owner = args[1] as LifecycleOwner
                registerObservers(model as ScreenViewModel, owner)
            }

            else -> return super.dispatch(selector, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override val titleViewId: Int
        get() = handle(49883) as Int

    override fun onBindToModel(
        @Retained model: ScreenViewModel,
        @Retained settings: MobileSettingsViewModel,
    ) {
        handle(268594, model, settings)
    }

    override fun registerObservers(
        @Retained model: ScreenViewModel,
        @Retained owner: LifecycleOwner,
    ) {
        handle(260921, model, owner)
    }
}
