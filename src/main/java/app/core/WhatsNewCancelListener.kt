package app.core

import android.content.DialogInterface
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog

class WhatsNewCancelListener(
    private val host: NotificationPrefsController,
    private val dialog: WhatsNewDialog?,
    private val fragmentTag: String
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialogInterface: DialogInterface?) {
        dialog?.updateCurrentFragment(fragmentTag)
        host.dialog = null
    }

    companion object {

        /**
         * Returns the last elements of the array that match the given [predicate].
         * If the last element does not match, an empty list is returned.
         */
        public inline fun LongArray.takeLastWhile(predicate: (Long) -> Boolean): List<Long> {
            for (index in lastIndex downTo 0) {
                if (!predicate(get(index))) {
                    return drop(index + 1)
                }
            }
            return toList()
        }
    }

}
