package app.core

/**
 * Builds a [QueryRoot] from the given configuration.
 * @param config source configuration
 */
@KeepMarker4
class StateMapper(@JvmField val config: AlertPresenter) : LambdaBase<QueryRoot>(1),
    Dispatchable16<Dispatcher20, QueryRoot> {

    /**
     * Creates the query root from [config].
     */
    private fun dispatchCreate(key: Int, vararg param: Any?): Any? {
        val reducedKey = key % (0x4f9f5f50 xor KeyState.key())
        when (reducedKey) {
            1298 -> {
                val target = param[0] as Dispatcher20
                return QueryRoot(
                    config.scope, config, config.source2,
                    config.parent != null, config.delegate
                )
            }
        }
        return super.dispatch(reducedKey, *param)
    }

    override fun dispatch(key: Int, vararg param: Any?): Any? {
        return dispatchCreate(key, *param)
    }

}
