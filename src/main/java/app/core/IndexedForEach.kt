/*
 * Wraps an inner ValueCollector so each value first passes through the transform's filter, with
 * the same continuation, before the inner collector receives it; the static helper walks a
 * DoubleArray with its index.
 */
package app.core

// 代理处理器：先变换参数，再交给内部目标处理
@Keep2
class IndexedForEach(
    @JvmField val inner: ValueCollector<Any?>,
    @JvmField val transform: ProxyWrapper
) : ValueCollector<Any?> {

    private fun transformValue(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val value = args[0]
                val cont = args[1] as Dispatchable124<*>
                SuspendContinuation14(this, cont)

                // The filter runs before the inner dispatch, so the inner collector only sees the
                // transformed value; the two branches differ only in the code sent on to inner.
                val transformedValue = transform.filter.invoke(value, cont)

                val result = inner.dispatch(364369, transformedValue, cont)

                return result
            }
            3691 -> {
                val value = args[0]
                val cont = args[1] as Dispatchable124<*>
                val transformedValue = transform.filter.invoke(value, cont)

                val result = inner.dispatch(345184, transformedValue, cont)

                return result
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return transformValue(code, *args)
    }

    companion object {
        @JvmStatic
        fun forEachIndexed(
            code: Int,
            vararg e: Any?
        ): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val array = e[0] as DoubleArray
                    val operation = e[1] as BinaryOp<Any?, Any?, Any?>
                    var i = 0
                    // The operation receives the zero-based index and the element in array order;
                    // nothing is collected, and the branch returns null, as it does for an empty
                    // array.
                    for (element in array) operation.invoke(i++, element)
                    return null
                }
                else -> return null
            }
        }
    }
}
