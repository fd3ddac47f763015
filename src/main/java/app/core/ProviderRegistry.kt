/*
 * Collects ValueHolder entries into two lists, one for providers and one for collection providers,
 * and combines them into a UnionSetProvider; a static helper starts a coroutine wrapped in a
 * GuardedContinuation.
 */
package app.core

@KeepName
class ProviderRegistry<T> private constructor(
    capacity: Int,
    collectionCapacity: Int
) {
    @JvmField
    @KeepName
    val providers = CollectionFactory.newCollection(226385, capacity) as MutableList<ValueHolder>

    @JvmField
    @KeepName
    val collectionProviders = CollectionFactory.newCollection(226385, collectionCapacity) as MutableList<ValueHolder>

    /**
     * The AccessMarker is ignored; this overload only forwards the two capacities.
     */
    constructor(capacity: Int, collectionCapacity: Int, marker: AccessMarker?) : this(capacity, collectionCapacity)

    private fun dispatch(i: Int, vararg os: Any?): Any? = run {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // Returning this lets adds be chained.
                providers.add(os[0] as ValueHolder)
                this
            }

            1 -> {
                collectionProviders.add(os[0] as ValueHolder)
                this
            }

            // Both lists are passed as they stand, whether empty or not.
            3 -> UnionSetProvider(providers, collectionProviders, null)
            else -> return null
        }
    }

    fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = run {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val block = os[0] as BinaryOp<Any?, Any?, Any?>
                    val receiver = os[1]
                    val completion = os[2] as Dispatchable124<*>
                    // The created coroutine is wrapped together with SuspendMarker.SUSPENDED.
                    GuardedContinuation(CoroutineStarter.create(block, receiver, completion), SuspendMarker.SUSPENDED)
                }

                else -> return null
            }
        }
    }
}
