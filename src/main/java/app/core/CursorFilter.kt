/*
 * Adapts android.widget.Filter callbacks by forwarding each override to invoke with a numeric
 * code, whose remainder modulo a value derived from KeyState.key() picks a branch. Branches
 * delegate to source through dispatch: one turns a cursor into text, one wraps a fetched cursor in
 * FilterResults, and one hands a new result cursor to source. A companion helper copies
 * predicate-accepted array items into a collection.
 */
package app.core

import android.database.Cursor
import android.widget.Filter

@KeepMarker4 class CursorFilter(var source: Dispatcher8) : Filter() {
    /**
     * The branch depends on both fnCode and the runtime key, so an unmatched remainder returns
     * null.
     */
    operator fun invoke(fnCode: Int, vararg args: Any?): Any? = when (fnCode % (0x4F9F5F50 xor KeyState.key())) {
        3 -> {
            val c = args[0] as Cursor?
            source.dispatch(284193, c) as CharSequence?
        }

        4 -> {
            val p = args[0] as CharSequence?
            var cursor = source.dispatch(319763, p) as Cursor?
            val r = FilterResults()
            // A null cursor gives a count of zero and null values, so an empty result is still
            // published.
            if (cursor != null) {
                r.count = cursor.count
            } else {
                r.count = 0
                cursor = null
            }
            r.values = cursor
            r
        }

        5 -> {
            val p = args[0] as CharSequence?
            val r = args[1] as FilterResults
            val old = source.dispatch(327011) as Cursor?
            val rc = r.values
            // only close the previous cursor when a different one replaces it
            if (rc != null && rc !== old) source.dispatch(334302, rc as Cursor)
            null
        }
        else -> null
    }

    override fun convertResultToString(resultValue: Any?): CharSequence? =
        this(260919, resultValue) as CharSequence?

    override fun performFiltering(constraint: CharSequence?): FilterResults? =
        this(260920, constraint) as FilterResults?

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) { this(356846, constraint, results) }

    companion object {
        @JvmStatic
        fun collectMatching(fnCode: Int, vararg args: Any?): Any? = when (fnCode % (0x4F9F5F50 xor KeyState.key())) {

            2 -> {
                val items = args[0] as Array<Any?>
                val dest = args[1] as MutableCollection<Any?>
                val pred = args[2] as Dispatchable16<*, *>
                // Accepted items are added in array order, and dest is returned.
                for (i in items.indices) {
                    val item = items[i]
                    if (pred.dispatch(262214, item) as Boolean) dest.add(item)
                }
                dest
            }
            else -> null
        }
    }
}
