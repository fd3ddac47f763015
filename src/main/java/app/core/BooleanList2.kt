/*
 * Wraps a boolean array as an Iterable whose iterator comes from a ChannelHelpersKt call on
 * VALUES. Its companion fills a map whose keys are a provider's results for each long id.
 */
package app.core

@Keep2
class BooleanList2(@JvmField val VALUES: BooleanArray) : Iterable<Boolean>, Tag2 {
    @Keep2
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Boolean> = dispatchIterator(255576) as Iterator<Boolean>

    private fun dispatchIterator(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            // VALUES goes in as the only element of a fresh argument array, and the result is cast
            // to a nullable ReadOnlyIterator2.
            2334 -> ChannelHelpersKt.staticDispatch(353005, *arrayOf<Any?>(VALUES)) as ReadOnlyIterator2?
            else -> null
        }

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchIterator(i, *args)

    companion object {
        @JvmStatic
        fun buildMap(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
            2 -> {
                val ids = args[0] as LongArray
                @Suppress("UNCHECKED_CAST")
                val destination = args[1] as MutableMap<Any?, Any?>
                val provider = args[2] as Dispatchable16<*, *>
                // Each entry maps the provider's key to the id itself. When two ids give equal
                // keys, the later id overwrites the earlier one, and the same map passed in is
                // returned.
                for (l in ids) destination[provider.dispatch(31994, l)] = l
                destination
            }
            
            else -> null
        }
    }
}
