/*
 * Handles a share result with three arguments: it marks the host's card as pending, then opens an
 * error dialog for code 409 or a ShareMessageViewModel for any other code. The work runs through
 * the host's router. A static entry point also increments a BigDecimal by one.
 */
package app.core

import java.math.BigDecimal

@KeepMarker4
class RequestHandler5(@JvmField val host: ShareMessageViewModel2) :
    LambdaBase<UnitValue>(3),
    ThreeArgFunction<String, String, Int, UnitValue> {

    // Routes numbered calls to this class's members.
    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (val index = code % (0x4f9f5f50 xor DispatchSeed.value())) {
            513 -> accept(args[0] as String, args[1] as String, (args[2] as Number).toInt())
            else -> super<LambdaBase>.dispatch(index, *args)
        }

    private fun accept(campaignId: String, orderId: String, code: Int): UnitValue {
        // The pending state is set before routing, so it applies on both branches.
        host.card.dispatch(104051, ShareState.pending)
        // Only the code picks the branch. The two String arguments are not read.
        if (code == 409) {
            host.router.contextDependentOp(ShareErrorDialogFunction(host))
        } else {
            host.router.contextDependentOp(ShareMessageViewModel(host))
        }
        return UnitValue.instance
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> increment(args[0] as BigDecimal)
                else -> null
            }

        private fun increment(current: BigDecimal): BigDecimal {
            // BigDecimal.add keeps the larger scale, so 1.50 becomes 2.50, not 2.5.
            return current.add(BigDecimal.ONE)
        }
    }
}
