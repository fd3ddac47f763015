/*
 * Fragment that, once its view exists, gets a ComponentCardView view model through a factory and
 * stores it as the base view model. It then initializes the view model with the app and an
 * AppService fetched from the app, and registers the base observers. It then sets up the recycler
 * with three dispatch calls, attaching the card adapter last. dispatch exposes navId and the
 * toolbar contents, and repeats the view setup under one selector.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

class GlucoseRangesFragment : SettingsRefreshBase() {

    override var navId: String = TextCipher.decode(
        "",
        (KeyState.key() xor 0x58e2).toShort(),
        (KeyState.key() xor 0x11d5).toShort()
    )

    override val toolBarContents = IconDescriptor(
        labelRes = R.string.profile_glucoseRanges_header,
        gravity = 8,
        padding = 0
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProviders returns the view model already stored for this fragment if there is
        // one, and uses the factory only to create it the first time.
        val viewModelFactory = GenericViewModelFactory(ComponentStateBuilder(this))
        val viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ComponentCardView::class.java)

        // Throws ClassCastException unless ComponentCardView is a MobileSettingsViewModel.
        baseViewModel = viewModel as MobileSettingsViewModel

        val cardViewModel = baseViewModel as ComponentCardView
        // Initialization runs before super.setObservers(), and both run after baseViewModel is
        // assigned.
        cardViewModel.init(
            app,
            app.dispatch(30699) as AppService
        )

        super.setObservers()

        // Recycler setup goes through its dispatch with fixed selectors: first 0, then an
        // InsetRectAdjuster built with 75, and last the card adapter.
        recycler.dispatch(237955, 0)
        recycler.dispatch(
            326146, InsetRectAdjuster(75)
        )
        recycler.dispatch(
            119016,
            cardViewModel.cardAdapter
        )

    }

    companion object {
        @JvmField
        val TAG: String = StringCipher.decode(
            "",
            (KeySeed.read() xor 0xffffa034.toInt()).toShort(),
            (KeySeed.read() xor 0x1fef).inv().toShort()
        )
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Unmatched cases pass this reduced index, not the raw selector, to super.dispatch.
        val index = selector % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            17 -> {
                navId = args[0] as String
                return null
            }
            4 -> return (navId)
            185 -> return (toolBarContents)
            // Repeats onViewCreated step for step, so a change to either must be copied to the
            // other.
            114 -> {
                val view = args[0] as View
                val savedInstanceState = args[1] as Bundle?
                super.onViewCreated(view, savedInstanceState)
                val viewModelFactory = GenericViewModelFactory(ComponentStateBuilder(this))
                val viewModel =
                    ViewModelProviders.of(this, viewModelFactory).get(ComponentCardView::class.java)

                baseViewModel = viewModel as MobileSettingsViewModel

                val cardViewModel = baseViewModel as ComponentCardView
                cardViewModel.init(
                    app,
                    app.dispatch(30699) as AppService
                )

                super.setObservers()

                recycler.dispatch(237955, 0)
                recycler.dispatch(
                    326146,
                    InsetRectAdjuster(75)
                )
                recycler.dispatch(
                    119016,
                    cardViewModel.cardAdapter
                )
                return null
            }
        }
        return super.dispatch(index, *args)
    }

}
