/*
 * Compares a derived value with a fixed key: the argument is mapped through delegate and the
 * result is compared with key, while other codes go to LambdaBase.
 */
package app.core

class ComparisonWrapper(
    @JvmField val delegate: Dispatchable16<*, *>,
    @JvmField val key: Comparable<*>
) : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    private fun compareKeys(code: Int, vararg params: Any?): Any? {
        val index = code % (0x4F9F5F50 xor KeyState.key())
        when (index) {
            1298 -> {
                val item = params[0]
                // The delegate's result may be null and is passed to the comparison as it is.
                val other = delegate.dispatch(231518, item) as Comparable<*>?
                val res = ComparisonSupport.compareValues(26862, other, key) as Int
                return res
            }

            else -> return super.dispatch(index, *params)
        }
    }

    override fun dispatch(code: Int, vararg params: Any?): Any? = compareKeys(code, *params)
}
