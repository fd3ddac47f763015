/*
 * Wraps an EmissionSource so that collecting it hands the inner collector a WrappedSink built from
 * the caller's sink, a fresh value holder and this wrapper with its transform. The companion reads
 * a runtime probe's string form and tolerates that class being absent.
 */
package app.core

@KeepMarker4
class WrappingCollector(
    @JvmField val collector: EmissionSource,
    @JvmField val transform: ApiErrorHandler
) : EmissionSource {

    // Operations are selected by the id reduced modulo the runtime key.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                val sink = args[0] as EmissionSink
                val continuation = args[1] as Dispatchable124<*>
                val holder = ObjectHolder<Any?>()
                // Each collection gets its own holder starting at UNSET, so no value carries over
                // between collections.
                holder.value = Placeholders.UNSET
                return collector.dispatch(157932, WrappedSink(sink, holder, this), continuation)
            }
            else -> return null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    companion object {
        @JvmStatic
        fun safeToString(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    var text: String? = null
                    try {
                        text = RuntimeProbe.current.toString()
                    } catch (e: NoClassDefFoundError) {
                        // The class may be missing at runtime; null is returned then.
                    }
                    return text
                }
                else -> return null
            }
        }
    }
}
