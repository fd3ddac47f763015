/*
 * A card whose header is the package-insert support string, posted on initData. A click first
 * dispatches the PACKAGE_INSERT_CLICKED analytics event and then posts a URI built by
 * configuration from the account and a value fetched from source.
 */
package app.core

import android.content.res.Resources
import com.fendaria.clarity.mobile.Configuration
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class PackageInsertCard(
    host: ViewHost2,
    val account: ClarityAccount,
    val source: AppGraph,
    val configuration: Configuration.Companion = Configuration
) : BaseContextFragment(host, R.id.card_id_package_insert_card) {

    private fun updateView() {
        val resources: Resources = contextDelegate.viewContext.resources
        headerArgs.postValue(resources.getString(R.string.profile_support_package_insert))

    }

    override fun initData() {
        updateView()
    }

    override fun onClickAction() {
        baseViewModel?.analyticsDelegate?.dispatch(257531, AnalyticsEvent.PACKAGE_INSERT_CLICKED)
        // The source's dispatch result is cast to String, so any other type throws
        // ClassCastException. If baseViewModel is null, nothing is posted.
        baseViewModel?.uri?.postValue(configuration.getFendariaPackageInsertUri(account, source.dispatch(200198) as String))

    }
}
