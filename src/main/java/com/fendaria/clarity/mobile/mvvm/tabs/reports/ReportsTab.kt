/*
 * Shows a card list: the companion decodes the tab and navigation ids once, when the class is
 * loaded, and each instance decodes its own navId when it is constructed. onViewCreated then
 * builds the view model through a wrapped presenter factory and initialises it with the app and
 * its cached repository. It attaches observers and finally hands the view model's card adapter to
 * the recycler.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.reports

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.core.AppException
import app.core.CardHolderHost
import app.core.CharCursor
import app.core.CharMapper
import app.core.FactoryWrapper
import app.core.IntOps
import app.core.KeepApi
import app.core.MessageDecoder
import app.core.NumMix
import app.core.ReportsTabPresenter
import app.core.SeedProvider
import app.core.SeedSource
import app.core.TextDecoder
import app.core.IconDescriptor

@KeepApi
class ReportsTab : CardHolderHost() {
    companion object{
        @KeepApi
        @JvmField
        val TAB_ID: String

        @KeepApi
        @JvmField
        val NAV_ID: String

        // The ids are stored encoded and decoded when the class is loaded
        init {
            // toShort().toInt() cuts both key and offset to 16 bits and sign-extends them, so they
            // lie in -32768..32767; for example 0x18000 becomes -32768.
            val key = (SeedSource.current() xor 0x7d53).toShort().toInt()
            val offset = NumMix.combine(SeedSource.current(), 5655).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val mapper = CharMapper.forChar(c)
                // Each character's code is shifted down by key plus its index and then by offset,
                // so position matters: with key 10 and offset 3, code 100 at index 2 becomes 100 -
                // 12 - 3 = 85. count serves as both index and output length.
                codes[count] = mapper.fromCode(mapper.toCode(c) - (key + count) - offset)
                count++
            }
            TAB_ID = String(codes, 0, count)
            NAV_ID = StringDecoder.decode("", NumMix.combine(SeedSource.current(), 27014).toShort(),
                (SeedSource.current() xor 0x6732).toShort())
        }
    }

    @KeepApi
    override var navId: String = run {
        // This runs once per instance at construction, unlike the companion ids. Here offset is
        // added rather than subtracted, so key 10, offset 3, index 2 and code 100 give 91.
        val key = (SeedProvider.current() xor -1845).toShort().toInt()
        val offset = (SeedProvider.current() xor 0xffffed75.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val mapper = CharMapper.forChar(c)
            codes[count] = mapper.fromCode(mapper.toCode(c) - (key + count) + offset)
            count = IntOps.add(count, 1)
        }
        String(codes, 0, count)
    }

    @KeepApi
    override val toolBarContents: IconDescriptor = IconDescriptor.defaults()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val provider = ReportsTabPresenter(this)
        val dataModel = ViewModelProviders.of(this, FactoryWrapper(provider))
        baseViewModel = dataModel.get(ReportsTabVm::class.java)
        // A null view model stops setup with an AppException whose message is decoded from the
        // stored string. The cast below fails with ClassCastException if the factory yields
        // another type.
        val baseVm = baseViewModel?: throw AppException(
            MessageDecoder.decode("", NumMix.combine(SeedSource.current(), 13427).toShort()))
        val viewModel = baseVm as ReportsTabVm
        viewModel.init(app,app.getCachedRepo())
        // Observers are attached only after baseViewModel is assigned and init has run.
        super.setObservers()
        recycler.setAdapter(viewModel.getCardAdapter())
    }
}
