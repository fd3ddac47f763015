/*
 * Handles a pick in a glucose value dialog. The clicked index selects an entry of values, which
 * becomes a GlucoseValue: an integer when useMgDl is set, otherwise the raw double. That value
 * goes, with title and message, to the target fragment's view model when that view model is a
 * GlucoseValueReceiver, and the dialog is then dismissed.
 */
package app.core

import android.content.DialogInterface

import com.fendaria.clarity.mobile.services.models.GlucoseValue

@KeepMarker4
class GlucoseValueDialogListener(
        @JvmField
        val useMgDl: Boolean,
        @JvmField
        val values: DoubleArray,
        @JvmField
        val title: String,
        @JvmField
        val message: String,
        @JvmField
        val fragmentRef: GlucoseDialogFragment
) : Any(), DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The safe casts turn a missing or differently typed target fragment or view model into a
        // skipped delivery rather than a crash.
        val targetFragment = fragmentRef.getTargetFragment() as? CardFragment2
        val receiver = targetFragment?.baseViewModel as? GlucoseValueReceiver
        val glucoseValue = if (useMgDl) {
            // toInt truncates, so 120.9 becomes 120.
            GlucoseValue(values[which].toInt())
        } else {
            GlucoseValue(values[which])
        }

        if (receiver != null) {
            receiver.onGlucoseValue(glucoseValue, title, message)
        }

        // Throws if the dialog passed in is null; dismissal still happens when no receiver was
        // found.
        dialog!!.dismiss()
    }

    companion object {
        fun ByteArray.forEachByte(actor: Dispatchable16<in Byte?, Unit?>) {
            for (itm in this) {
                actor(itm)
            }
        }
    }
}
