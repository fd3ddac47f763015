/*
 * Click listener for a list dialog. On a tap it looks up the target fragment's view model and, if
 * that accepts string picks, reports the chosen item together with the dialog's title and message.
 * It then dismisses the dialog. onClick goes through the same id-reduced dispatcher as dispatch.
 */
package app.core

import android.content.DialogInterface

@KeepMarker4
class ChoiceDialogListener(
    @JvmField val fragment: ConfirmDialogFragment,
    @JvmField val items: Array<String>?,
    @JvmField val title: String?,
    @JvmField val message: String?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, index: Int) {
        handle(313526, dialog, index)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeySource.current())) {
            2729 -> {
                val dialog = args[0] as DialogInterface
                val index = args[1] as Int
                // Both casts fall back to null instead of throwing, so a missing or different
                // fragment or view model only skips the report; the dialog still closes.
                val dialogFragment = fragment.targetFragment as? CardFragment2
                val viewModel = dialogFragment?.baseViewModel as? StringPickerListener
                if (items != null && viewModel != null) {
                    // index comes straight from the dialog's click callback and is used as the
                    // position in items.
                    viewModel.onStringPicker(items[index], title, message)
                }
                dialog.dismiss()
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun pairDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeySource.current())) {
                // Builds a TextPair from two nullable strings; any other remainder yields null.
                2 -> TextPair(args[0] as String?, args[1] as String?)
                else -> null
            }
        }
    }

}
