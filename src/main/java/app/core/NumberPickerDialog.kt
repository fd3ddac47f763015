/*
 * Builds a dialog around a NumberPicker whose title, range, current value, optional labels and two
 * extra strings come from the fragment's arguments. onCreateDialog sends a fixed code to
 * dispatchInternal, which reduces it by a run-time modulus and picks a branch from the remainder.
 * Branch 16 configures the picker, then feeds the title, the OK and Cancel buttons and the picker
 * into a DialogBuilder and returns the AppDialog it produces. Any other remainder is passed to the
 * base fragment's dispatch.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import com.fendaria.clarity.mobile.R
import app.core.DismissClickListener as cancelListener
import app.core.NumberPickerClickListener

@Keep2
open class NumberPickerDialog : BaseDialogFragment() {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        // The modulus is 0x4f9f5f50 xor DispatchSeed.value(), recomputed on every call. A zero
        // modulus throws ArithmeticException, and a negative i gives a negative remainder that
        // matches no branch here.
        val key = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (key) {
            16 -> {
                val savedInstanceState = os[0] as Bundle?
                val picker =
                    NumberPicker(activity)
                val title = arguments?.getString(titleKey) ?: ""
                // The fallbacks apply only when arguments is null, because Bundle.getInt returns 0
                // for an absent key. With no arguments at all, the range is 0..1 and the value is
                // 0.
                picker.minValue = arguments?.getInt(minValueKey) ?: 0
                picker.maxValue = arguments?.getInt(maxValueKey) ?: 1
                picker.value = arguments?.getInt(valueKey) ?: 0
                // A null array leaves the picker showing plain numbers.
                picker.displayedValues = arguments?.getStringArray(displayedValuesKey)
                val message = arguments?.getString(messageKey) ?: ""
                val selection = arguments?.getString(selectionKey) ?: ""

                val builder = DialogBuilder(picker.context)
                builder.dispatch(188044, title) as DialogBuilder
                // The OK listener receives this fragment, the live picker and both strings, so it
                // can read the chosen value when tapped.
                builder.dispatch(
                    30719,
                    getString(R.string.buttons_ok),
                    NumberPickerClickListener(this@NumberPickerDialog, picker, message, selection)
                ) as DialogBuilder
                builder.dispatch(226398, getString(R.string.buttons_cancel), cancelListener) as DialogBuilder
                builder.dispatch(134327, picker) as DialogBuilder
                // Create the dialog object and return it
                return builder.dispatch(249406) as AppDialog
            }
            else -> return super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    @Keep2
    override fun onCreateDialog(@Keep2 savedInstanceState: Bundle?): Dialog {
        // The result is cast to Dialog, so the branch this code reduces to must return one.
        return dispatchInternal(379879, savedInstanceState) as Dialog
    }

    companion object {
        private val titleKey: String = StringDecoder.decode("", (SeedSource.value() xor 0x4434).toShort())

        private const val minValueKey: String = ""

        private const val valueKey: String = ""

        private const val maxValueKey: String = ""

        private const val displayedValuesKey: String = ""

        private val messageKey: String = StringDecoder.decode("", KeyMixer.mix(SeedSource.value(), 1409).toShort())

        private val selectionKey: String = CharDecoder.decode("", KeyFolder.fold(DispatchSeed.value(), 15147).toShort())
    }
}
