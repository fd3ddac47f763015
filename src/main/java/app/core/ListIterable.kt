/*
 * Turns a SequenceBlock into an iterable sequence. Each iterator() call builds a fresh
 * YieldingIterator and sets its continuation from the block through
 * CoroutineStarter.createWithReceiver, passing the iterator as both remaining arguments. Each
 * iterator therefore runs its own pass of the block.
 */
package app.core

@Keep2
class ListIterable(val source: SequenceBlock) : ItemSequence<Any?> {

    // Routes each operation by its selector code, reduced by a runtime key.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2334 -> {
                val block = source
                val iterator = YieldingIterator<Any?>()
                iterator.continuation = CoroutineStarter.createWithReceiver(block, iterator, iterator)
                iterator
            }
            else -> null
        }
    }

    override fun invoke(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

    @Keep2
    override fun iterator(): Iterator<Any?> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(75237) as Iterator<Any?>
    }
}
