/*
 * Dispatcher130 implementation whose remainder-244 branch gives the target a ValueAccessorCallback
 * wrapping this accessor and the target, and returns the target's answer as a DispatchResult. The
 * companion's elementAt, for remainder 2, returns the fourth element of a DoubleArray and throws
 * IndexOutOfBoundsException if the array has fewer than four elements.
 */
package app.core

class ValueAccessor : Dispatcher130 {
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor ModulusProvider.seed())) {
            244 -> {
                val target = os[0] as DispatchTarget
                target.dispatch(46056, ValueAccessorCallback(this, target)) as DispatchResult
            }
            else -> null
        }
    }
    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)
    companion object {
        @JvmStatic
        fun elementAt(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor ModulusProvider.seed())) {
                2 -> {
                    val range = os[0] as DoubleArray
                    range.elementAt(3)
                }
                else -> null
            }
        }
    }
}
