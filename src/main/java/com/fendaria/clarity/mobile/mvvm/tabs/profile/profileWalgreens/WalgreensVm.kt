/*
 * Reacts to taps on the card whose id it hands to BaseStatusViewModel. On a tap, and only while
 * getNetworkStatus reports true, it dispatches a rewards-card click event. If the base view model
 * exposes a launchFragment channel, it also rebuilds a destination string from encoded code points
 * and posts it there as a FragmentLaunch.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens

import app.core.AddOps
import app.core.AnalyticsEvent
import app.core.BaseStatusViewModel
import app.core.CharCursor
import app.core.CodePointCategory
import app.core.FragmentLaunch
import app.core.KeepMarker4
import app.core.PlusOps
import app.core.RandomSource
import app.core.ScreenRouter
import app.core.ViewHost
import com.fendaria.clarity.mobile.R

@KeepMarker4
class WalgreensVm(
    @KeepMarker4
    var contextDelegate: ViewHost,
    @KeepMarker4
    val mvvmUtils: ScreenRouter = ScreenRouter()
) : BaseStatusViewModel(R.id.card_id_walgreens_card) {

    override fun initData() {
    }

    override fun onClickAction() {
        // When this returns false, the tap does nothing: no analytics event is sent and no screen
        // is launched.
        if (getNetworkStatus()) {
            // The event is dispatched before launchFragment is checked, so it is still sent when
            // no launch channel exists, provided baseViewModel and its analyticsDelegate are
            // non-null.
            baseViewModel?.analyticsDelegate?.dispatch(AnalyticsEvent.REWARDS_CARD_CLICK)
            val launchFragment = baseViewModel?.launchFragment
            if (launchFragment != null) {
                // The destination is rebuilt from its encoded code points.
                val seed = RandomSource.value()
                // (a or b) and (not a or not b) is a XOR b, and 0x445e equals 17502, so the key is
                // the seed XOR 17502, cut to 16 bits.
                val key = ((seed or 0x445e) and (seed.inv() or 17502.inv())).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val category = CodePointCategory.of(codePoint)
                    val offset = category.byteLength(codePoint)
                    val doubledKey = PlusOps.add(key, key)
                    chars[length] = category.toCodePoint(
                        PlusOps.add(PlusOps.add((doubledKey and key) + (doubledKey or key), length), offset)
                    )
                    length = AddOps.add(length, 1)
                }
                // Only the filled slots form the destination, which is then wrapped in
                // FragmentLaunch and posted.
                val destination = String(chars, 0, length)
                launchFragment.postValue(FragmentLaunch(destination))
            }
        }
    }
}
