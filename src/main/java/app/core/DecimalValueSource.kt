/*
 * Wraps a ListingModel and answers integer-coded requests. dispatch reduces the id modulo a
 * key-derived divisor, serves one code with a static ListingModel call on the wrapped source, and
 * passes every other code to the base class. A static helper subtracts one from a BigDecimal.
 */
package app.core

import java.math.BigDecimal

@Keep2
class DecimalValueSource(@JvmField val source: ListingModel) : LambdaBase<Dispatchable149>(0), Invoker13<Dispatchable149> {

    private fun resolveSource(id: Int, vararg args: Any?): Any? {
        val code = id % (0x4f9f5f50 xor KeyState.key())
        return when (code) {

            948 -> ListingModel.dispatchStatic(111283, source) as Dispatchable149?
            else -> super.dispatch(code, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return resolveSource(id, *args)
    }

    companion object {
        @JvmStatic
        fun decrementDecimal(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val decimal: BigDecimal = args[0] as BigDecimal

                    // BigDecimal is immutable, so subtract returns a new value and keeps the
                    // larger scale: 2.50 gives 1.50.
                    val _decimal: BigDecimal = decimal.subtract(BigDecimal.ONE)

                    _decimal
                }
                else -> null
            }
        }
    }
}
