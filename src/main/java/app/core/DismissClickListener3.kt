/*
 * Dialog click listener that dismisses the dialog it receives for whichever button was clicked.
 * onClick routes through an id-keyed handler that always returns null.
 */
package app.core

import android.content.DialogInterface

object DismissClickListener3 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) { handleClick(263645, di, which) }
    operator fun invoke(id: Int, vararg args: Any?): Any? = handleClick(id, *args)

    private fun handleClick(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor Constants3.key())) {
            2729 -> {
                val dialog = args[0] as DialogInterface
                args[1] as Int
                // The dismiss applies to the dialog passed to onClick.
                dialog.dismiss()
            }
        }
        return null
    }
}
