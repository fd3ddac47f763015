/*
 * Wraps a BooleanArray as an ItemSequence whose iterator comes from a static dispatch on the
 * array. Its companion holds a routine that drains a queue into a send target. Every entry point
 * reduces its selector modulo a value mixed from SeedSource.seed() before choosing a branch.
 */
package app.core

@Retained
class BooleanArrayIterable(@JvmField val array: BooleanArray) : ItemSequence<Boolean> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor SeedSource.seed())) {
            2334 -> ChannelHelpersKt.staticDispatch(353005, array) as ReadOnlyIterator2?
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    @Retained
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Boolean> {
        return handle(174999) as Iterator<Boolean>
    }

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor SeedSource.seed())) {
                2 -> {
                    // Arguments arrive by position: the queue, the target, a predicate taking
                    // index and element, and the continuation.
                    val source = os[0] as PollableQueue<*>
                    val target = os[1] as SendTarget
                    val predicate = os[2] as BinaryOp<Any?, Any?, Any?>
                    val continuation = os[3] as TaskContinuation
                    try {
                        val cursor = source.dispatch(362465) as ReceiveCursor
                        var index = 0
                        // Each step asks the cursor for another element through the continuation.
                        // The index counts from zero for every element received, and only elements
                        // the predicate accepts are sent to the target.
                        while (cursor.dispatch(165852, continuation) as Boolean) {
                            val element = cursor.next()
                            val nextIndex = index + 1
                            val item = IndexedItem(index, element)
                            val itemIndex = item.index
                            val value = item.value
                            if (predicate.invoke(itemIndex, value) as Boolean) {
                                target.dispatch(312139, value, continuation)
                            }
                            index = nextIndex
                        }
                    } catch (e: Throwable) {
                        // On any failure the queue is cancelled with that throwable before it
                        // propagates. On normal completion it is cancelled with null just below,
                        // so the source is released on both paths.
                        try {
                            throw e
                        } finally {
                            Closer2.cancelConsumed(source, e)
                        }
                    }
                    Closer2.cancelConsumed(source, null)
                    return target
                }
                else -> return null
            }
        }
    }
}
