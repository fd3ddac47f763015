package app.core

import java.io.Serializable

class ItemArray constructor(@JvmField val items : Array<ShortArrayIterator>) : Serializable {
    fun dispatch(action: Int, vararg args: Any?): Any? = when (action % (0x4f9f5f50 xor KeyState.current())) {
        1 -> this.items
        4 -> {
            // folds all items into one, starting from the shared default
            var combined : ShortArrayIterator = Defaults2.INSTANCE;
            for (item: ShortArrayIterator in this.items)
            {
                combined = (combined.dispatch(146307, item) as ShortArrayIterator);
            }

            combined
        }
        else -> null;
    }

    companion object {
        private const val serialVersionUID : Long = 0
    }
}
