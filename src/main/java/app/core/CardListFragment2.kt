/*
 * Shows a card list whose view model, on each view creation, is fetched as a CardPanel built over
 * CardList2 with MockRangeData, initialised with the app and its content repository, observed and
 * wired to the recycler's adapter; the navigation id and tag are computed from code points at
 * runtime.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

class CardListFragment2 : CardHolderFragment() {
    // Built from encoded code points at runtime
    override var navId: String = run {
        val seed = wqk.i()
        val s = ((seed or -2921) and (seed.inv() or 2920)).toShort()
        val s1 = Oak.Q(wqk.i(), -15180).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.gbk()) {
            val c = reader.Cbk()
            val f = CharCodec.of(c)
            val plP = f.plP(c)
            val shift = s + count
            // Since (a and b) + (a or b) equals a + b, each output code point is the input's plP
            // value plus s plus its position, minus s1.
            codes[count] = f.DlP((shift and plP) + (shift or plP) - s1)
            count = GBi.O(count, 1)
        }
        String(codes, 0, count)
    }
    override val toolBarContents = IconDescriptor(
            labelRes = R.string.generic_goalTimeInRange_title,
            gravity = 8,
            padding = 0
    )

    override fun onViewCreated(
            view: View,
            savedState: Bundle?
    ) {
        super.onViewCreated(
                view,
                savedState
        )
        // The factory lambda runs only when no CardPanel is already held for this fragment, so a
        // retained model keeps its existing CardList2 instead of getting a new one.
        ViewModelProviders.of(
                this,
                GenericViewModelFactory({
                    CardList2(MockRangeData())
                })
        )
                .get(
                        CardPanel::class.java
                )
                .also(
                        ::setBaseViewModel
                )
        // The cast relies on setBaseViewModel having just stored the CardPanel fetched above.
        val viewModel = baseViewModel as CardPanel
        viewModel.init(
                app,
                app.contentRepository
        )
        super.setObservers()
        recycler.setAdapter(viewModel.cardAdapter)
    }

    companion object {
        // Built from encoded code points at runtime
        @JvmField
        val TAG: String = run {
            val seed = cdl.i()
            PvP.h("", (32693.inv() and seed or (seed.inv() and 0x7fb5)).toShort())
        }
    }
}
