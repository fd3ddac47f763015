/*
 * A flow that emits its fixed seed value to the collector first, then collects the upstream
 * through a SessionRepository wrapper that shares a ValueRef already holding that seed; the
 * companion resolves a type handle from a name.
 */
package app.core

@Keep2
class ContinuationFlow<T>(
    @JvmField val upstream: Dispatcher146<T>,
    @JvmField val value: T,
    @JvmField val context: Dispatchable134
) : Dispatcher146<T> {
    override suspend fun collect(collector: ValueCollector<T>) {
        val ref = ValueRef<T>()
        ref.value = value
        // The seed reaches the collector before any upstream item, even if the upstream emits
        // nothing.
        collector.emit(value)
        upstream.collect(SessionRepository<T>(collector, ref, this@ContinuationFlow))
    }

    companion object {
        @JvmStatic
        fun resolveType(name: String?): TypeHandle {
            return (TypeRegistry.lookup(364559) as TypeHandle).call(26861, TypeNames.dispatchStatic2(107438, name)) as TypeHandle
        }
    }
}
