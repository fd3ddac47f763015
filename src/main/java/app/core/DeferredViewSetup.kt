/*
 * Runnable that builds a StoreListAdapter from the items, the fragment's context and its view
 * model cast to MessageViewModel, stores it on the fragment, attaches it to the given view and
 * shows the search results view. The companion helper returns null for a one-element list equal to
 * the value WTi.B returns.
 */
package app.core

import android.view.View

class DeferredViewSetup(private val fragment: StoreLocatorFragment, private val items: ArrayList<*>, private val view: GroupView) : Runnable {
    override fun run() {
        val context = fragment.requireContext()
        val model = fragment.viewModel as MessageViewModel
        // requireContext throws when the fragment is not attached, so run must execute while it is
        // attached.
        fragment.adapter = StoreListAdapter(items, context, model)
        this.view.setAdapter(fragment.adapter)
        fragment.searchResultsView.visibility = View.VISIBLE
    }

    companion object {
        fun unwrapSingleton(asList: List<Any>?): List<Any>? = if (asList!= null && asList.size == 1) {
            val element = asList[0]
            val key1 = wqk.i()
            val key2 = wqk.i()
            if (WTi.B("", (((-7275).inv() and key1) or (key1.inv() and 0x1c6a.inv())).toShort(),
                    (((-8164).inv() and key2) or (key2.inv() and 0x1fe3.inv())).toShort()) == element) {
                null
            } else {
                asList
            }
        } else {
            asList
        }
    }
}
