/*
 * A subscription card view model for patterns notifications, built on SubscriptionCardViewModel
 * with the patterns card id. Its dispatch fills the header and body texts from resources, writes
 * the patterns flag on a Subscriptions object, and posts whether the switch should appear checked.
 * Every other code goes to the parent's dispatch.
 */
package app.core

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.Subscriptions
import com.fendaria.clarity.mobile.services.models.ClarityAccount

class PatternsNotificationViewModel(
    host: ViewHost2,
    account: ClarityAccount,
    apiClient: ClarityApiClient = ClarityApiClient(account = account),
    router: ScreenRouter = ScreenRouter(),
    contextHolder: ContextHolder3 = ContextHolder3.getInstance(),
    enabled: Boolean = ContextFlags.of(host.viewContext).dispatch(42208) as Boolean,
) : SubscriptionCardViewModel(host, account, apiClient, router, contextHolder, enabled, R.id.card_id_notifications_patterns_card) {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            6 -> NameDecoder.decode("",
                (SeedSource.nextInt() xor 19010).toShort())
            10 -> {
                // The parent's handling for this code runs first, and the texts are posted after
                // it.
                super.dispatch(299296)
                viewHost.viewContext.resources.let {
                    cardTexts.postValue(TextPair(
                        it.getString(R.string.profile_notifications_patterns_header),
                        it.getString(R.string.profile_notifications_patterns_body)))
                }
                null
            }
            // A null Subscriptions is skipped by the safe call; os[1] must be a Boolean.
            17 -> {
                (os[0] as Subscriptions?)?.subscribedToPatternsNotification = os[1] as Boolean
                null
            }
            20 -> {
                // The switch is checked only when the card is active and the flag is exactly true,
                // so a null flag counts as unchecked.
                subscriptionChecked.postValue(active && (os[0] as Subscriptions).subscribedToPatternsNotification == true)
                null
            }
            else -> super.dispatch(index, *os)
        }
    }
}
