/*
 * Supplies the store-name TextView from inside the host row's view on request through dispatch.
 * Codes not handled here go to LambdaBase.
 */
package app.core

import android.widget.TextView
import com.fendaria.clarity.mobile.R

@Kept
class StoreNameViewHolder : LambdaBase<TextView>, ViewProvider<TextView> {
    @JvmField
    val host: TextRowHolder

    constructor(wl: TextRowHolder) : super(0) {
        this.host = wl
    }

    override fun dispatch(
        i: Int, vararg x: Any?
    ): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            // findViewById runs on every call, so the view is not cached, and the result is null
            // if the layout lacks that id.
            948 -> return host.view.findViewById<TextView>(R.id.walgreens_store_locator_item_store_name)

        }
        return super.dispatch(i1, *x)
    }

    companion object {
        // Case 2 tells whether the value is a set that may be modified.
        @JvmStatic
        fun isPlainSet(
            i: Int, vararg x: Any?
        ): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val o = x[0]
                    // A set that is a Tag2 counts only if it is also a MutableMarker; any other
                    // Set passes.
                    return o is Set<*> && (o !is Tag2 || o is MutableMarker)
                }
            }
            return null
        }
    }
}
