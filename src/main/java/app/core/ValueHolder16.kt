/*
 * Holds a completion result that other threads can wait for, and provides a static helper that
 * joins a collection of tasks into one task.
 */
package app.core

@KeepMarker4
class ValueHolder16 : Dispatchable124<Unit?> {
    @KeepMarker4
    var state: Completion<Unit?>? = null
    private fun handleEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            // This setter writes the field without taking the lock or notifying waiters, unlike
            // the completing case below.
            2 -> state =
                os[0] as Completion<Unit?>?

            3392 -> {
                // The result is stored and notifyAll is called inside the same monitor, so a
                // thread waiting on this object wakes to find the new state.
                synchronized(this) {
                    state =
                        Completion.of(
                            os[0]
                        )

                    (this as Object).notifyAll()
                }
            }
            1 -> return state
            1092 -> return Defaults2
            else -> return null
        }
        return null
    }

    companion object {

        @JvmStatic
        fun combineFutures(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            4 -> {
                val futures = os[0] as MutableCollection<BaseTask2<*>?>
                // An empty collection yields a boxed result at once, with no listener created.
                if (futures.isEmpty()) {
                    SuspendState2.newBox(
                        337664,
                        null
                    ) as BaseTask2<*>?
                } else {
                    // The whole collection is checked for null before any listener is attached, so
                    // a null entry throws with no task half-registered.
                    for (future in futures) {
                        if (future != null) {
                            continue
                        }
                        val seed = DecodeSeed.get()
                        val key = ((795.inv() and seed) or (seed.inv() and 0x31b)).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val mapper = GlyphMapper.forCodePoint(codePoint)
                            codePoints[count] = mapper.encode(
                                mapper.decode(codePoint) - (OffsetOps.combine(OffsetOps.combine(key, key), key) + count)
                            )
                            count = MixOps.combine(count, 1)
                        }
                        throw NullPointerException(String(codePoints, 0, count))
                    }
                    val outputFuture =
                        CompletableTask<Void?>()

                    // The completer starts with the task count, so three tasks give a count of
                    // three that the output task waits through.
                    val remaining = futures.size
                    val listener =
                        TaskCompleter(
                            remaining, outputFuture
                        )
                    for (future in futures) {
                        // The same completer is registered on every task, so they all feed the
                        // single output task returned below.
                        StopCancelObserver.prepareViews(
                            276266, future,
                            listener
                        )
                    }
                    outputFuture
                }
            }
            else -> null
        }

    }

    override fun dispatch(i: Int, vararg os: Any?): Any? =
        handleEvent(i, *os)


}
