/*
 * Builds a resource provider by loading named resources from streams and binding them to one
 * shared context. The first branch maps each name to a path, opens that path through the loader,
 * builds a LoadedResource, wraps the list in a ListResourceProvider and then hands every resource
 * the assembled ResourceContext. The second branch dispatches again with a default name set and a
 * SessionInfo2 built over bridge as the loader. The companion's createFactory forwards its
 * arguments to an instance's dispatch, optionally swapping the pair holder.
 */
package app.core

import java.io.InputStream

class SessionLoader2 : ValueSource3 {

    @JvmField
    val bridge = CharMapBuilder()

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        // Both matched branches assign provider, and unmatched selectors return null before the
        // final return is reached.
        val provider: ResourceProvider
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val manager = os[0] as Dispatchable98
                val module = os[1] as ExtendedDispatchable2
                val set = os[2] as Set<ScopedName>
                val compatMappings = os[3] as Iterable<*>
                val invoker = os[4] as Invoker15
                val pairHolder = os[5] as PairHolder2
                val returnOld = os[6] as Boolean
                val loader = os[7] as Dispatchable16<*, *>
                val resources = set.map { name ->
                    val path = ResourceProtocol.dispatch(122786, name) as String
                    // A missing stream throws IllegalStateException carrying the path, so one
                    // absent resource aborts the whole load.
                    val stream = loader.dispatch(216170, path) as InputStream?
                        ?: throw IllegalStateException("" + path)
                    LoadedResource.dispatch(379864, name, manager, module, stream, returnOld) as LoadedResource
                }
                provider = ListResourceProvider(resources)
                val classStubs = ClassStubs(manager, module)
                val context = ResourceContext(
                    manager,
                    module,
                    DefaultConfiguration,
                    ProviderLookup(provider),
                    ProtocolLoader(module, classStubs, ResourceProtocol),
                    provider,
                    DefaultTracker,
                    DefaultReporter.INSTANCE,
                    DefaultLookup,
                    DefaultFactory,
                    compatMappings,
                    classStubs,
                    RuleReader.DEFAULT,
                    pairHolder,
                    invoker,
                    ResourceProtocol.registry
                )
                // Resources are bound only after all of them are loaded, because the context
                // already holds the provider built over the full list.
                for (resource in resources) {
                    resource.dispatch(164994, context)
                }
            }
            1515 -> {
                val manager = os[0] as Dispatchable98
                val module = os[1] as ExtendedDispatchable2
                val compatMappings = os[2] as Iterable<*>
                val invoker = os[3] as Invoker15
                val pairHolder = os[4] as PairHolder2
                val returnOld = os[5] as Boolean
                // The loader here is a SessionInfo2 over this instance's bridge, so every call on
                // this path shares that one bridge.
                provider = dispatch(
                    122785, manager, module, BooleanBoxer.DEFAULT_NAMES, compatMappings,
                    invoker, pairHolder, returnOld, SessionInfo2(bridge)
                ) as ResourceProvider
            }
            else -> return null
        }
        return provider
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    companion object {

        @JvmStatic
        fun createFactory(
            duplicateList: Int,
            vararg candidateList: Any?
        ): Any? = when (duplicateList % (0x4f9f5f50 xor KeyState.key())) {
            // Wraps the first argument in an IntHolder; a non-Int argument throws
            // ClassCastException.
            3 -> IntHolder(candidateList[0] as Int)
            4 -> {
                val instance = candidateList[0] as SessionLoader2
                val manager = candidateList[1] as Dispatchable98
                val module = candidateList[2] as ExtendedDispatchable2
                val set = candidateList[3] as Set<ScopedName>
                val compatMappings = candidateList[4] as Iterable<*>
                val invoker = candidateList[5] as Invoker15
                val pairHolder = candidateList[6] as PairHolder2
                val returnOld = candidateList[7] as Boolean
                val loader = candidateList[8] as Dispatchable16<*, *>
                // Only the bit with value 32 is examined. For example, mask 33 gives 33 and 32 =
                // 32, which selects DispatchHelper2, while mask 1 gives 0 and passes the caller's
                // pairHolder through unchanged.
                val bitmask = candidateList[9] as Int
                // Bit 32 of the mask selects the default pair holder
                instance.dispatch(
                    291613, manager, module, set, compatMappings, invoker,
                    if (bitmask and 32 != 0) DispatchHelper2 else pairHolder, returnOld, loader
                ) as ResourceProvider
            }
            else -> null
        }
    }
}
