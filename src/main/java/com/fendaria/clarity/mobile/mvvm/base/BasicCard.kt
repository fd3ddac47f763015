package com.fendaria.clarity.mobile.mvvm.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.core.BaseView
import app.core.CardBinder
import app.core.KeyState
import app.core.LabelObserver
import app.core.MobileSettingsViewModel
import app.core.ScreenViewModel
import com.fendaria.clarity.mobile.R

/**
 * The base of the app's cards: a view that shows the layout [layoutId] and is bound to the card's
 * view model ([onBindToModel]) and to the screen's settings view model. Once bound it observes the
 * title of a [ScreenViewModel] into the view [titleViewId], where the card has one.
 * [dispatch]: 2 the title view, 4 bind, 5 observe, 1903 the card's id.
 */
open class BasicCard<T : BaseView>(layoutId: Int = R.layout.generic_card, context: Context) :
    FrameLayout(context), CardBinder<T> {

    /** The card's view model, once bound. */
    var boundModel: T? = null

    /** The settings view model of the screen that shows the card, once bound. */
    var settingsViewModel: MobileSettingsViewModel? = null

    /** The id of the view that shows the card's title; 0 for none. */
    open val titleViewId: Int = 0

    override val cardId: String
        get() = ""

    override val view: View
        get() = this

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> titleViewId
            4 -> {
                @Suppress("UNCHECKED_CAST")
                onBindToModel(args[0] as T, args[1] as MobileSettingsViewModel)
                null
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                registerObservers(args[0] as T, args[1] as LifecycleOwner)
                null
            }
            1903 -> cardId
            else -> null
        }
    }

    override fun onBindToModel(model: T, viewModel: MobileSettingsViewModel) {
        this.boundModel = model
        this.settingsViewModel = viewModel
        model.baseViewModel = viewModel
    }

    /** The view that shows the card's title, where the card has one ([LabelObserver] sets it). */
    val tvLabel: TextView?
        get() = if (titleViewId != 0) findViewById(titleViewId) else null

    override fun registerObservers(viewModel: T, owner: LifecycleOwner) {
        if (tvLabel != null && viewModel is ScreenViewModel) {
            viewModel.titleIdEvent.observe(owner, LabelObserver<Int>(this))
        }
    }
}
