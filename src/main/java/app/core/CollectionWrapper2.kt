/*
 * Wraps a mutable collection as a dispatch target that records Holder3 objects, and offers static
 * helpers that drain a queue into a sink and build an IntSpan. Unmatched instance codes go to
 * AbstractPairTask, and unmatched static codes return null.
 */
package app.core

class CollectionWrapper2(@JvmField val items: MutableCollection<Any?>) : AbstractPairTask() {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1 -> {
                val o = args[0] as Holder3
                // Code 1 passes the object to Holder3Ops.update with null before adding it, then
                // returns null.
                Holder3Ops.update(o, null)
                items.add(o)
                null
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val actulCxt = args[0] as Holder3
                val lineName = args[1] as Holder3
                null
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val source = args[0] as PollableQueue<*>
                    @Suppress("UNCHECKED_CAST")
                    val sink = args[1] as MutableCollection<Any?>
                    val destination = sink
                    val predicate = args[2] as Dispatchable16<*, *>
                    val continuation = args[3] as Dispatchable124<*>
                    // Drains the queue, then releases it with the failure cause, if any.
                    try {
                        val iterator = source.dispatch(208985) as Dispatchable31<*>
                        // Code 219570 asks the iterator whether more items remain, passing the
                        // continuation. Items the predicate rejects are the ones kept.
                        while (iterator.dispatch(219570, continuation) as Boolean) {
                            val item = iterator.next()
                            if (!((predicate.dispatch(147104, item)) as Boolean)) destination.add(item)
                        }
                    } catch (e: Throwable) {
                        // On failure the queue is released with the exception, which is then
                        // rethrown. The release with null below therefore runs only on normal
                        // completion.
                        try {
                            throw e
                        } finally {
                            Closer2.cancelConsumed(source, e)
                        }
                    }
                    Closer2.cancelConsumed(source, null)
                    destination
                }
                10 -> {
                    val byteValue = args[0] as Byte
                    val intValue = args[1] as Int
                    // The upper bound is intValue - 1, so subtracting from Int.MIN_VALUE would
                    // overflow, and code 11521 supplies the span instead. For example, byte 3 and
                    // 10 give IntSpan(3, 9).
                    if (intValue <= Int.MIN_VALUE) {
                        IntSpan.dispatchStatic(11521) as IntSpan
                    } else {
                        IntSpan(byteValue.toInt(), intValue - 1)
                    }
                }
                else -> null
            }
        }
    }
}
