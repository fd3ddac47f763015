/*
 * Binds a fragment owner to a two-argument function. invoke forwards both arguments to dispatch,
 * where one selector requests runtime permissions through the owner's activity and the rest fall
 * through to LambdaBase. The companion sums doubles produced by a mapper.
 */
package app.core

@Keep
class DoubleSummer(@JvmField val owner: RxRefillFragment) : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            // Expects args[0] as the permission array and args[1] as a Number used as the request
            // code.
            2259 -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = args[0] as Array<String>
                val requestCode = (args[1] as Number).toInt()
                ActivityCompatShim.dispatch33(153490, owner.requireActivity(), permissions, requestCode)
                return Unit
            }
        }
        // The already reduced op, not the original id, is passed on, so the base class sees the
        // remainder.
        return super.dispatch(op, *args)
    }

    override fun invoke(t: Any?, u: Any?): Any? {
        // Both arguments travel through dispatch under a fixed id, so the result depends on which
        // branch that id reduces to.
        return dispatch(82836, t, u)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> sumDoubles(args[0] as DoubleArray, args[1] as Dispatchable16<Any?, Any?>)
                else -> null
            }
        }

        @JvmStatic
        fun sumDoubles(values: DoubleArray, mapper: Dispatchable16<Any?, Any?>): Double {
            var result = 0.0
            // Each element goes through the mapper and its Number result is widened to Double.
            // Mapping 1.5 and 2.0 unchanged gives 3.5, and an empty array returns 0.0.
            for (element in values) result = result + (mapper.dispatch(227681, element) as Number).toDouble()
            return result
        }
    }
}
