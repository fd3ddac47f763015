/*
 * Resolves a Dispatcher20 request into a Description using the context, items, builder and cache
 * flag fixed at construction. The resolver is reached through the dispatch router.
 */
package app.core

@KeepMarker4
class ResultLookup(
    environment: ExtendedDispatchable,
    @JvmField val items: List<*>,
    @JvmField val builder: ItemList7,
    @JvmField val useCache: Boolean
) : LambdaBase<Description>(1), Dispatchable16<Dispatcher20, Description> {

    companion object {
        @JvmStatic
        fun recordLength(length: String?) {
            // Null or empty input leaves FilterUtils.count unchanged; otherwise it becomes the
            // string length, for example 5 for a five-character string.
            if (!length.isNullOrEmpty()) {
                FilterUtils.count = length.length
            }
        }
    }

    @JvmField
    val context: ExtendedDispatchable = environment

    private fun resolve(request: Dispatcher20): Description? {
        val result = DefaultResolution.resolve(
            DefaultResolution.instance,
            this.context,
            request,
            this.items
        )
        if (result != null) {
            // A ready description in first is returned as is. Otherwise one is built from second,
            // which must then be non-null or !! throws.
            return result.first ?: DefaultResolution.createDescription(
                this.builder,
                result.second!!,
                this.items,
                useCache, request
            )
        }
        return null
    }

    override fun dispatch(lambdaId: Int, vararg args: Any?): Any? {
        val index = lambdaId % (0x4f9f5f50 xor DispatchKey.value())
        return when (index) {
            1 -> resolve(args[0] as Dispatcher20)
            1298 -> dispatch(230221, args[0] as Dispatcher20) as Description?
            else -> super.dispatch(index, *args)
        }
    }
}
