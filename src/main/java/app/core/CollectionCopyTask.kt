/*
 * Pairs a suspend continuation, whose saved fields hold locals across a suspension, with a static
 * helper that appends an Iterable's elements to a collection. On resume it stores the result,
 * marks stateBits and returns control through Closer2.close, passing this continuation.
 */
package app.core

class CollectionCopyTask(completion: Dispatchable124<*>?) : BaseContinuation(completion) {

    /**
     * A flag word read by the re-entered function; invokeSuspend ORs the sign bit into it before
     * re-entering.
     */
    @JvmField var stateBits     = 0
    @JvmField var savedOffset   : Any? = null
    @JvmField var savedBuffer   : Any? = null
    @JvmField var savedInput    : Any? = null
    @JvmField var savedTarget   : Any? = null
    @JvmField var savedOwner    : Any? = null
    @JvmField var savedFirst    : Any? = null
    @JvmField var savedQuery    : Any? = null
    @JvmField var savedPayload  : Any? = null

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (key) {
            3 -> invokeSuspend(os[0])
            else -> super.dispatch(key, *os)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The resume value is kept in savedBuffer so the re-entered function can read it
        // afterwards.
        savedBuffer = result
        stateBits = stateBits or Int.MIN_VALUE
        // Re-enter the enclosing suspend fn with the sign bit of the state set.
        return Closer2.close(null, null, this)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                8 -> addAllTo(os[0] as Iterable<Any?>, os[1] as MutableCollection<Any?>)
                else -> null
            }

        /** Appends every element of [iterable] to [collection] and returns [collection]. */
        @JvmStatic
        fun addAllTo(
            iterable: Iterable<Any?>,
            collection: MutableCollection<Any?>
        ): MutableCollection<Any?> {
            // The target collection's own add rules decide duplicates, so adding [1, 1] to a set
            // leaves one element, and an empty iterable leaves the collection unchanged.
            for (e in iterable) collection.add(e)
            return collection
        }
    }
}
