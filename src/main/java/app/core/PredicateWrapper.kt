/*
 * Filters values before passing them upstream. Each value and its continuation are tested with the
 * second function of the paired predicate; accepted values are forwarded, and rejected ones return
 * NoResult.marker. The two dispatch cases differ only in the selector used when forwarding. The
 * companion groups an int array by a key function and parses a string as a long.
 */
package app.core

@Keep
class PredicateWrapper(val upstream: ValueCollector<*>, val predicate: PairedTransformer) : ValueCollector<Any?> {
    private fun emitIfMatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4F9F5F50 xor KeyState.key())) {
            1 -> {
                val value = args[0]
                val continuation = args[1] as Dispatchable124<*>
                val scoped = ScopedContinuation(this, continuation)
                return if (predicate.second.invoke(value, continuation) as Boolean) upstream.dispatch(268444, value, continuation) else NoResult.marker
            }
            3691 -> {
                val value = args[0]
                val continuation = args[1] as Dispatchable124<*>
                return if (predicate.second.invoke(value, continuation) as Boolean) upstream.dispatch(302977, value, continuation) else NoResult.marker
            }
        }
        return null
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = emitIfMatch(selector, *args)
    companion object {
        @JvmStatic
        fun groupValues(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4F9F5F50 xor KeyState.key())) {
                3 -> {
                    val arr = args[0] as IntArray
                    val getKey = args[1] as Dispatchable16<*, *>
                    // LinkedHashMap keeps keys in order of first appearance, so [1, 2, 3] keyed by
                    // parity gives {odd: [1, 3], even: [2]} with odd first.
                    val out = LinkedHashMap<Any?, Any?>()
                    run {
                        var i = 0
                        while (i < arr.size) {
                            val value = arr[i]
                            val key: Any? = getKey.dispatch(28157, BitFlags4.box(value))
                            var list = out[key]
                            if (list == null) {
                                list = ArrayList<Any?>()
                                out[key] = list
                            }
                            (list as MutableList<Any?>).add(BitFlags4.box(value))
                            i++
                        }
                    }
                    return out
                }
                4 -> {
                    val s = args[0] as String
                    // A string that is not a valid long makes toLong throw NumberFormatException.
                    return s.toLong()
                }
            }
            return null
        }
    }
}
