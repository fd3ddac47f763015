/*
 * Wraps a serializable array of items and answers dispatch codes: one returns the array itself,
 * another folds the items pairwise into a single combined item.
 */
package app.core

import java.io.Serializable

class ItemArray constructor(@JvmField val items : Array<Dispatchable134>) : Serializable {
    /**
     * Codes are reduced modulo a value derived from KeyState.current() before matching; unmatched
     * ones yield null.
     */
    fun dispatch(action: Int, vararg args: Any?): Any? = when (action % (0x4f9f5f50 xor KeyState.current())) {
        1 -> this.items
        4 -> {
            // folds all items into one, starting from the shared default
            var combined : Dispatchable134 = Defaults2.INSTANCE;
            for (item: Dispatchable134 in this.items)
            {
                combined = (combined.dispatch(146307, item) as Dispatchable134);
            }

            combined
        }
        else -> null;
    }

    companion object {
        private const val serialVersionUID : Long = 0
    }
}
