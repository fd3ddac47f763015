/*
 * Forwards a dialog's dismiss event to its owning BaseDialogFragment. The platform callback passes
 * a fixed salt and the dialog to the private onDismiss dispatcher, whose matching branch calls
 * owner.onDismiss.
 */
package app.core

import app.core.KeyState.key

import android.annotation.SuppressLint
import android.content.DialogInterface

@Keep2
open class DismissListener2(@JvmField val owner: BaseDialogFragment) : DialogInterface.OnDismissListener {
    companion object {
        @JvmStatic
        fun singleFloat(salt: Int, vararg args: Any?): Any? {
            return when (salt % (0x4f9f5f50 xor key())) {
                // Returns the only element, or null when the array is empty or holds more than
                // one.
                2 -> (args[0] as FloatArray).singleOrNull()
                else -> null
            }
        }
    }

    private fun onDismiss(
        salt: Int,
        vararg args: Any?
    ): Any? {
        return when (salt % (0x4f9f5f50 xor key())) {
            2_751 -> {
                val dialog = args[0] as DialogInterface?
                if (owner.dialog != null) {
                    owner.onDismiss(owner.dialog!!)
                }
                null
            }
            else -> null
        }
    }

    fun dispatch(salt: Int, vararg args: Any?): Any? = onDismiss(salt, *args)

    @Keep2
    @SuppressLint("SyntheticAccessor")
    override fun onDismiss(dialog: DialogInterface?) {
        onDismiss(79_491, dialog)
    }
}
