/*
 * Supplies a list of ScopedName values by asking the source's provider for a collection of
 * handlers and mapping each handler through its own dispatch call.
 */
package app.core

class HqiListProvider(@JvmField val source: SettingsPresenter) : LambdaBase<List<ScopedName>>(0), Invoker13<List<ScopedName>> {
    override fun dispatch(tag: Int, vararg args: Any?): Any? {
        return when (val key = tag % (0x4f9f5f50 xor DispatchKey.value())) {
            948 -> {
                val raw = source.provider.dispatch(372780) as Collection<CompositeHandler?>?
                raw!!.map { it!!.dispatch(227306) as ScopedName }
            }
            else -> super.dispatch(key, *args)
        }
    }
    companion object {
        @JvmStatic
        fun mapIndexed(tag: Int, vararg args: Any?): Any? = when (tag % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val src = args[0] as DoubleArray
                val transform = args[1] as IndexedTransform<*, *>
                // The result keeps the array's order, and each element's index is passed to the
                // transform along with it.
                src.mapIndexed { i, v -> transform.invoke(i, v) }
            }
            else -> null
        }
    }
}
