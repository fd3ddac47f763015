/*
 * Tracks one member of an AwaitGroup. A success decrements the group's shared pending counter, and
 * only the call that reaches zero gathers every deferred's value and hands the list to the
 * callback. A failure goes to the callback first, and if that returns something, it is forwarded
 * and the listener is notified.
 */
package app.core

class PendingDispatcher(
    val pool: AwaitGroup,
    val callback: Cancellable4<Any?>, observer: Cancellable
) : BaseSession2<Cancellable>(observer) {

    @Volatile
    var listener: TaskGroup? = null
    lateinit var result: Dispatcher127
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (val op = i % (0x4F9F5F50 xor KeyState.key())) {
            1298 -> {
                // This re-enters dispatch with the throwable and returns UnitValue.instance
                // whatever that call returned.
                dispatch(203383, os[0] as Throwable?)
                return UnitValue.instance
            }
            25 -> listener = os[0] as TaskGroup?
            24 -> return result
            23 -> return listener
            22 -> {
                val th = os[0] as Throwable?
                if (th != null) {
                    val invoke = callback.dispatch(58729, th)
                    if (invoke != null) {
                        callback.dispatch(44671, invoke)
                        listener?.dispatch(283940)
                    }
                } else if (AwaitGroup.notCompletedUpdater.decrementAndGet(pool) == 0) {
                    // Last pending value completed: hand all collected values to the callback.
                    val target = callback
                    // Only one success can see zero, so the values are gathered once; with three
                    // deferreds, just the third completion does this.
                    val deferreds = pool.deferreds
                    val values = ArrayList<Any?>(deferreds.size)
                    for (index in deferreds.indices) {
                        values.add(deferreds[index].dispatch(258258))
                    }
                    val companion = Completion.Companion
                    target.dispatch(145361, values)
                }
            }
            else -> return super.dispatch(op, *os)
        }
        return null
    }
}
