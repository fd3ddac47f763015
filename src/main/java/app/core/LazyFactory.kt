/*
 * Wraps a DeferredValue2 so that one operation code returns a new MatrixStack4 built around it;
 * every other code is passed on, already reduced, to LambdaBase's dispatcher.
 */
package app.core

@KeepMarker4
class LazyFactory(val source: DeferredValue2<*>) : LambdaBase<Any?>(0), Invoker13<Any?> {
    override fun dispatch(id: Int, vararg params: Any?): Any? {
        val op = id % (0x4f9f5f50 xor OpcodeKey.current())
        return when (op) {
            948 -> {
               MatrixStack4<Any?>(source)
            }

            else -> super<LambdaBase>.dispatch(op, *params)
        }
    }

    fun invokeById(id: Int, vararg params: Any?): Any? = dispatch(id, *params)

    companion object {

        /** Bitwise AND expressed through complements. */
        @JvmStatic
        fun and(first: Int, second: Int): Int {
            // Since -1 - x equals inv(x), this computes inv(inv a or inv b), which is a and b,
            // e.g. 6 and 3 gives 2.
            return -1 - ((-1 - first) or (-1 - second))
        }
    }
}
