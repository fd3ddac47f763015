/*
 * Fragment that lists notifications under a toolbar header. Its navigation id, toolbar contents
 * and view setup are all served by one selector, which maps a reduced number to a field read, a
 * field write or the onViewCreated work. Numbers it does not match go to CardHolderFragment's
 * dispatch. View setup builds and initialises a NotificationsViewModel, registers observers and
 * then gives its card adapter to the recycler.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

@Keep2
class NotificationsFragment : CardHolderFragment() {

    /**
     * Computed once per instance from OffsetKey, with each code point shifted by its index plus
     * the two derived keys.
     */
    @Keep2
    @JvmField
    var navIdValue: String = run {
        val first = KeyMix.mix(OffsetKey.value(), -22294).toShort()
        val second = KeyBlend.blend(OffsetKey.value(), -21047).toShort()
        // decodes the initial navigation id
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val shifter = CharShifter.of(point)
            val value = shifter.codeOf(point)
            codes[index] = shifter.charOf(IntPlus.add(first.toInt(), index) + value - second)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * The header uses the notifications header string and passes null as its first argument.
     */
    @Keep2
    @JvmField
    val toolBarContentsValue: IconDescriptor =
        IconDescriptor(null, R.string.profile_notifications_header, 8, 0)

    private fun fragmentDispatch(a: Int, vararg b: Any?): Any? {
        var result: Any? = null
        // The remainder is computed once and handed to super.dispatch for unmatched cases, so the
        // parent sees the reduced value and not the original number.
        val code = a % (0x4f9f5f50 xor Constants3.key())
        when (code) {
            4 -> result = navIdValue
            17 -> navIdValue = b[0] as String
            114 -> {
                // The parent's onViewCreated runs before the view model and recycler are wired.
                val view = b[0] as View
                val bundle = b[1] as Bundle?
                super.onViewCreated(view, bundle)
                val loader = ComponentPartLoader(this)
                val model = ViewModelProviders.of(this, GenericViewModelFactory(loader))
                    .get(NotificationsViewModel::class.java)
                // The model is stored in baseViewModel and then read back with a cast, which
                // succeeds here because the stored value is a NotificationsViewModel.
                baseViewModel = model
                val viewModel = baseViewModel as NotificationsViewModel
                // init receives the app and a Dispatcher55 taken from the app's own selector.
                viewModel.init(app, app.dispatch(65232) as Dispatcher55)
                super.setObservers()
                // The adapter is handed over only after the observers have been set.
                recycler.dispatch(230289, viewModel.cardAdapter)
            }
            185 -> result = toolBarContentsValue
            else -> return super.dispatch(code, *b)
        }
        // Every matched case ends here, so the setter and view-setup branches return null.
        return result
    }

    override fun dispatch(a: Int, vararg b: Any?): Any? {
        return fragmentDispatch(a, *b)
    }

    /**
     * Toolbar contents and the navigation id getter and setter all go through the selector with
     * fixed numbers.
     */
    @Keep2
    override val toolBarContents: IconDescriptor
        get() = fragmentDispatch(180524) as IconDescriptor


    @Keep2
    override var navId: String
        get() = fragmentDispatch(372193) as String
        set(str) {
            fragmentDispatch(329999, str)
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentDispatch(199638, view, savedInstanceState)
    }

    companion object {
        @Keep2
        @JvmField
        val DEFAULT_NAV_ID: String

        /**
         * Runs once when the class loads, lowering each code point by an offset built from
         * OffsetKey through IntPlus and IntSum, plus the code point's index.
         */
        init {
            val shift = (OffsetKey.value() xor -12831).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val shifter = CharShifter.of(point)
                val value = shifter.codeOf(point)
                val offset = IntSum.add(IntPlus.add(shift.toInt(), shift.toInt()), shift.toInt())
                codes[index] = shifter.charOf(value - (offset + index))
                index++
            }
            DEFAULT_NAV_ID = String(codes, 0, index)
        }
    }
}
