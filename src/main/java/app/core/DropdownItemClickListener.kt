/*
 * Handles item clicks in a dropdown popup by selecting the clicked position on the popup's
 * spinner, forwarding a performItemClick to the spinner when it has its own item click listener,
 * and then dismissing the popup. onItemClick passes parent, view, position and id to handle in
 * that order. The companion adds a helper that maps array elements together with their index and
 * keeps only the non-null results.
 */
package app.core

import android.view.View
import android.widget.AdapterView

@Keep
open class DropdownItemClickListener(
    @JvmField val popup: DropdownPopup,
    @JvmField val owner: SpinnerView
) : AdapterView.OnItemClickListener {

    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            // Reads args[1] as the clicked view and args[2] as the position, matching the argument
            // order that onItemClick uses.
            2776 -> {
                val clickedView = args[1] as View?
                val position = args[2] as Int
                popup.spinner.setSelection(position)
                // The click is forwarded only when a listener is set, with the adapter's id for
                // that position; the selection above happens either way.
                if (popup.spinner.onItemClickListener != null) {
                    val popup = this.popup
                    popup.spinner.performItemClick(clickedView, position, popup.adapter.getItemId(position))
                }
                // Dismissal comes after selection and click forwarding, whether or not a listener
                // exists.
                this.popup.dismiss()
                return null
            }
            else -> return null
        }
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @Keep
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        handle(325084, parent, view, position, id)
    }

    companion object {
        @JvmStatic
        fun call(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Maps each element with its index, keeping only non-null results.
                    val items = args[0] as Array<*>
                    val transform = args[1] as BinaryOp<Any?, Any?, Any?>
                    val collection: MutableCollection<Any?> = ArrayList()
                    val length = items.size
                    var position = 0
                    var index = 0
                    while (position < length) {
                        val item = items[position]
                        // The index runs alongside the position, both starting at zero; for [a, b,
                        // c] with a transform that returns null for b, the calls get indices 0, 1
                        // and 2, and the list holds the two non-null results in order. An empty
                        // array gives an empty list.
                        val nextIndex = IntMath2.add(index, 1)
                        val mapped = transform.invoke(index, item)
                        if (mapped != null) {
                            collection.add(mapped)
                        }
                        position = IntSum.add(position, 1)
                        index = nextIndex
                    }
                    return collection
                }
                else -> return null
            }
        }
    }
}
