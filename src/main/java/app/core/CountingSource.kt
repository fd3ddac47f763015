/*
 * Creates a child source from owner on its one own branch and passes other ops on to LambdaBase. A
 * static helper turns a Double into an Int that holds an unsigned 32-bit value.
 */
package app.core

@Keep2
class CountingSource(val owner: MemberSource2) : LambdaBase<Any?>(0), ValueProducer {
    private fun dispatchCreate(op: Int, vararg args: Any?): Any? {
        val opMod = op % (0x4F9F5F50 xor DispatchSeed.value())
        when (opMod) {
            948 -> return owner.ChildSource()
        }
        return super.dispatch(opMod, *args)
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchCreate(op, *args)

    companion object {
        @JvmStatic
        fun compareVersions(op: Int, vararg args: Any?): Any? {
            when (op % (0x4F9F5F50 xor DispatchSeed.value())) {
                2 -> {
                    // Clamps the double into the unsigned 32-bit range
                    val currentRaw = args[0] as Double
                    val isNan = currentRaw.isNaN()
                    var current = -1
                    // NaN and values at or below the lower bound give 0; values at or above the
                    // upper bound keep -1, which has all bits set.
                    if (isNan || currentRaw <= UnsignedMath.convert(134297, 0) as Double) {
                        current = 0
                    } else if (!(currentRaw >= UnsignedMath.convert(134297, -1) as Double)) {
                        val limit = Int.MAX_VALUE.toDouble()
                        val truncated: Int
                        if (currentRaw <= limit) {
                            truncated = currentRaw.toInt()
                        } else {
                            val overflow = IntBox.of((currentRaw - limit).toInt())
                            // Since (a and b) + (a or b) equals a + b, this adds Int.MAX_VALUE
                            // back and wraps past it. For 3.0e9, overflow is 852516353 and the sum
                            // is -1294967296, whose bits read as unsigned are 3000000000.
                            truncated = (overflow and 0x7fffffff) + (overflow or 0x7fffffff)
                        }
                        current = IntBox.of(truncated)
                    }
                    return current
                }
            }
            return null
        }
    }
}
