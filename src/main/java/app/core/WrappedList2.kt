/*
 * Dispatch-based factory that builds a SwipeCardView for its ReportsFragment, plus a static helper
 * that finds the largest float in an iterable.
 */
package app.core

@Keep2
class WrappedList2(@JvmField val source: ReportsFragment) : LambdaBase<SwipeCardView>(0),
    Invoker13<SwipeCardView> {

    override fun dispatch(n: Int, vararg arg: Any?): Any? {
        val op = n % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            948 -> return SwipeCardView(source)
        }
        return super.dispatch(op, *arg)
    }

    companion object {
        @JvmStatic
        fun maxFloat0(n: Int, vararg arg: Any?): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = arg[0] as Iterable<*>
                    val iterator = values.iterator()
                    // An empty iterable yields null rather than a number.
                    if (!iterator.hasNext()) return null
                    // Each element must be a Number, and it is compared as a float.
                    var m = (iterator.next() as Number).toFloat()
                    // The first NaN met is returned at once, so NaN wins over every other value.
                    // For example, 1, NaN, 5 gives NaN.
                    if (java.lang.Float.isNaN(m)) return m
                    while (iterator.hasNext()) {
                        val e = (iterator.next() as Number).toFloat()
                        if (java.lang.Float.isNaN(e)) return e
                        if (m < e) m = e
                    }
                    return m
                }
            }
            return null
        }
    }
}
