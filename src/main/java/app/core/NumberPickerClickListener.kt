/*
 * Handles the confirm click of a number-picker dialog: it reports the chosen value, the displayed
 * labels and the request key and tag to the target fragment's view model, then dismisses the
 * dialog. The companion builds a null-tolerant comparator from natural ordering.
 */
package app.core

import android.content.DialogInterface
import android.widget.NumberPicker

@Keep2
class NumberPickerClickListener(
    val dialogFragment: NumberPickerDialog,
    val picker: NumberPicker,
    val requestKey: String,
    val requestTag: String
) :
    DialogInterface.OnClickListener {

    fun dispatch(i: Int, vararg args: Any?): Any? = key(i, *args)

    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        key(121676, dialog, which)
    }

    private fun key(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
        2729 -> {
            val dialog = args[0] as DialogInterface
            // Clearing focus first lets the picker commit any text still being edited before value
            // is read.
            picker.clearFocus()
            // The safe casts mean that if the target is not a BaseFragment2, or its view model is
            // not a ValuePickerListener2, the callback is skipped, but the dialog is still
            // dismissed.
            val fragment = dialogFragment.targetFragment as? BaseFragment2
            val listener = fragment?.baseViewModel as? ValuePickerListener2
            listener?.onNumberPicker(picker.value, ArrayUtils.toList(picker.displayedValues), requestKey, requestTag)
            dialog.dismiss()
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun newComparator(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
                2 -> {
                    val comparator = ComparableOrdering.naturalOrder()
                    NullSafeComparator(comparator)

                }
                else -> null
            }
        }
    }
}
