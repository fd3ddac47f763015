/*
 * Handles the positive button of a MessageDialogFragment: marks the fragment confirmed, reports
 * its two texts to any listener, then dismisses the dialog. A companion helper copies BitFlags4
 * values into an int array.
 */
package app.core

import android.content.DialogInterface

@KeepMarker4
internal class OkClickListener(@JvmField val owner: MessageDialogFragment) : DialogInterface.OnClickListener {
    private fun onOk(dialog: DialogInterface) {
        // Set before the listener runs, so the callback already sees the dialog as confirmed; a
        // null listener skips only the notification.
        owner.confirmed = true
        val listener = owner.listener
        listener?.messageListenerOnOk(owner.primaryText, owner.secondaryText)
        dialog.dismiss()
    }

    // Routes keyed calls to this class's members; unknown keys yield null.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            2729 -> {
                onClick(args[0] as DialogInterface, args[1] as Int)
                null
            }
            else -> null
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        onOk(dialog)
    }

    companion object {
        @JvmStatic
        fun toIntArray(collection: Collection<BitFlags4>): IntArray {
            val values = IntArrayFactory.dispatchStatic(138135, collection.size) as IntArray
            var index = 0
            val iterator = collection.iterator()
            while (iterator.hasNext()) {
                // Element i of the iteration lands at index i.
                values[index] = iterator.next().value
                index++
            }
            return values
        }
    }
}
