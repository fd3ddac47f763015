/*
 * Holds a client and a possibly null list of billing purchases and exposes them through a
 * selector-reduced dispatch. A static helper pairs a long array with an object array through a
 * two-argument function.
 */
package app.core

import com.android.billingclient.api.Purchase

@Keep2
open class PurchaseBatch(
    @Keep2 val client: NamedCount,
    @Keep2 val purchases: List<Purchase>?
) {
    /**
     * The selector is reduced modulo a seed-derived divisor: 1 yields the purchase list, which may
     * be null, and 2 yields the client's count.
     */
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> this.purchases
            2 -> client.count
            else -> null
        }
    }

    /**
     * Kept open so subclasses can override it while reusing the private cases.
     */
    open fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    companion object {
        @JvmStatic
        fun zipWith(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                4 -> {
                    // For example, three longs and two objects give two results, and the third
                    // long is ignored.
                    val longs = args[0] as LongArray
                    val list = args[1] as Array<Any?>
                    val lambdaFn = args[2] as BinaryOp<Any?, Any?, Any?>
                    // Pairs each long with the element at the same index, up to the shorter length
                    val minLen = Math.min(longs.size, list.size)
                    val result = ArrayList<Any?>(minLen)
                    var idx = 0
                    while (idx < minLen) {
                        val longItem = longs[idx]
                        val any = list[idx]
                        val runlambda = lambdaFn.invoke(longItem, any)
                        result.add(runlambda)
                        // The loop index advances through IndexStep rather than a plain increment.
                        idx = IndexStep.next(idx, 1)
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}
