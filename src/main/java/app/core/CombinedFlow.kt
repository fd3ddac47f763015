/*
 * Combines two item sequences with a binary operator and exposes the result as a sequence. The
 * iterator and the companion helpers are all reached through integer-id dispatchers that return
 * null when no case matches.
 */
package app.core

class CombinedFlow<T1, T2, V>(
    @JvmField val first: ItemSequence<T1>,
    @JvmField val second: ItemSequence<T2>,
    @JvmField val combiner: BinaryOp<T1, T2, V>
) : ItemSequence<V> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<V> = dispatch2(290109) as Iterator<V>

    private fun dispatch2(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a value derived from Constants3.key(), so only the remainder
        // picks a case, and any other remainder returns null.
        when (id % (0x4f9f5f50 xor Constants3.key())) {
            // PairIterator gets the whole flow, so it can read first, second and combiner.
            2334 -> return PairIterator(this)
        }
        return null
    }

    override operator fun invoke(id: Int, vararg args: Any?): Any? = dispatch2(id, *args)

    companion object {
        @JvmStatic
        fun handleStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    val ins = args[0]
                    // A non-null argument is boxed in ObjectBox, and a null argument yields null.
                    return if (ins != null) ObjectBox(ins) else null
                }
                2 -> {
                    val builder = args[0] as Cancellable4<*>
                    val callback = args[1] as Callback
                    // The callback is wrapped before being handed to the builder's dispatch, and
                    // this case returns null.
                    builder.dispatch(278846, WrappedValue2(callback))
                }
            }
            return null
        }
    }
}
