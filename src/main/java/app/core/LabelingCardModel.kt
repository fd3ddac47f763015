/*
 * Backs the labeling card. initData posts the localized header text, and a click emits an
 * analytics event and posts a labeling URI, built from the account and the current labelingSource
 * value, to the view model.
 */
package app.core

import android.content.res.Resources

import com.fendaria.clarity.mobile.Configuration
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class LabelingCardModel(
        @KeepMarker4
        parent: ViewHost2,
        @KeepMarker4
        val account: ClarityAccount,
        @KeepMarker4
        val labelingSource: MethodDispatcher4,
        @KeepMarker4
        val configuration: Configuration.Companion = Configuration.Companion
) : BaseContextFragment(parent, R.id.card_id_labeling_card) {

    public override fun initData() {
        val resources: Resources = contextDelegate.viewContext.resources
        headerArgs.postValue(resources.getString(R.string.profile_support_labeling))
    }

    public override fun onClickAction() {
        baseViewModel?.analyticsDelegate?.emit(AnalyticsEvent.labelingCardClick)
        // labelingSource is invoked on every click, so the URI reflects its value at click time;
        // with no view model, the URI is not built at all.
        baseViewModel?.uri?.postValue(this.configuration.getFendariaLabelingUri(this.account, this.labelingSource()))
    }
}
