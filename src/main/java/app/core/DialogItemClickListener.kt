/*
 * Connects an AdapterView item click to an alert dialog. onItemClick forwards through the
 * code-checked handler, which notifies the listener held in the AlertParams and closes the
 * controller's dialog unless it is single-choice. The companion filters a ShortArray by a
 * predicate.
 */
package app.core

import android.view.View
import android.widget.AdapterView

@Keep2
open class DialogItemClickListener(val dialog: AlertParams, val adapter: AlertController) : AdapterView.OnItemClickListener {

    private fun handleItemClick(i: Int, vararg args: Any?): Any? {
        if (i % (0x4f9f5f50 xor KeyState.key()) != 2776) {
            return null
        }
        args[0] as AdapterView<*>?
        args[1] as View?
        val position = args[2] as Int
        args[3] as Long
        // The listener must be set, since a null one throws here; it receives the controller's
        // dialog and the clicked position, and the row id is ignored.
        this.dialog.onItemClickListener!!.onClick(this.adapter.dialog, position)
        if (!this.dialog.isSingleChoice) {
            this.adapter.dialog.dismiss()
        }
        return null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleItemClick(i, *args)
    }

    @Keep2
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        handleItemClick(286714, parent, view, position, id)
    }

    companion object {
        @JvmStatic
        fun filterItems(i: Int, vararg args: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.key()) != 2) {
                return null
            }
            val values = args[0] as ShortArray
            val filter = args[1] as Dispatchable16<*, *>
            val collection = ArrayList<Short>()
            for (s in values) {
                // Kept elements stay in input order, and an empty array yields an empty list.
                if (filter.dispatch(289073, s) as Boolean) {
                    collection.add(s)
                }
            }
            return collection
        }
    }
}
