/*
 * Maps an int to a KeyedItem through a coded dispatch call, and offers a helper that stores a
 * value in a SparseArray.
 */
package app.core

import android.util.SparseArray

class SparseArrayPutter : Dispatcher147<KeyedItem> {
    override fun map(value: Int): KeyedItem? {
        return KeyedItem.dispatch(103602, value) as KeyedItem?
    }

    companion object {
        @JvmStatic
        fun getOutgoing(printer: SparseArray<Any?>, key: Int, value: Any?) {
            // put replaces any value already stored under key.
            printer.put(key, value)
        }
    }
}
