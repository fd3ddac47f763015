/*
 * A Runnable that, when run, passes the task's exception result to the listener held by a
 * ListenerTask while holding that object's lock. The companion appends a predicate-filtered
 * selection of a float array to a collection.
 */
package app.core

class ListenerNotifier2(
    val listenerTask: ListenerTask<Any?>,
    val task: BaseTask2<Any?>,
) : Runnable {

    override fun run() {
        notifyListener(3173)
    }

    private fun notifyListener(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                // Holding the lock across both the null check and the call keeps code that changes
                // the listener under the same lock from acting between them.
                synchronized(listenerTask.lock) {
                    if (listenerTask.listener != null) {
                        listenerTask.listener?.dispatch(0x3E5F, task.dispatch(0x49127) as Exception?)
                    }
                }
                null
            }
            else -> null
        }

    fun dispatch(i: Int, vararg args: Any?): Any? =
        notifyListener(i, *args)

    companion object {
        fun copyFloatsIf(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val source = args[0] as FloatArray
                    @Suppress("UNCHECKED_CAST")
                    val dest = args[1] as MutableCollection<Float>
                    @Suppress("UNCHECKED_CAST")
                    val predicate = args[2] as BinaryOp<Any?, Any?, Any?>
                    // For source [1f, 2f, 3f] and a predicate accepting even indices, 1f and 3f
                    // are appended; dest itself is returned, not a copy.
                    for ((idx, element) in source.withIndex()) {
                        if (predicate.invoke(idx, element) as Boolean) {
                            dest.add(element)
                        }
                    }
                    dest
                }
                else -> null
            }
    }
}
