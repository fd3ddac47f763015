/*
 * Hosts the support details page. It supplies a navigation id and a toolbar label. On view
 * creation it builds a SupportPageVm through the factory, passes it the app and an analytics
 * delegate, sets observers, and then attaches the view model's card adapter to the recycler. The
 * view model must be created and initialised before setObservers runs and before its cardAdapter
 * is handed to the recycler.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R
import app.core.AnalyticsDelegate
import app.core.Arithmetic
import app.core.CardHolderFragment
import app.core.CharCursor
import app.core.CipherSeed
import app.core.CodePointCategory
import app.core.GenericViewModelFactory
import app.core.IconDescriptor
import app.core.IntMath
import app.core.StringDecoder
import app.core.SupportPageVmFactory

class SupportPageFragment : CardHolderFragment() {

    companion object {
        @JvmField
        val NAV_ID: String = StringDecoder.decode("", (CipherSeed.current() xor 0x5e7d).toShort())
    }
    override var navId: String = run {
        // Decode the obfuscated navigation id
        val key = (CipherSeed.current() xor 0x394a).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val category = CodePointCategory.of(c)
            val decoded = category.byteLength(c)
            // The offset combines the key with itself and then with the position before the
            // character's value is added.
            codes[count] = category.toCodePoint(
                Arithmetic.combine(Arithmetic.combine(key.toInt(), key.toInt()), count) + decoded
            )
            count = IntMath.sum(count, 1)
        }
        String(codes, 0, count)
    }

    override val toolBarContents = IconDescriptor(
        labelRes = R.string.profile_support_header,
        gravity = 8,
        padding = 0
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel =  ViewModelProviders.of(this,  GenericViewModelFactory(SupportPageVmFactory(this))) .get(SupportPageVm::class.java)

        // The cast holds because the provider was asked for SupportPageVm on the line above.
        val vm = baseViewModel as SupportPageVm
        vm.init(
            app,
            app.dispatch(161157) as AnalyticsDelegate
        )
        super.setObservers()
        recycler.dispatch(92157, vm.cardAdapter)
    }
}
