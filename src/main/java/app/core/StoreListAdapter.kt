/*
 * Shows a list of store locations, one TextRowHolder per entry. Each row is inflated from a store
 * item layout and gets the shared listener.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendaria.clarity.mobile.R

@Keep
class StoreListAdapter(
    val stores: ArrayList<StoreLocation>,
    val context: Context,
    val listener: MessageViewModel
) : ObservableAdapter<TextRowHolder>() {

    override fun getItemCount() =
        stores.size

    /**
     * Positions index stores directly, so the count reported above must match the list at bind
     * time.
     */
    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        holder.bind(stores[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextRowHolder {
        // Falls back to an empty view when no inflater or layout is available
        val view = LayoutInflater.from(context)?.inflate(
            R.layout.walgreens_store_locator_store_item,
            parent,
            false
        ) ?: View(context)
        // Every holder receives the same listener instance.
        return TextRowHolder(view, listener)
    }

}
