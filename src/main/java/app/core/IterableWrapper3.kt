/*
 * Adapts any Iterable to ItemSequence by returning the wrapped iterable's own iterator on each
 * iterator() call.
 */
package app.core

@Preserved
class IterableWrapper3(@JvmField val items: Iterable<*>) : ItemSequence<Any?> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            2334 -> items.iterator()
            else -> null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @Preserved
    override fun iterator(): Iterator<Any?> {
        @Suppress("UNCHECKED_CAST")
        return handle(132792) as Iterator<Any?>
    }
}
