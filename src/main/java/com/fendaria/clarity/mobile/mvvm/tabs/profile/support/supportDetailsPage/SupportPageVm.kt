/*
 * Builds the support page's card adapter from the keys of the container's elements, with
 * swipe-to-refresh turned off.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage

import app.core.CardFragment
import app.core.ElementContainer
import app.core.IContextDelegate
import app.core.MessageListener
import app.core.ScreenAdapter

class SupportPageVm(
    val contextDelegate: IContextDelegate,
    xj1: ElementContainer?
) : CardFragment(), MessageListener {
    init {
        // A null container or element map gives an empty id list instead of failing.
        val ids = (xj1?.elements)?.map { it.key } ?: listOf()
        cardAdapter = ScreenAdapter(ids, contextDelegate, this)
        allowSwipeToRefresh = false
    }
}
