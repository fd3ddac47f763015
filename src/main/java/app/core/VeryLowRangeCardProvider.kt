/*
 * Supplies a new VeryLowRangeCard bound to the stored configuration each time its one matched flag
 * value is dispatched; other values fall through to LambdaBase. The companion combines a value
 * with a min and max through helper operations.
 */
package app.core

@KeepMarker4
class VeryLowRangeCardProvider(
    @JvmField val store: AppConfiguration
) : LambdaBase<VeryLowRangeCard>(0), Invoker13<VeryLowRangeCard> {

    private fun buildResult(flags: Int, vararg args: Any?): Any? {
        val reduced = flags % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            948 -> {
                return VeryLowRangeCard(store)
            }
        }
        return super.dispatch(reduced, *args)
    }

    override fun dispatch(flags: Int, vararg args: Any?): Any? =
        buildResult(flags, *args)

    companion object {
        @JvmStatic
        fun combineRanges(flags: Int, vararg args: Any?): Any? {
            when (flags % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val value = args[0] as Int
                    val min = args[1] as Int
                    val max = args[2] as Int

                    // The value is masked with the complement of max, and the result is joined
                    // with the selection of min and max.
                    return IntCombine.join(MaskOps.mask(value, max.inv()), SelectOps.select(min, max))
                }
            }
            return null
        }
    }

}
