/*
 * Holds the state of the very-high glucose details card: a newly read value is stored as pending,
 * shown in the dialog and written into a modified copy of the mobile settings. The message
 * callbacks react only to one specific chat id: OK commits the pending value again, while Cancel
 * drops it and puts the dialog back to the very-high value from the stored settings.
 */
package app.core

import androidx.lifecycle.MutableLiveData

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.services.models.GlucoseValue

open class VeryHighDetailsCardViewModel : ScreenViewModel {
    var viewState: ViewHost2

    var progressScreenPresetLiveData: MutableLiveData<StringPair5>

    val settingsRepository: ClarityApiClient

    val config: DetailsCardConfig

    var viewModelLiveData: GlucoseValue? = null
    var viewModelResponse: MobileSettings? = null

    constructor(
        state: ViewHost2,
        repository: ClarityApiClient,
        config: DetailsCardConfig = DetailsCardConfig()
    ) : super(R.id.card_id_very_high_details_card) {
        viewState = state
        settingsRepository = repository
        this.config = config
        progressScreenPresetLiveData = MutableLiveData()
    }

    fun changeAndCommitThemeSettings(veryHigh: GlucoseValue?) {
        // If viewModelResponse is null, both copies are null and null settings are passed on;
        // otherwise only veryHigh changes and isModified is set.
        val targetRanges = viewModelResponse?.targetRanges?.copy(veryHigh = veryHigh)
        val settings = viewModelResponse?.copy(targetRanges = targetRanges, isModified = true)
        // Nothing is written while baseViewModel is null.
        baseViewModel?.checkAndWriteMobileSettings(viewState, settings, settingsRepository,
                MobileSettingsUpdater(this),
            ViewModelErrorHandler(this))

    }

    override fun messageListenerOnOk(chatId: String) {
        // cheap hash check before the full comparison
        if (chatId.hashCode() != -43535238) {
            return
        }
        val seed = PrimarySeed.value()
        // 4570 is 0x11da, so the first key passed to the decoder is seed xor 0x11da.
        if (chatId == MaskDecoder.decode("",
                (4570.inv() and seed or (seed.inv() and 0x11da)).toShort(),
                SeedBlender.blend(PrimarySeed.value(), 11613).toShort())) {
            changeAndCommitThemeSettings(viewModelLiveData)
        }
    }

    override fun messageListenerOnCancel(chatId: String) {
        // cheap hash check before the full comparison
        if (chatId.hashCode() != -43535238) {
            return
        }
        val seed = SecondarySeed.value()
        if (chatId == OffsetDecoder.decode("",
                (28302.inv() and seed or (seed.inv() and 0x6e8e)).toShort(),
                SeedBlender.blend(SecondarySeed.value(), 13020).toShort())) {
            // Clearing first means a later OK commits null until onGlucoseValue stores a new
            // value.
            viewModelLiveData = null
            changeDialogState(viewModelResponse?.targetRanges?.veryHigh)
        }
    }

    fun changeDialogState(veryHigh: GlucoseValue?) {
        viewState.contextDependentOp(VeryHighRangeMessage(this, veryHigh))
    }

    override fun onGlucoseValue(rawRead: GlucoseValue, advTabId3: String) {
        // Stored before the commit so a later OK callback can commit the same value again.
        viewModelLiveData = rawRead
        changeDialogState(rawRead)
        changeAndCommitThemeSettings(rawRead)
    }

    companion object {
        private const val HIGH_THRESHOLD = 395.0
        private const val LOW_THRESHOLD = 22.0
    }
}
