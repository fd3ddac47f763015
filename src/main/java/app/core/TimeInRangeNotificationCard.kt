/*
 * Defines the time-in-range notification card on CardState, passing its view id and collaborators,
 * most defaulted from shared instances or the account. It rebuilds its card key by shifting
 * characters, posts a fixed resource title and body after the base header update, shows the switch
 * on only when the demo mode flag and the subscription flag are both true, and writes a toggle
 * back into the subscription object.
 */
package app.core

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Subscriptions
import com.fendaria.clarity.mobile.services.models.ClarityAccount

class TimeInRangeNotificationCard(
    mViewHost: ViewHost,
    mClarityAccount: ClarityAccount,
    mClarityApiClient: ClarityApiClient = ClarityApiClient(account = mClarityAccount),
    mScreenRouter: ScreenRouter = ScreenRouter(),
    mContextHolder: ContextHolder = ContextHolder.getInstance(),
    isDemoModeEnabled: Boolean = DemoModeSettings.getInstance(mViewHost.viewContext).isDemoModeEnabled()
) : CardState(
    mViewHost,
    mClarityAccount,
    mClarityApiClient,
    mScreenRouter,
    mContextHolder,
    isDemoModeEnabled,
    R.id.card_id_notifications_tir_card
) {
    override fun getCardKey(): String {
        // The key is stored encoded and decoded at runtime
        val first = (KeySeed.value() xor 0x55a2).toShort().toInt()
        val seed = KeySeed.value()
        val second = (seed xor 0x40f).toShort().toInt()
        val decoded = IntArray("".length)
        val cursor = EncodedString("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Each character drops by two 16-bit sign-extended shifts, the first also offset by
            // the character's position.
            decoded[index] = codec.encode(codec.decode(ch) - (first + index) - second)
            index++
        }
        return String(decoded, 0, index)
    }

    override fun updateHeader() {
        super.updateHeader()
        val resources = mViewHost.viewContext.resources
        val title = resources.getString(R.string.profile_notifications_tir_header)
        val subtitle = resources.getString(R.string.profile_notifications_tir_body)
        headerLiveData.postValue(CardHeader(title, subtitle))
    }

    override fun updateSwitch(subs: Subscriptions) {
        // Comparing with true makes a null subscription flag count as off.
        switchLiveData.postValue(mIsDemoModeEnabled && subs.subscribedToTimeInRangeNotification == true)
    }

    override fun setSubscriptionWebservice(subs: Subscriptions?, isChecked: Boolean) {
        // With a null subscription nothing is set, so the toggle is not recorded.
        subs?.setSubscribedToTimeInRangeNotification(isChecked)
    }
}
