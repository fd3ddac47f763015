/*
 * Shows a card list and keeps its view model in a lateinit field. onViewCreated builds the view
 * model through a wrapped provider factory, and if none comes back it decodes an error message and
 * throws. Otherwise it initialises the view model with the app and cached repository, attaches
 * observers and installs the card adapter. The companion decodes TAB_ID through LabelDecoder and
 * NAV_ID_SUMMARY through an inline loop once, at class load, while navId is decoded per instance.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.summary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.core.AppException
import app.core.CardHolderHost
import app.core.CharCursor
import app.core.CharMapper
import app.core.FactoryWrapper
import app.core.IntMath
import app.core.IntOps
import app.core.KeepApi
import app.core.KeySource
import app.core.LabelDecoder
import app.core.NumBlend
import app.core.SeedProvider
import app.core.SummaryTabVmProvider
import app.core.IconDescriptor

@KeepApi
class SummaryTab : CardHolderHost() {
    @KeepApi
    override val toolBarContents: IconDescriptor = IconDescriptor.defaults()

    @KeepApi
    override var navId: String = run {
        // toShort().toInt() truncates both values to a signed 16-bit range.
        val key = (SeedProvider.current() xor -11081).toShort().toInt()
        val offset = (SeedProvider.current() xor 0xffffe7c2.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val mapper = CharMapper.forChar(c)
            // For each character, key plus index is subtracted from the code and the result is
            // combined with offset by IntOps.add. Because the step depends on the index, equal
            // input characters at different positions map to different outputs.
            codes[count] = mapper.fromCode(IntOps.add(mapper.toCode(c) - IntMath.plus(key, count), offset))
            count++
        }
        String(codes, 0, count)
    }

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SummaryTabVm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val provider = SummaryTabVmProvider(this)
        val dataModel = ViewModelProviders.of(this, FactoryWrapper(provider))
        baseViewModel = dataModel.get(SummaryTabVm::class.java)
        val baseVm= baseViewModel?: run {
            // The error message is stored encoded
            val key = (KeySource.current() xor 28302).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val mapper = CharMapper.forChar(c)
                // Here key is added twice, together with the index and the character's code, so
                // key 5, index 1 and code 100 pass 111 to fromCode.
                codes[count] = mapper.fromCode(key + key + count + mapper.toCode(c))
                count = IntOps.add(count, 1)
            }
            throw AppException(String(codes, 0, count))
        }

        // Throws ClassCastException if the factory returned a view model of another type.
        viewModel = baseVm as SummaryTabVm

        viewModel.init(app,app.getCachedRepo())
        // Observers are attached only after the view model is initialised, and the adapter is set
        // last.
        super.setObservers()
        this.recycler.setAdapter(viewModel.getCardAdapter())
    }

    companion object{
        @KeepApi
        @JvmField
        val TAB_ID: String

        @KeepApi
        @JvmField
        val NAV_ID_SUMMARY: String

        // The ids are stored encoded and decoded when the class is loaded
        init {
            // Both the seed-derived value and the xor result are narrowed to shorts before the
            // call.
            TAB_ID = LabelDecoder.decode("", NumBlend.combine(SeedProvider.current(), -7099).toShort(),
                (SeedProvider.current() xor 0xfffff5f8.toInt()).toShort())
            val key = (KeySource.current() xor 692).toShort().toInt()
            val offset = (KeySource.current() xor 10534).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val mapper = CharMapper.forChar(c)
                // Unlike the other loops, key plus index is added to the code rather than
                // subtracted, and offset is added afterwards, so key 5, offset 2, index 1 and code
                // 100 give 108.
                val sum = IntOps.add(key + count, mapper.toCode(c))
                codes[count] = mapper.fromCode(sum + offset)
                count = IntMath.plus(count, 1)
            }
            NAV_ID_SUMMARY = String(codes, 0, count)
        }
    }
}
