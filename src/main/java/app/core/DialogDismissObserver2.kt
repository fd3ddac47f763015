package app.core

import android.database.DataSetObserver

/**
 * Keeps a popup in step with its data set: shows it again when the data changes
 * and dismisses it when the data is invalidated.
 */
@Preserve
open class DialogDismissObserver2(val dialog: DropdownPopup) : DataSetObserver() {
    override fun onInvalidated() {
        dialog.dismiss()
    }

    override fun onChanged() {
        if (dialog.isShowing()) {
            dialog.show()
        }
    }

    companion object {
        // Returns the smaller of the two bytes, compared as unsigned values.
        @JvmStatic
        fun minUnsigned(first: Byte, second: Byte): Byte {
            return if ((first.toInt() and 255).compareTo(second.toInt() and 255) > 0) second else first
        }
    }
}
