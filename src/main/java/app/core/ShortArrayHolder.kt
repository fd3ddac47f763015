/*
 * Wraps a ShortArray and, in one mode, produces an iterator over it, sending every other mode to
 * the base class dispatch. The companion measures the horizontal distance between two points.
 */
package app.core

@Keep2
class ShortArrayHolder(@JvmField val values: ShortArray) : LambdaBase<BaseIterator8>(0), Invoker13<BaseIterator8> {

    private fun wrapValues(mode: Int, vararg args: Any?): Any? {
        val index = mode % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            948 -> IteratorFactory.create(341497, values) as BaseIterator8
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(mode: Int, vararg args: Any?): Any? = wrapValues(mode, *args)

    companion object {
        @JvmStatic
        fun distance(mode: Int, vararg args: Any?): Any? {
            return when (mode % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val a = args[0] as FloatPoint?
                    val b = args[1] as FloatPoint?
                    if (a != null && b != null) kotlin.math.abs(a.x - b.x).toInt() else Int.MAX_VALUE
                }
                else -> null
            }
        }
    }
}
