/*
 * Groups modules into a primary list, a set and a secondary list. They are fixed at construction
 * and returned unchanged by dispatch, according to the remainder left after reducing the code with
 * a KeyState key. The companion's remainder 2 builds a DoubleSpan from two Double arguments.
 */
package app.core

class DependencySet(
    @JvmField
    val primaryModules: List<@JvmSuppressWildcards Module>,
    @JvmField
    val moduleSet: Set<@JvmSuppressWildcards Module>,
    @JvmField
    val secondaryModules: List<@JvmSuppressWildcards Module>
) : Owner2 {

    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.current())) {
            870 -> moduleSet
            1484 -> primaryModules
            1516 -> secondaryModules
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchImpl(i, *os)

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.current())) {
                2 -> {
                    // Both arguments must be Double values; any other type fails the cast.
                    val start = os[0] as Double
                    val end = os[1] as Double
                    DoubleSpan(start, end)
                }
                else -> null
            }
        }
    }
}
