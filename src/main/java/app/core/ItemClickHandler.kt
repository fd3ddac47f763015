/*
 * Item-click listener for a multi-choice list in an alert dialog. On each tap it copies the list
 * view's checked state for that position into the shared checkedItems array, when that array
 * exists. It then reports the dialog, the position and the new state to the multi-choice listener.
 * The companion holds a separate helper that turns a character sequence into a list of its
 * characters.
 */
package app.core

import android.view.View
import android.widget.AdapterView

@KeepMarker4
open class ItemClickHandler(
    @JvmField val state: AlertParams,
    @JvmField val listView: StyledListView,
    @JvmField val host: AlertController
) : AdapterView.OnItemClickListener {

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeySource.current())) {
            2776 -> {
                // The position is the third argument, matching the order parent, view, position,
                // id that onItemClick passes.
                val index = args[2] as Int
                // checkedItems may be null; when present it is kept in step with what the list
                // view shows as checked.
                state.checkedItems?.let {
                    it[index] = listView.isItemChecked(index)
                }
                // The listener is asserted non-null, so one must be set before any item click
                // arrives.
                state.onMultiChoiceListener!!.onClick(
                    host.dialog,
                    index,
                    listView.isItemChecked(index)
                )
                null
            }
            else -> null
        }
    }

    @KeepMarker4
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        handle(
            144745,
            parent,
            view,
            position,
            id
        )
    }

    companion object {
        // Turns a character sequence into a list of its characters.
        @JvmStatic
        fun charListDispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeySource.current())) {
                2 -> {
                    val sequence = args[0] as CharSequence
                    // Short inputs skip the general builder: length 0 gives the shared empty list
                    // and length 1 a singleton, e.g. "a" gives ['a'].
                    when (sequence.length) {
                        0 -> EmptyListHolder.instance
                        1 -> ListUtils.singletonList(sequence[0])
                        else -> SequenceLists.build(356845, sequence) as List<*>?
                    }
                }
                else -> null
            }
        }
    }
}
