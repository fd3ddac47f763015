/*
 * Shows the profile tab: once its view exists it gets a fragment-scoped view model through a
 * factory and hands it to the base class. It then initializes it with the app and its dispatcher,
 * registers the base observers, puts the card adapter in the recycler and loads data. Its
 * identifiers are built by shifting each code point of a literal with seed-derived keys.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.core.ArithmeticKt
import app.core.CharCursor
import app.core.CodePointCategory
import app.core.GenericViewModelFactory
import app.core.IconDescriptor
import app.core.InsetRectAdjuster
import app.core.IntMath2
import app.core.ProfileTabVmFactory
import app.core.RandomSeeds
import app.core.RandomSource
import app.core.SettingsRefreshBase
import com.fendaria.clarity.mobile.R

class ProfileTab : SettingsRefreshBase() {

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileTabVm

    override val toolBarContents: IconDescriptor = IconDescriptor(labelRes = R.string.tabs_profile, gravity = 8, padding = 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vmFactory = ProfileTabVmFactory(this)
        // Scoped to this fragment's ViewModelStore, so a recreated view gets the same instance
        // back while that store lives, and the factory runs only when none exists yet.
        var vm = ViewModelProviders.of(this, GenericViewModelFactory(vmFactory)).get(ProfileTabVm::class.java)
        baseViewModel = vm
        // Same object as vm, cast back to its concrete type; the cast holds because the provider
        // was asked for ProfileTabVm.
        viewModel = baseViewModel as ProfileTabVm
        // Runs before the card adapter is read and before initData, so both see an initialized
        // view model.
        viewModel.init(app, app.dispatcher)
        super.setObservers()
        recycler.adapter = viewModel.cardAdapter
        // 0 is View.VISIBLE.
        recycler.visibility = 0
        recycler.addItemDecoration(InsetRectAdjuster(75))
        viewModel.initData()
    }

    // Decoded from the shifted code points of the literal
    override var navId: String = run {
        // The key is the current seed XORed with a constant and cut to 16 bits; each code point
        // below is shifted by three times the key plus its position.
        val key = (RandomSeeds.current() xor 0x4e69).toShort()
        // Sized by the literal's char count, an upper bound on the number of code points read, so
        // only the first index slots end up used.
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val category = CodePointCategory.of(codePoint)
            val offset = category.byteLength(codePoint)
            decoded[index] = category.toCodePoint(offset - IntMath2.add(key + key + key, index))
            index = IntMath2.add(index, 1)
        }
        String(decoded, 0, index)
    }

    companion object {
        // Decoded from the shifted code points of the literal
        @JvmField
        val TAB_ID: String = run {
            val first = (RandomSeeds.current() xor 0x16c3).toShort()
            val second = (RandomSeeds.current() xor 0x2fe0).toShort()
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val category = CodePointCategory.of(codePoint)
                val offset = category.byteLength(codePoint)
                decoded[index] = category.toCodePoint(IntMath2.add(first.toInt(), index) + offset + second)
                index = ArithmeticKt.add(index, 1)
            }
            String(decoded, 0, index)
        }

        // Decoded from the shifted code points of the literal
        @JvmField
        val NAV_ID_PROFILE: String = run {
            // Keys come from RandomSource rather than RandomSeeds; each code point is the offset
            // minus the first key and position, plus the second key.
            val first = (RandomSource.current() xor 0x35df).toShort()
            val second = (RandomSource.current() xor 0x1db1).toShort()
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val category = CodePointCategory.of(codePoint)
                decoded[index] = category.toCodePoint(category.byteLength(codePoint) - (first + index) + second)
                index++
            }
            String(decoded, 0, index)
        }
    }
}
