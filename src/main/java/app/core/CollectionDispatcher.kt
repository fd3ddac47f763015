/*
 * Reduces each call id modulo a key-derived divisor; remainder 4 hands the collection argument to
 * the holder argument's dispatch, any other remainder returns null.
 */
package app.core

abstract class CollectionDispatcher {
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                val holder = args[0] as Holder3
                val items = args[1] as Collection<*>
                holder.dispatch(100621, items)
                return null
            }
            else -> return null
        }
    }

    open fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

}
