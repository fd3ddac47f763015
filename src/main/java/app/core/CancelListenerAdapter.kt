/*
 * Forwards dialog cancellation to the owning DialogFragmentBase, passing the owner's own dialog
 * rather than the one the listener receives. The call is skipped when the owner has no dialog.
 */
package app.core

import android.annotation.SuppressLint
import android.content.DialogInterface

@Keep2
open class CancelListenerAdapter(val owner: DialogFragmentBase) :
    DialogInterface.OnCancelListener {

    @SuppressLint("SyntheticAccessor")
    @Keep2
    override fun onCancel(dialog: DialogInterface?) {
        if (owner.dialog != null) {
            owner.onCancel(dialog = owner.dialog)
        }
    }

    private fun dispatchCancel(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            // Acts like onCancel: the dialog argument is read, but the owner's dialog is what gets
            // passed on.
            2722 -> {
                val dialog = os[0] as DialogInterface?
                if (owner.dialog != null) {
                    val fragment = owner
                    fragment.onCancel(fragment.dialog)
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCancel(i, *os)

    companion object {
        @Keep2
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val inputs = os[0] as FloatArray
                    val transform = os[1] as Dispatchable16<*, *>
                    val destination = ArrayList<Any?>()
                    // Each float goes through the transform to produce an Iterable, which is sent
                    // to ListUtils.dispatch together with the shared destination list. The Boolean
                    // result of that call is discarded, and an empty array returns an empty list.
                    for (element in inputs) {
                        ListUtils.dispatch(57559, destination, transform.dispatch(62690, element) as Iterable<*>) as Boolean
                    }
                    return destination
                }
                else -> return null
            }
        }
    }
}
