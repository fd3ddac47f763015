/*
 * A single function object that turns an IndexedItem into a String label. Slot 1 reads the item's
 * value and renders it with TypeRenderer. Slot 1298 calls dispatch again with a new index, and any
 * other slot is handed to LambdaBase.
 */
package app.core

@KeepMarker4
object SettingsLabelMapper : LambdaBase<String>(1), Dispatchable16<IndexedItem, String> {
    private fun dispatchLabel(index: Int, vararg args: Any?): Any? {
        val slot = index % (0x4f9f5f50 xor PrimaryKey.get())
        when (slot) {
            1 -> {
                val item = args[0] as IndexedItem
                val value = item.dispatch(265029) as AbstractValue
                return TypeRenderer.dispatch(264758, value) as String?
            }
            1298 -> {
                // This goes back through dispatchLabel, so the result is whichever slot 180340
                // reduces to.
                return dispatch(180340, args[0] as IndexedItem) as String?
            }
        }
        // The reduced slot, not the original index, is what gets passed to the base class.
        return super.dispatch(slot, *args)
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? = dispatchLabel(index, *args)
}
