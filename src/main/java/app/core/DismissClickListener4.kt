/*
 * Dismisses the dialog whose button was clicked: onClick routes through dispatch, which dismisses
 * only when the key-reduced code of 305852 is 2729.
 */
package app.core

import android.content.DialogInterface

object DismissClickListener4 : DialogInterface.OnClickListener {
    fun dispatch(i: Int, vararg objects: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2729 -> {
                val dialogInterface = objects[0] as DialogInterface
                // The button index is cast but otherwise unused, so a non-Int second argument
                // throws.
                objects[1] as Int

                dialogInterface.dismiss()
                return null
            }

            else -> return null
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        dispatch(305852, dialog, which)
    }
}
