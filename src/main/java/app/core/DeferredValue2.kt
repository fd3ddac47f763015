/*
 * Holds a value of type R behind a reflective property and reaches it through get() and a numeric
 * dispatch table. When an instance is built, two holders are made from it: future, a lazily
 * wrapped provider, and lazyValue, produced by a flow factory. Each dispatch id is reduced by a
 * modulus, then read from one of these holders, dispatched again with a new id and cast to
 * ProviderWrapper4, or passed to the superclass.
 */
package app.core

@KeepMarker4
open class DeferredValue2<R> : ReflectiveProperty<R>, Invoker13<R> {

    constructor(
        @KeepMarker4 host: BaseOperations,
        @KeepMarker4 entry: String,
        @KeepMarker4 key: String,
        @KeepMarker4 decoder: Any?
    ) : super(host, entry, key, decoder)

    @KeepMarker4
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val future: LazyValue4<ProviderWrapper4<R>> =
        ConstructorWrapper.wrap(191853, LazyFactory(this)) as LazyValue4<ProviderWrapper4<R>>

    @KeepMarker4
    @JvmField
    val lazyValue: LazyHolder = FlowFactory.produceFlow(Mode3.DEFAULT, StringListMapper(this))

    // Routes a dispatch id to its handler; ids without a handler go to the superclass.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from DispatchSeed.value() on each call, so the case an id
        // reaches depends on that value.
        val index = id % (0x4f9f5f50 xor DispatchSeed.value())
        return when (index) {
            1 -> future.invoke(356844) as ProviderWrapper4<*>
            6 -> dispatch(379864) as ProviderWrapper4<*>
            706 -> dispatch(272428) as ProviderWrapper4<*>
            948 -> get()
            1417 -> dispatch(234058) as ProviderWrapper4<*>
            // Dispatches once to get a provider, then dispatches on that provider with an empty
            // argument array.
            1870 -> (dispatch(11512) as ProviderWrapper4<*>).dispatch(116159, arrayOf<Any?>())
            3024 -> lazyValue.value
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    override fun get(): R {
        return dispatchImpl(328015) as R
    }

    constructor(
        @KeepMarker4 host: BaseOperations,
        @KeepMarker4 delegatesHost: ReflectiveInvoker3
    ) : super(host, delegatesHost)
}
