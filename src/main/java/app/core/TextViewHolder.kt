/*
 * Lambda object that, when dispatched with remainder 948, finds one TextView inside the owning
 * TextRowHolder's item view; any other selector is passed to LambdaBase. The companion's joinTo
 * writes the prefix, the separated elements, an optional truncation marker and the postfix into an
 * Appendable.
 */
package app.core

import android.widget.TextView

@KeepMarker4
class TextViewHolder(@JvmField val owner: TextRowHolder) : LambdaBase<TextView>(0),
    Invoker13<TextView> {
    override fun dispatch(flags: Int, vararg args: Any?): Any? {
        return findStoreHoursView(flags, *args)
    }

    private fun findStoreHoursView(flags: Int, vararg args: Any?): Any? {
        val selector = flags % (0x4f9f5f50 xor KeyState.key())
        // super.dispatch receives the reduced selector, not the original flags value.
        if (selector != 948) return super.dispatch(selector, *args)
        val view: TextView =
            owner.itemView.findViewById(com.fendaria.clarity.mobile.R.id.walgreens_store_locator_item_store_hours)
        return view
    }

    companion object {
        @JvmStatic
        fun joinTo(flags: Int, vararg args: Any?): Any? {
            if (flags % (0x4f9f5f50 xor KeyState.key()) != 2) return null
            val iterable = args[0] as Iterable<*>
            val appendable = args[1] as Appendable
            val separator = args[2] as CharSequence
            val prefix = args[3] as CharSequence
            val postfix = args[4] as CharSequence
            val limit = args[5] as Int
            val truncated = args[6] as CharSequence
            val transform = args[7] as Dispatchable16<*, *>?
            appendable.append(prefix)
            // count includes the element that trips the limit. Example: limit 2 over [a, b, c]
            // appends a, sep, b, sep, then breaks at count 3, giving prefix a sep b sep truncated
            // postfix.
            var count = 0
            for (element in iterable) {
                count += 1
                if (count > 1) {
                    appendable.append(separator)
                }
                // A negative limit disables truncation, so every element is appended.
                if (limit < 0 || count <= limit) {
                    BuilderFinisher.appendElement(appendable, element, transform)
                } else {
                    break
                }
            }
            if (limit >= 0 && count > limit) {
                appendable.append(truncated)
            }
            appendable.append(postfix)
            // The same Appendable is returned so callers can keep appending.
            return appendable
        }
    }
}
