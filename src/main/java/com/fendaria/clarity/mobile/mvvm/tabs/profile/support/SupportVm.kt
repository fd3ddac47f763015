/*
 * Drives the support card on the profile tab. It fills the card's header and body from string
 * resources, and on a click it reports an analytics event and asks the parent view model to open a
 * screen. Both click steps go through baseViewModel, so a null parent skips them. The click does
 * nothing while networkStatus is false.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.support

import com.fendaria.clarity.mobile.R
import app.core.AnalyticsEvent
import app.core.BaseStatusViewModel
import app.core.CharCursor
import app.core.CipherOffset
import app.core.CodePointCategory
import app.core.IContextDelegate
import app.core.IntMath
import app.core.MvvmUtils
import app.core.NavOptions
import app.core.StringPair

class SupportVm(
    val contextDelegate: IContextDelegate,
    val mvvmUtils: MvvmUtils = MvvmUtils()
) : BaseStatusViewModel(R.id.card_id_support_card) {


    override fun initData() {
        val header = contextDelegate.viewContext.getString(R.string.profile_support_header)
        val body = contextDelegate.viewContext.getString(R.string.profile_support_body)

        // Header and body are posted together, so observers get both in one update.
        headerBodyArgs.postValue(StringPair4(header, body))
    }


    override fun onClickAction() {

        if (networkStatus) {
            baseViewModel?.analyticsDelegate?.dispatch(
                184628, AnalyticsEvent.SUPPORT_CARD_CLICKED
            )
            baseViewModel?.launchFragment?.let { launchFragment ->
                // Decode the obfuscated launch target
                val key = (CipherOffset.current() xor 0x5aaa).toShort()
                // One slot per source character; count tracks how many are filled.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val category = CodePointCategory.of(c)
                    // Each character's value is shifted by the key plus its position, so the same
                    // character yields different codes at different indices.
                    codes[count] = category.toCodePoint(category.byteLength(c) - (key + count))
                    count = IntMath.sum(count, 1)
                }
                // Only the first count codes form the target passed to NavOptions.
                launchFragment.postValue(NavOptions(String(codes, 0, count)))
            }


        }
    }


}
