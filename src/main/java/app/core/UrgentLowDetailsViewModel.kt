/*
 * Holds the urgent-low details card's state (a glucose value, mobile settings and a LiveData of
 * string pairs) and serves every request through dispatch codes. Getter and setter branches read
 * or replace that state. The write branch copies the settings with a new veryLow threshold and
 * hands them to baseViewModel for checking and writing, together with handler objects that wrap
 * this model. Two message branches act only when the incoming id matches a decoded string, and the
 * listener overrides just forward their arguments into dispatch. Unhandled codes go to
 * ScreenViewModel.
 */
package app.core

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@KeepName
open class UrgentLowDetailsViewModel(
    @KeepName var repository: ViewHost,
    @KeepName val settingsStore: ClarityApiClient,
    @KeepName val dataSource: ScreenRouter = ScreenRouter(),
) : ScreenViewModel(R.id.card_id_urgent_low_details_card) {

    @KeepName
    var glucoseValue: GlucoseValue? = null

    @KeepName
    var mobileSettings: MobileSettings? = null

    @KeepName
    var stateData = MutableLiveData<StringPair>()

    override fun dispatch(event: Int, vararg args: Any?): Any? {
        // Every branch keys on this remainder, and the else arm forwards the reduced id, not the
        // raw event, to the parent dispatch.
        val id = event % (0x4f9f5f50 xor KeyState.key())
        return when (id) {
            1 -> mobileSettings
            2 -> settingsStore
            3 -> dataSource
            4 -> glucoseValue
            5 -> {
                val minGlucose = args[0] as GlucoseValue?
                val ranges = mobileSettings?.targetRanges?.copy(veryLow = minGlucose)
                val updatedMobileSettings = mobileSettings?.copy(targetRanges = ranges, isModified = true)

                // Nothing happens when baseViewModel is null. The handler and the error presenter
                // both wrap this model.
                baseViewModel?.checkAndWriteMobileSettings(
                    repository,
                    updatedMobileSettings,
                    settingsStore,
                    MobileSettingsHandler(this),
                    ErrorPresenter(this),
                )
                null
            }
            6 -> {
                repository = args[0] as ViewHost
                null
            }
            7 -> {
                glucoseValue = args[0] as GlucoseValue?
                null
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                stateData = args[0] as MutableLiveData<StringPair>
                null
            }
            9 -> {
                repository.contextDependentOp(
                    GlucoseRangeUpdate(
                        this,
                        args[0] as GlucoseValue?,
                    ),
                )
                null
            }
            // Only an id equal to the decoded string clears the stored value and re-dispatches the
            // settings' current veryLow, which is null when no settings are loaded.
            2533 -> {
                val messageId = args[0] as String
                if (messageId == StringDecoder.decode(
                        "",
                        KeyArithmetic.xor(KeyState.key(), 21897).toShort(),
                    )
                ) {
                    glucoseValue = null
                    dispatch(61401, mobileSettings?.targetRanges?.veryLow)
                }
                null
            }
            // On a matching id, the stored glucose value, possibly null, is re-dispatched
            // unchanged.
            2535 -> {
                val messageId = args[0] as String
                if (messageId == DualKeyDecoder.decode(
                        "",
                        (ViewStyle.mix(KeyState.key(), 28005)).toShort(),
                        (ViewStyle.mix(KeyState.key(), 19315)).toShort(),
                    )
                ) {
                    dispatch(
                        19190,
                        glucoseValue,
                    )
                }
                null
            }
            // The value is stored before the two follow-up dispatches, which receive the same
            // value in order.
            2766 -> {
                val value = args[0] as GlucoseValue
                glucoseValue = value
                dispatch(199533, value)
                dispatch(199529, value)
                null
            }
            else -> super.dispatch(id, *args)
        }
    }

    companion object {
        @KeepName
        @VisibleForTesting
        @JvmStatic
        fun resetForTest() {
            dispatchStatic(149657)
        }

        /**
         * WARNING: ONLY FOR USE IN TESTS
         */
        @KeepName
        @VisibleForTesting
        @JvmStatic
        fun clearForTest() {
            dispatchStatic(23035)
        }

        @JvmStatic
        fun dispatchStatic(event: Int, vararg args: Any?): Any? {
            return when (event % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    // Sets are returned as they are, as are collections the check rejects; any
                    // other iterable is copied into a HashSet built by SetBuilder.
                    val iterable = args[0] as Iterable<*>
                    when {
                        iterable is Set<*> -> iterable
                        iterable is Collection<*> && !(CollectionChecks.isCollectionLike(303125, iterable) as Boolean) -> iterable
                        else -> SetBuilder.dispatch(318482, iterable) as HashSet<*>
                    }
                }
                13 -> null
                14 -> null
                else -> null
            }
        }
    }

    /**
     * Each listener callback only forwards its arguments to dispatch under a fixed event code.
     */
    override fun onGlucoseValue(value: GlucoseValue, context: String) {
        dispatch(367281, value, context)
    }

    override fun messageListenerOnOk(id: String) {
        dispatch(382398, id)
    }

    override fun messageListenerOnCancel(id: String) {
        dispatch(267286, id)
    }
}
