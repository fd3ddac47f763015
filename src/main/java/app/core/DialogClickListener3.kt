package app.core

import android.content.DialogInterface

/**
 * Click relay for a single-choice dialog.
 *
 * Stores the selected index on the fragment, then forwards a positive-button
 * click to the fragment and dismisses the dialog.
 */
open class DialogClickListener3(
    @JvmField val target: SingleChoiceDialogFragment,
) : DialogInterface.OnClickListener {
    fun dispatch(fid: Int, vararg args: Any?): Any? {
        return when (fid % (0x4f9f5f50 xor DispatchSeed.value())) {
            2729 -> {
                val dialog = args[0] as DialogInterface
                val which = args[1] as Int
                target.selectedIndex = which
                target.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                dialog.dismiss()
                null
            }
            else -> null
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        dispatch(152372, dialog, which)
    }

    companion object {
        // Picks an element at an index chosen by the given random source, or null for an empty array.
        @JvmStatic
        fun getElementOrNull(fid: Int, vararg args: Any?): Any? {
            return when (fid % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val a = args[0] as Array<*>
                    val rng = args[1] as Random2
                    if (a.isEmpty()) null else a[rng.dispatch(199536, a.size) as Int]
                }
                else -> null
            }
        }
    }
}
