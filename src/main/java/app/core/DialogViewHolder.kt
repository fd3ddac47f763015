/*
 * Forwards a header view's touches through TouchForwarder and exposes show, dismiss and access to
 * the presenter's popup dialog.
 */
package app.core

import android.view.View

open class DialogViewHolder(
    val presenter: DialogPresenter,
    headerView: View
) : TouchForwarder(headerView) {

    companion object {
        @JvmStatic
        fun DoubleArray.forEachValue(process: (Double) -> Unit) {
            for (element in this) {
                process(element)
            }
        }
    }

    fun dismiss(): Boolean {
        presenter.popup.dismiss()
        // Returns true whatever the popup does, so callers get no failure signal from here.
        return true
    }

    fun show(): Boolean {
        presenter.popup.show()
        return true
    }

    fun getDialog(): PopupDialog = presenter.popup.getDialog()

}
