/*
 * Turns a click into a fragment launch request on a profile tab view model. The click handler
 * builds a string one code point at a time, mixing a key with each point's position, and posts the
 * resulting FragmentLaunchRequest to the view model's launchFragment. Dispatch code 29 triggers
 * the click, and the companion wraps a fresh AccessibilityRecord.
 */
package app.core

import android.view.accessibility.AccessibilityRecord
import com.fendaria.clarity.mobile.mvvm.tabs.profile.ProfileTabVm

@KeepMarker4
class ProfileTabFragmentAction @KeepMarker4 constructor(val viewModel: ProfileTabVm, primary: Int, secondary: Int) : ScreenViewModel(primary, secondary) {

    override fun onClickAction() {
        val key = KeyMix.mix(ShiftKey.get(), 23459).toShort()
        // There is one slot per source character, which is enough because a text never has more
        // code points than characters.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val glyph = Glyph.of(code)
            // Each output code point depends on the key, added twice, on its position count, and
            // on the decoded input point.
            codes[count] = glyph.encode(key + key + count + glyph.decode(code))
            count++
        }
        // Only the first count slots are used, so unused slots left over from surrogate pairs are
        // dropped.
        val decoded = String(codes, 0, count)
        viewModel.launchFragment.postValue(FragmentLaunchRequest(decoded))
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            29 -> {
                this.onClickAction()
                null
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                // AccessibilityRecord.obtain takes a record from a shared pool rather than always
                // allocating a new one.
                2 -> AccessibilityRecordWrapper(AccessibilityRecord.obtain())
                else -> null
            }
        }
    }
}
