/*
 * Settings fragment for glucose ranges. onViewCreated forwards to the dispatcher, which runs the
 * base setup and creates a GlucoseRangesViewModel through a factory. It stores that model as the
 * base view model and initialises it with the app and a dispatcher taken from the app. It then
 * registers the base observers and hands the model's card adapter to the recycler. The toolbar and
 * nav id accessors also route through the dispatcher to fields held here.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

class GlucoseRangesFragment2 : SettingsRefreshBase() {
    /**
     * The starting nav id comes from NameDecoder with two 16-bit seeds; branch 17 replaces it and
     * branch 4 returns it.
     */
    @JvmField
    var currentNavId: String = NameDecoder.decode(
        "",
        KeyMix.mix(RandomKeyGen2.nextMask(), 29687).toShort(),
        KeyBlend.blend(RandomKeyGen2.nextMask(), 602).toShort()
    )

    @JvmField
    val toolBarDescriptor: IconDescriptor = IconDescriptor(labelRes = R.string.profile_glucoseRanges_veryLow_header, gravity = 8, padding = 0)

    override val toolBarContents: IconDescriptor
        get() = invokeState(19370) as IconDescriptor

    override var navId: String
        get() = invokeState(268594) as String
        set(value) {
            invokeState(337673, value)
        }

    companion object {
        @JvmField
        val navTag: String = TagDecoder.decode("", KeyMix.mix(RandomKeyGen3.nextKey(), -21419).toShort())
    }

    private fun invokeState(token: Int, vararg args: Any?): Any? {
        val state = token % (0x4f9f5f50 xor DispatchKey.value())
        when (state) {
            114 -> {
                val view = args[0] as View
                val savedState = args[1] as Bundle?
                super.onViewCreated(view, savedState)
                val provider = GlucoseRangesViewModelProvider(this)
                // The model is stored as MobileSettingsViewModel for the base class, then cast
                // back to GlucoseRangesViewModel so init can be called.
                baseViewModel = ViewModelProviders.of(this, ViewModelFactory(provider))
                    .get(GlucoseRangesViewModel::class.java) as MobileSettingsViewModel
                val baseModel = baseViewModel as GlucoseRangesViewModel
                baseModel.init(
                    app,
                    app.dispatch(260919) as Dispatcher55
                )
                // Observers are registered only after init, so they attach to an initialised
                // model.
                super.setObservers()
                // The recycler receives the card adapter last, after the model exists and is
                // initialised.
                recycler.dispatch(214941, baseModel.cardAdapter)
                return null
            }
            17 -> {
                val value = args[0] as String
                currentNavId = value
                return null
            }
            4 -> return currentNavId
            185 -> return toolBarDescriptor
        }
        // Unmatched states go to the parent dispatch.
        return super.dispatch(state, *args)
    }

    override fun dispatch(token: Int, vararg args: Any?): Any? = invokeState(token, *args)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        invokeState(88365, view, savedInstanceState)
    }
}
