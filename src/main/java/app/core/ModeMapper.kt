/*
 * Maps a Context5 to itself unless it is the same instance that providerMap.modeSource returns, in
 * which case Context5.FALLBACK comes back; selectors that match no branch go to LambdaBase.
 */
package app.core

@Keep2
class ModeMapper(
    @JvmField val providerMap: Provider10
) : LambdaBase<Context5>(1), Dispatchable16<Context5, Context5> {

    override operator fun invoke(i: Int, vararg p: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor Constants3.key())
        var current: Context5?
        when (reduced) {
            1 -> {
                current = p[0] as Context5
                // Identity (===) decides the replacement, not equals.
                if (current === providerMap.modeSource(112931) as Context5?) {
                    current = Context5.FALLBACK
                }
            }
            1298 -> current = invoke(318472, p[0] as Context5?) as Context5?
            else -> return super<LambdaBase>.invoke(reduced, *p)
        }

        return current
    }

    companion object {
        @JvmStatic
        fun or(count: Long, other: Long): Long {
            // -1L - x is the bitwise inverse, so this is De Morgan's form of count or other; or(5,
            // 3) gives 7.
            return -1L - ((-1L - count) and (-1L - other))
        }
    }
}
