/*
 * Singleton callback with one handled case. It takes a ProtocolProvider, sends it
 * ResetRequest.INSTANCE under a fixed id and returns UnitValue.INSTANCE. Other reduced ids go to
 * LambdaBase.dispatch.
 */
package app.core

@Keep2
object ResetAction : LambdaBase<UnitValue>(1), Callback {

    private fun invokeReset(dispatchId: Int, vararg args: Any?): Any? {
        val i1 = dispatchId % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            1298 -> {
                val x = args[0] as ProtocolProvider
                x.dispatch(242404, ResetRequest.INSTANCE)
                UnitValue.INSTANCE
            }
            else -> super.dispatch(i1, *args)
        }
    }

    override fun dispatch(dispatchId: Int, vararg args: Any?): Any? {
        return this.invokeReset(dispatchId, *args)
    }
}
