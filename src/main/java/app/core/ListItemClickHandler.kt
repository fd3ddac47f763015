/*
 * Handles ListView item clicks by forwarding every onItemClick to handleItemClick with the fixed
 * id 179278. The companion's resolveSelection decides a selected item from a set of checked items,
 * a primary id, a fallback id and a pending selection. In multi-choice mode it prefers the pending
 * value over whichever of the primary or fallback id is checked. In single-choice mode it folds
 * the pending value into the set and asks QueueKt.singleOrNull for the single remaining element.
 */
package app.core

import android.view.View
import android.widget.AdapterView
import android.widget.ListView

@KeepMarker4
public class ListItemClickHandler(@JvmField public val host: ViewHolder3) : AdapterView.OnItemClickListener {
    @KeepMarker4
    public override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The arguments are passed in the order handleItemClick unpacks them: parent, view,
        // position, id.
        handleItemClick(179278, adapterView, view, position, id)
    }
    public fun dispatch(callsiteId: Int, vararg args: Any?): Any? = handleItemClick(callsiteId, *args)
    private fun handleItemClick(callsiteId: Int, vararg args: Any?): Any? {
        when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
            2776 -> {
                val parent = args[0] as AdapterView<*>?
                val view = args[1] as View?
                val position = args[2] as Int
                val id = args[3] as Long
                // If parent is an AdapterView that is not a ListView, this cast throws
                // ClassCastException.
                val selected = parent as ListView?
                return null
            }
            else -> return null
        }
    }
    public companion object {
        @JvmStatic
        public fun resolveSelection(callsiteId: Int, vararg args: Any?): Any? {
            when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val checkedItems = args[0] as Set<Any?>
                    val primaryId = args[1] as Any
                    val fallbackId = args[2] as Any
                    val pendingSelection = args[3]
                    val isMultiChoice = args[4] as Boolean
                    // In multi-choice mode, for example with checked = {A}, primary A, fallback B:
                    // a pending value of B gives null, a null pending value gives A, and a pending
                    // value of C gives C.
                    val result = if (isMultiChoice) {
                        val selection = when {
                            primaryId in checkedItems -> primaryId
                            fallbackId in checkedItems -> fallbackId
                            else -> null
                        }
                        if (selection == primaryId && pendingSelection == fallbackId) {
                            null
                        } else {
                            pendingSelection ?: selection
                        }
                    } else {
                        // In single-choice mode, when JvmCollectionUtils.addOnlyIfPresent yields
                        // null, the original checked set is used instead.
                        val resolvedItems = if (pendingSelection != null) {
                            JvmCollectionUtils.addOnlyIfPresent(172667, SetMerge.add(checkedItems, pendingSelection)) as Set<Any?>?
                                ?: checkedItems
                        } else {
                            checkedItems
                        }
                        QueueKt.singleOrNull(26867, resolvedItems)
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}
