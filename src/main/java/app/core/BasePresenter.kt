/*
 * Maps integer codes to results by reducing each code modulo a value derived from KeyState.key()
 * and branching on the remainder. The presenter field is created once from the factory with two
 * callbacks that lead back into this object, one returning it and one forwarding to dispatch. The
 * companion gathers a collection from another ExtendedDispatchable.
 */
package app.core

@Keep2
abstract class BasePresenter(@Keep2 factory: Dispatchable98) : ExtendedDispatchable {
    /**
     * Created while the constructor runs, so both callbacks capture this before any subclass
     * fields are set; the second one passes its two arguments to dispatch with code 285899.
     */
    @Keep2 val presenter: Dispatchable138<ItemList10> = factory.dispatch(335685, { _: Any? -> this@BasePresenter }, BooleanConverter.INSTANCE, { _: Any?, str: Any?, extra: Any? -> this@BasePresenter.dispatch(285899, str, extra) }) as Dispatchable138<ItemList10>

    override fun invoke(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> null
            3 -> {
                args[0] as Boolean
                EmptyList
            }
            5 -> (this.presenter.dispatch(284886) as ItemList10).snapshot
            6 -> {
                args[0] as AbstractValue
                null
            }
            708 -> {
                val dispatcher = args[0] as Dispatcher20
                RemoteProxy5(this, dispatcher)
            }
            3056 -> invoke(291617) as List<*>?
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun toList(i: Int, vararg args: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.key()) != 11) {
                return null
            }
            args[0] as BasePresenter?
            val other = args[1] as ExtendedDispatchable
            val flag = args[2] as Boolean
            val otherPresenter = other as? BasePresenter
            return otherPresenter?.let {
                // When concat yields null, the elvis also falls back to other.invoke(49100).
                BinderConnectTask.concat(2, (it.presenter.dispatch(162102) as ItemList10).items, it.invoke(80580, flag) as Collection<*>?) as List<*>?
            } ?: other.invoke(49100) as Collection<*>
        }
    }
}
