/*
 * Drives the help-center card. When its data is set up, it posts the localized header text. When
 * it is clicked, it logs an analytics event and posts a help-center URI built from the account and
 * the data source's locale. The companion sets a view's anchorInfo through its CardLayoutParams.
 */
package app.core

import android.view.View
import com.fendaria.clarity.mobile.Configuration
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount

class HelpCenterCardViewModel (
    viewHost: ViewHost,
    val account: ClarityAccount,
    val dataSource: DataSource,
    val configuration: Configuration.Companion = Configuration) : BaseContextFragment(viewHost, R.id.card_id_help_center_card) {

    override fun initData() {
        headerArgs.postValue(contextDelegate.viewContext.resources.getString(R.string.profile_support_helpCenter))
    }

    override fun onClickAction() {
        // Both steps use safe calls, so with no baseViewModel the click neither logs an event nor
        // posts a URI.
        baseViewModel?.analyticsDelegate?.onAnalyticsEventTracked(AnalyticsEvent.helpCenter)
        baseViewModel?.uri?.postValue(configuration.getFendariaHelpCenterUri(account, dataSource.getLocale()))
    }

    companion object {
        @JvmStatic
        fun setCardTag(view: View, tag: Any?) {
            // The cast throws if the view's layoutParams are null or are not a CardLayoutParams.
            val cardLayoutParams = view.layoutParams as CardLayoutParams
            cardLayoutParams.anchorInfo = tag
        }
    }
}
