/*
 * Gathers pending values for one context tag, then either stores them in the graph's key index or
 * passes them to AbstractValueFactory. A static helper finds the first matching byte.
 */
package app.core

open class RequestBuffer(val graph: KeyedBindingFactory, val context: Tag) : Invoker48 {
    val pending: ArrayList<Any?> = ArrayList()

    override fun dispatch(cmd: Int, vararg a: Any?): Any? = when (cmd % (0x4f9f5f50 xor KeyState.key())) {
        3566 -> run {
            // An empty list is never stored, so an existing entry for this context is not
            // overwritten with nothing.
            if (!pending.isEmpty()) {
                graph.keyIndex.put(context, pending)
            }
            return@run null
        }
        853 -> run {
            return@run AbstractValueFactory.create(graph.source, a[0] as ClassId, a[1] as Dispatcher158, pending)
        }
        else -> null
    }

    companion object {
        fun indexOfFirst(cmd: Int, vararg a: Any?): Any? = when (cmd % (0x4f9f5f50 xor KeyState.key())) {
            2 -> run {
                val source: ByteArray = a[0] as ByteArray
                // Returns the first index whose byte the predicate accepts, or -1 if none does:
                // bytes 3,7,7 with a test for 7 give 1.
                source.forEachIndexed { i, value ->
                    if ((a[1] as Dispatchable16<*, *>).dispatch(254540, value) as Boolean) return@run i
                }
                -1
            }
            else -> null
        }
    }
}
