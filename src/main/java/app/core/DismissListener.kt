/*
 * Dialog click listener that dismisses its dialog: onClick and dispatch both reach onDialogClick,
 * which reduces the code modulo a value derived from KeyState.key() and dismisses only when the
 * result is 2729.
 */
package app.core

import android.content.DialogInterface

/**
 * Dialog click listener that dismisses its dialog.
 */
@KeepMarker4
object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onDialogClick(213764, dialog, which)
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = onDialogClick(i, *objArr)

    private fun onDialogClick(i: Int, vararg objArr: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2729 -> {
                val dialog = objArr[0] as DialogInterface
                objArr[1] as Int
                dialog.dismiss()
            }
        }
        // Every branch returns null, so dispatch callers get no result.
        return null
    }
}
