/*
 * Confirms a share-code action for its view model. When invoked, it records a confirm analytics
 * event on the host's card and then hands a ShareSuccessAction for the same host to the host's
 * dispatcher.
 */
package app.core

@KeepMarker4
class ContextAction(@JvmField val host: SharingCodeConfirmViewModel): LambdaBase<UnitValue>(1), Dispatchable16<ActionArgument, UnitValue> {
    override fun call(patternId: Int, vararg data: Any?): Any? {
        return dispatch(patternId, *data)
    }

    companion object {
        @JvmStatic
        fun staticCall(patternId: Int, vararg data: Any?): Any? {
            when (patternId % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val items = data[0] as ItemSequence<Any?>
                    val transform = data[1] as Dispatchable16<*, *>
                    return MappedIterable2(items, transform)
                }
                3 -> {
                    val data1 = data[0] as ShortArray
                    return ShortArrayAccess.dispatchStatic(291614, data1, 1) as Short
                }
            }
            return null
        }
    }

    private fun dispatch(patternId: Int, vararg data: Any?): Any? {
        val code = patternId % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            1298 -> {
                data[0] as ActionArgument
                // The analytics call comes first, so the event is recorded before the success
                // action reaches the dispatcher.
                host.card.call(138584, AnalyticsEvent.CONFIRM)
                val viewModel = host
                viewModel.dispatcher.contextDependentOp(ShareSuccessAction(viewModel))
                return UnitValue.instance
            }
        }
        // Codes other than 1298 go to LambdaBase's call, not back to this class's override.
        return super.call(code, *data)
    }
}
