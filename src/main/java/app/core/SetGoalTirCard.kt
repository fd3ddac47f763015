/*
 * Handles a time-in-range goal picked from a number picker and sends it to the card display and
 * the mobile settings. onNumberPicker turns the picked index into a percentage and stores it in
 * targetTir. It then shows that value through profile and saves it through baseViewModel, with
 * goalsRepository and handlers bound to this object. The stored targetTir lets an OK from a
 * message dialog repeat the save.
 */
package app.core

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Goals
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.InRange
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@Keep2
open class SetGoalTirCard(
    @Keep2
    var profile: ViewHost2,
    @Keep2
    val goalsRepository: ClarityApiClient,
    @Keep2
    val callbacks: ScreenRouter = ScreenRouter()
) : ScreenViewModel(R.id.card_id_set_goal_tir_card) {

    @Keep2
    @VisibleForTesting
    var targetTir: Double? = null
    @Keep2
    @VisibleForTesting
    var mobileSettings: MobileSettings? = null
    @Keep2
    var liveData = MutableLiveData<StringPair5>()

    /** Writes the given time-in-range goal into a copy of the current mobile settings. */
    fun saveGoal(tir: Double?) {
        if (tir != null) {
            // A null tir skips saving entirely. A null mobileSettings gives null settings, which
            // are still passed on.
            val settings = mobileSettings?.copy(goals = Goals(InRange(tir)), ignoringNonCriticalSlices = true)
            baseViewModel?.checkAndWriteMobileSettings(
                profile,
                settings,
                goalsRepository,
                SettingsUpdateAction(this),
                ErrorHandler4(this)
            )
        }
    }

    fun showTargetTir(tir: Double?) {
        profile.contextDependentOp(TimeInRangeUpdater(this, tir))
    }

    override fun onNumberPicker(id: Int, items: List<String>, result: String) {
        // The picked index maps linearly to a percentage: index 0 gives 5, and index 3 gives 3 * 5
        // + 5 = 20.
        targetTir = (id * STEP + MIN_STEP).toDouble()
        showTargetTir(targetTir)
        saveGoal(targetTir)
    }

    override fun messageListenerOnOk(tag: String) {
        // Repeats the save with the goal last picked in onNumberPicker.
        if (tag == "") {
            saveGoal(targetTir)
        }
    }

    @Keep2
    companion object {
        @Keep2
        const val TAG = ""

        const val MIN_STEP = 5
        const val STEP = 5
        const val MAX_TIR = 100
    }
}
