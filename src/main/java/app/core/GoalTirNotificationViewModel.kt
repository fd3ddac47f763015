/*
 * Extends SubscriptionsViewModel with card-specific branches: dispatch forwards to handle, which
 * reduces the id modulo 0x4f9f5f50 xor KeyState.key() and passes any unmatched remainder with its
 * arguments to the superclass dispatch. The setup branch first runs the superclass step for
 * 360688, then posts the header texts to loadingState and the formatted goal to goalValue. Another
 * branch takes a Subscriptions object, posts whether the setting is active to toastEvent and turns
 * that into goalLayoutVisibility. Two further branches replace the event objects, so observers
 * have to be attached to the replacements.
 */
package app.core

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Subscriptions
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import java.text.NumberFormat

/**
 * ViewModel for the time-in-range goal notification card
 * Posts the card texts and the formatted in-range goal, and stores the in-range goal notification setting
 * Handles setup of the LiveData observed from UI to update the goal layout visibility appropriately
 */
class GoalTirNotificationViewModel(
    viewHost: ViewHost2,
    clarityAccount: ClarityAccount,
    apiClient: ClarityApiClient = ClarityApiClient(account = clarityAccount),
    screenRouter: ScreenRouter = ScreenRouter(),
    contextHolder: ContextHolder3 = ContextHolder3.getInstance(),
    isApcHistoryAvailable: Boolean = ViewContext.from(viewHost.viewContext).dispatch(195688) as Boolean
) : SubscriptionsViewModel(viewHost, clarityAccount, apiClient, screenRouter, contextHolder, isApcHistoryAvailable, R.id.card_id_notifications_goal_tir_card) {

    //Live Data observers for UI
    var goalLayoutVisibility = SingleLiveEvent<Int>()
    /**
     * Carries the goal title paired with the formatted percentage.
     */
    var goalValue = SingleLiveEvent<StringPair4>()


    private fun handle(id: Int, vararg args: Any?): Any? {
        when (val caseId = id % (0x4f9f5f50 xor KeyState.key())) {
            6 -> {
                val key = RandomSource3.nextLong()
                val seed = ((key or -65) and (key.inv() or 64)).toShort()
                // The array has one slot per input character, and index counts the filled slots so
                // the String is built from those alone.
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val category = CodePointCategory.of(code)
                    val value = category.byteLength(code)
                    // Each output code point is shifted by twice the seed plus its position in the
                    // input.
                    val offset = seed + seed + index
                    codePoints[index] = category.toCodePoint(ArithmeticKt.add(offset, value))
                    index++
                }
                return String(codePoints, 0, index)
            }
            10 -> {
                // The superclass setup step runs before this card posts its own texts.
                super.dispatch(360688)
                val context = appContext.viewContext
                val resources = context.resources
                val title: String = resources.getString(R.string.profile_notifications_goalTir_header)
                val description: String = resources.getString(R.string.profile_notifications_goalTir_body)
                val goalTitle: String = resources.getString(R.string.profile_notifications_setGoalTir)

                // Here loadingState carries the card header and body texts as a pair.
                loadingState.postValue(StringPair4(title, description))

                // The percent formatter multiplies by 100, so the stored target is divided by 100
                // first: a target of 70.0 becomes 0.7 and formats as about 70%, depending on
                // locale; missing settings give 0.0 and so 0%.
                val percentFormatter = NumberFormat.getPercentInstance()
                val goal: String = percentFormatter.format((appContext.appDataStore?.mobileSettings?.goals?.inRange?.targetPercent
                    ?: 0.0) / 100)

                goalValue.postValue(StringPair4(goalTitle, goal))

                return null
            }
            17 -> {
                val subscriptions = args[0] as Subscriptions?
                val subscribed = args[1] as Boolean
                // A null Subscriptions leaves everything unchanged, and the flag is only stored,
                // never posted.
                subscriptions?.subscribedToInRangeGoalNotification = subscribed
                return null
            }
            20 -> {
                val subscriptions = args[0] as Subscriptions
                // True if the feature is available and the subscriptions have the setting active
                val checkBoxSettings = isAvailable && subscriptions.subscribedToInRangeGoalNotification == true

                // A null setting is not equal to true, so it yields false and hides the layout, as
                // does an unavailable feature.
                toastEvent.postValue(checkBoxSettings)
                // 8 hides the goal layout, 0 shows it
                val visibility = if (!checkBoxSettings) 8 else 0

                goalLayoutVisibility.postValue(visibility)

                return null
            }
            25 -> {
                val liveData = args[0] as SingleLiveEvent<Int>
                // After replacement, observers on the previous object no longer receive visibility
                // posts.
                goalLayoutVisibility = liveData
                return null
            }
            26 -> {
                val liveData = args[0] as SingleLiveEvent<StringPair4>
                // After replacement, observers on the previous object no longer receive goal
                // posts.
                goalValue = liveData
                return null
            }
            else -> return super.dispatch(caseId, *args)
        }
    }

    /**
     * Every id enters through handle, so ids this class does not match still reach the superclass
     * dispatch.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
