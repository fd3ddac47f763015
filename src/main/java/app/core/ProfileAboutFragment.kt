/*
 * Shows the profile about screen. navId, toolBarContents and onViewCreated all route through one
 * key-reduced switch, which reads and writes the stored nav id and returns a fixed toolbar
 * descriptor. On view creation it fetches a ProfileAboutViewModel through a factory, initialises
 * it, registers observers and gives its card adapter to the recycler.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

@Keep2
class ProfileAboutFragment : CardHolderFragment() {

    companion object {
        /**
         * Computed once when the class loads, from KeyState.key() mixed with two constants.
         */
        @Keep2
        @JvmField
        val EMPTY_STRING: String = StringDecoder.decode(
            "",
            MixOps.mix(KeyState.key(), 3595).toShort(),
            MixOps.mix(KeyState.key(), 7560).toShort()
        )
    }

    @Keep2
    @JvmField
    var navIdValue: String

    @Keep2
    @JvmField
    val toolBarValue: IconDescriptor

    init {
        // builds the initial nav id from shifted code points
        val keyValue = DispatchKey.key()
        // The shift comes from DispatchKey.key(), so the resulting nav id depends on that key.
        val shift = ((keyValue or 0x498e) and (keyValue.inv() or 18830.inv())).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            val offset = shifter.offsetOf(codePoint)
            val doubled = AddOps.add(shift, shift)
            // Each code point is its offset minus three times the shift and the position, because
            // doubled + shift is 3 * shift. With shift 5 at index 2, the amount subtracted is 17.
            codePoints[index] = shifter.charFor(offset - (doubled + shift + index))
            index = SumOps.sum(index, 1)
        }
        navIdValue = String(codePoints, 0, index)
        // Uses the about header label with gravity 8 and no padding. The descriptor never changes
        // because the field is a val.
        toolBarValue = IconDescriptor(
            labelRes = R.string.profile_about_header,
            gravity = 8,
            padding = 0
        )
    }

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchKey.key())
        when (i1) {
            4 -> return navIdValue
            // This is the write path for the navId setter. Any String replaces the value built in
            // init.
            17 -> navIdValue = os[0] as String
            114 -> {
                val view = os[0] as View
                val bundle = os[1] as Bundle?
                super.onViewCreated(view, bundle)
                val supplier = AboutModelSupplier(this)
                // ViewModelProviders keeps one ProfileAboutViewModel per fragment scope, so the
                // factory and its supplier only build one when none is held yet.
                val model: ViewModel = ViewModelProviders.of(this, ViewModelFactory(supplier))
                    .get(ProfileAboutViewModel::class.java)
                // baseViewModel is assigned before super.setObservers runs, so that call sees this
                // view model if it reads the field.
                baseViewModel = model as BaseViewModel
                val viewModel = baseViewModel as ProfileAboutViewModel
                // init receives the app and the AppServices obtained from the app's own dispatch.
                viewModel.init(app, app.dispatch(57558) as AppServices)
                super.setObservers()
                // The card adapter reaches the recycler last, after the observers are registered.
                recycler.dispatch(214941, viewModel.cardAdapter)
            }
            185 -> return toolBarValue
            else -> return super.dispatch(i1, *os)
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    @Keep2
    override var navId: String
        get() = dispatchInternal(95929) as String
        set(@Keep2 value) {
            dispatchInternal(69083, value)
        }

    @Keep2
    override val toolBarContents: IconDescriptor
        get() = dispatchInternal(307145) as IconDescriptor

    override fun onViewCreated(@Keep2 view: View, @Keep2 bundle: Bundle?) {
        dispatchInternal(184290, view, bundle)
    }
}
