/*
 * When the observed value is a list and the fragment still has an activity, passes the list and
 * the stored callback to showStores on the UI thread.
 */
package app.core

import androidx.lifecycle.Observer

@Keep
internal class FragmentObserver2<T>(
    @JvmField val fragment: StoreLocatorFragment,
    @JvmField val callback: GroupView
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        // Null ends the call, but a non-null value that isn't an ArrayList throws
        // ClassCastException.
        val items = result as ArrayList<*>? ?: return
        val host = fragment.activity ?: return

        host.runOnUiThread {
            fragment.showStores(items, callback)
        }
    }

    companion object {
        @JvmStatic
        fun parseByte(input: String): Byte = input.toByte()
    }
}
