/*
 * Routes flag-coded calls for an Int-valued delegating task. Key 1 gets a Description through two
 * chained dispatches, and other keys fall back to the base class. A companion builds comparable
 * ranges.
 */
package app.core

class IntPairTask(initialValue: Int): DelegatingBase<Int>(initialValue) {

    override fun dispatch(flag: Int, vararg args: Any?): Any? {
        // The flag is reduced modulo a value mixed with DispatchKey.current(), so the branch taken
        // depends on that runtime key. The reduced key, not the raw flag, is passed to super.
        val key = flag % (0x4f9f5f50 xor DispatchKey.current())
        when (key) {
            1 -> {
                val result = ((args[0] as ExtendedDispatchable2).dispatch(40075) as DescriptionProvider).dispatch(
                    199543
                ) as Description
                return result
            }
        }
        return super.dispatch(key, *args)
    }

    companion object {
        fun newPair(flag: Int, vararg args: Any?): Any? {
            // Key 6 wraps the first two args as a ComparableRange. Any other key returns null.
            when (flag % (0x4f9f5f50 xor DispatchKey.current())) {
                6 -> {
                    val start = (args[0] as Comparable<Int>)
                    val endInclusive = (args[1] as Comparable<Int>)
                    return ComparableRange(start, endInclusive)
                }
            }
            return null
        }
    }
}
