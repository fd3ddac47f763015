/*
 * Backs the user guide card. On setup it posts a localized header string, and on click it logs an
 * analytics event and posts the guide URI for the account's locale. The guide URIs come from
 * configuration, which is given two strings from dataStore and the locale. dispatch maps reduced
 * ids to the constructor properties and the two actions, and passes unknown ids to the base class.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.supportBase

import com.fendaria.clarity.mobile.Configuration
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import app.core.AnalyticsEvent
import app.core.BaseContextFragment
import app.core.KeepMarker4
import app.core.MethodDispatcher4
import app.core.RuntimeKey
import app.core.ViewHost2

@KeepMarker4
class SupportUserGuideVm(
    meosMobileViewHost: ViewHost2,
    @KeepMarker4
    val account: ClarityAccount,
    @KeepMarker4
    val dataStore: MethodDispatcher4,
    @KeepMarker4
    val configuration: Configuration.Companion = Configuration.Companion
) : BaseContextFragment(meosMobileViewHost, R.id.card_id_user_guide_card) {

    // Resolves a numeric member id to a property or action of this view model
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Member 7 runs initData and member 29 runs onClickAction. Both return null rather than a
        // value.
        val member = id % (0x4f9f5f50 xor RuntimeKey.value())
        return when (member) {
            1 -> account
            2 -> configuration
            3 -> dataStore
            7 -> {
                initData()
                null
            }
            29 -> {
                onClickAction()
                null
            }
            else -> super.dispatch(member, *args)
        }
    }

    override fun initData() {
        headerArgs.postValue(contextDelegate.viewContext.resources.getString(R.string.profile_support_user_guide))
    }

    override fun onClickAction() {
        baseViewModel?.analyticsDelegate?.dispatch(372641, AnalyticsEvent.USER_GUIDE_VIEWED)
        // Both dataStore results are cast to String, which throws if either returns another type.
        val userGuideUris = configuration.userGuideUrisForLocale(
            dataStore.dispatch(104273) as String,
            account.locale,
            dataStore.dispatch(111162) as String
        )
        // The lookup uses the same locale that was passed in to build the URIs, so the posted URI
        // matches the account's locale.
        baseViewModel?.uri?.postValue(userGuideUris[account.locale])
    }
}
