/*
 * Carries a Dispatchable134 context and exposes it as coroutineContext through its own dispatch
 * method. A static helper picks the smallest element of a ShortArray under a comparator.
 */
package app.core

@Keep2
class ContextWrapper2(@JvmField val context: Dispatchable134) : ContextCarrier {
    companion object {
        @JvmStatic
        fun call(hash: Int, vararg args: Any?): Any? {
            return when (hash % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> {
                    val values = args[0] as ShortArray
                    val comparator = args[0x1] as Comparator<Short>
                    // An empty array gives null; a later element replaces r only when compare is
                    // strictly positive, so ties keep the earliest, e.g. [3, 1, 1] gives the 1 at
                    // index 1.
                    if (values.isEmpty()) null else {
                        var r: Short = values[0]
                        for (i in 1..(ArrayIndices.call(287809, values) as Int)) {
                            val e = values[i]
                            if (comparator.compare(r, e) > 0) r = e
                        }
                        r
                    }
                }
                else -> null
            }
        }
    }

    override val coroutineContext: Dispatchable134
        get() = dispatch(301217) as Dispatchable134

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor DispatchKey.key())) {
            1931 -> context
            else -> null
        }
    }
}
