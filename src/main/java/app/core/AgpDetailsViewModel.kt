/*
 * Edits an AGP target range and saves it back into the mobile settings. All public entry points
 * send a code to one private dispatcher, and the remainder of that code picks a branch, so the
 * overrides and the base class share one switch. When a glucose value is picked for a control, it
 * changes the high or low bound of the held range in place, and the range is then dispatched
 * again. Saving copies the current settings with the new ranges and passes them, with the
 * repository and the writer, to the base view model's check-and-write call.
 */
package app.core

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.api.models.TargetRangeAgp
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.services.models.GlucoseValue

/**
 * settingsRepository is a var because one dispatch case replaces it, and helper defaults to a new
 * ScreenRouter when the caller does not pass one.
 */
@KeepMarker4
open class AgpDetailsViewModel(var settingsRepository: ViewHost2, val settingsWriter: ClarityApiClient,
                               val helper: ScreenRouter = ScreenRouter()) : ScreenViewModel(R.id.card_id_agp_details_card) {
    /**
     * Stays null until set from outside, and while it is null a save passes null settings to the
     * write call.
     */
    open var settings: MobileSettings? = null
    /**
     * Glucose picks change this object in place, so anything holding the same object sees the new
     * high or low bound.
     */
    var targetRange: TargetRangeAgp? = null
    /**
     * One dispatch case swaps in a new LiveData object, and observers still attached to the old
     * object get no values posted to the new one.
     */
    var highValues: MutableLiveData<StringPair5> = MutableLiveData()
    var lowValues: MutableLiveData<StringPair5> = MutableLiveData()

    @Suppress("UNCHECKED_CAST")
    private fun dispatch2(i: Int, vararg objArr: Any?): Any? {
        // The code is reduced modulo a constant xor KeyState.key(), and the remainder picks the
        // case. Codes that match no case go to the base dispatcher as the reduced value, not as
        // the original code.
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1 -> return targetRange
            2 -> return settingsWriter
            3 -> return helper
            4 -> {
                val range = objArr[0] as TargetRangeAgp?
                val currentSettings = settings
                var updated: MobileSettings? = null
                val tr = currentSettings?.targetRanges
                // Ranges stays null when the settings or their targetRanges are null. Otherwise
                // copy receives the new range, which may itself be null.
                val ranges: TargetRanges? = if (currentSettings != null && tr != null) tr.copy(range) else null
                val s = settings
                if (s != null) {
                    // only the target ranges and the fifth field change; the rest keep their current values
                    updated = s.copy(ranges, s.component2(), s.component3(), s.component4(), true)
                }
                // With null settings the write is still requested, with null. When baseViewModel
                // is null the safe call skips the save, and neither handler runs.
                baseViewModel?.checkAndWriteMobileSettings(settingsRepository, updated, settingsWriter,
                        MobileSettingsHandler3(this), NetworkErrorHandler5(this))
            }
            5 -> {
                targetRange = objArr[0] as TargetRangeAgp?
            }
            6 -> {
                settingsRepository = objArr[0] as ViewHost2
            }
            7 -> {
                lowValues = objArr[0] as MutableLiveData<StringPair5>
            }
            8 -> {
                highValues = objArr[0] as MutableLiveData<StringPair5>
            }
            9 -> {
                // Builds the labels from the range passed in, not from the held one, and gives
                // them to the repository's context-dependent operation.
                settingsRepository.contextDependentOp(TargetRangeLabels(this, objArr[0] as TargetRangeAgp?))
            }
            2535 -> {
                val messageId = objArr[0] as String
                // The cheap hash comparison runs first. The full text is compared only when the
                // hash matches, and the current target range is dispatched again only when both
                // match.
                if (messageId.hashCode() == -1006986392
                        && messageId == DualKeyDecoder.decode("", KeyMasker.mask(SeedSource.next(), 29605).toShort(), KeyMixer.mix(SeedSource.next(), 18170).toShort())) {
                    dispatch(299290, targetRange)
                }
            }
            2766 -> {
                val value = objArr[0] as GlucoseValue
                val controlType = objArr[1] as String
                val hashCode = controlType.hashCode()
                // The hash picks the bound. The second hash leads to a text check that sets high,
                // the first leads to one that sets low, and any other control type changes neither
                // bound.
                if (hashCode != 107348) {
                    if (hashCode == 3202466) {
                        val s3 = KeyCombiner.combine(RandomSeeds.nextSeed(), -29037).toShort()
                        val i3 = RandomSeeds.nextSeed()
                        val s4 = (((-326).inv() and i3) or (i3.inv() and 0x145.inv())).toShort()
                        val decoded = IntArray("".length)
                        val cursor = CharCursor("")
                        var i4 = 0
                        while (cursor.hasNext()) {
                            val i5 = cursor.nextChar()
                            val f = CodePointCategory.of(i5)
                            val plP = f.byteLength(i5)
                            decoded[i4] = f.toCodePoint(SumOps.add(s3.toInt(), i4) + plP - s4)
                            i4 = SumOps.add(i4, 1)
                        }
                        if (controlType == String(decoded, 0, i4)) {
                            targetRange?.high = value
                        }
                    }
                } else {
                    val s3 = (RandomSource.nextInt() xor 0x1b10).toShort()
                    val decoded = IntArray("".length)
                    val cursor = CharCursor("")
                    var i3 = 0
                    while (cursor.hasNext()) {
                        val i4 = cursor.nextChar()
                        val f = CodePointCategory.of(i4)
                        val plP = f.byteLength(i4)
                        val i5 = s3 + s3
                        decoded[i3] = f.toCodePoint(SumOps.add(PlusOps.add(i5 + s3, i3), plP))
                        i3 = PlusOps.add(i3, 1)
                    }
                    if (controlType == String(decoded, 0, i3)) {
                        targetRange?.low = value
                    }
                }
                // This runs for every control type, matched or not, so the range is dispatched
                // again even when no bound changed. A null target range is passed on as null.
                dispatch(34537, targetRange)
            }
            else -> return super.dispatch(i1, *objArr)
        }
        return null
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatch2(i, *objArr)
    }

    override fun messageListenerOnOk(messageId: String) {
        dispatch2(297984, messageId)
    }

    override fun onGlucoseValue(glucoseValue: GlucoseValue, controlType: String) {
        dispatch2(252171, glucoseValue, controlType)
    }

    companion object {
        @JvmField
        val KEY_PRIMARY: String = run {
            val s = KeyMixer.mix(RandomSource.nextInt(), 11937).toShort()
            val s1 = (RandomSource.nextInt() xor 0x46db).toShort()
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val i1 = cursor.nextChar()
                val f = CodePointCategory.of(i1)
                val plP = f.byteLength(i1)
                decoded[i] = f.toCodePoint(AddOps.add(AddOps.add(s.toInt(), i), plP) - s1)
                i++
            }
            String(decoded, 0, i)
        }
        @JvmField
        val KEY_SECONDARY: String = StringDecoder7.decode("", KeyMixer.mix(RandomSeeds.nextSeed(), -32278).toShort())
        @JvmField
        val KEY_TERTIARY: String = StringDecoder6.decode("", KeyMasker.mask(RandomSeeds.nextSeed(), -25430).toShort())
        @JvmField
        val EMPTY_DEFAULT = MediaMetadataKt(null)

        @JvmStatic
        fun dispatchStatic(i: Int, vararg objArr: Any?): Any? {
            // Remainder 13 reads the settings of the view model passed as the first argument.
            // Remainder 14 and all other remainders return null, and only 13 reads any argument.
            var settings: MobileSettings? = null
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                13 -> settings = (objArr[0] as AgpDetailsViewModel).settings
                14 -> {
                }
                else -> return null
            }
            return settings
        }

        @JvmStatic
        @VisibleForTesting
        fun checkSettingsForTesting() {
            dispatchStatic(180353)
        }
    }
}
