/*
 * Produces a triple of Revision, MessageData and HeaderVersion from the module's current snapshot,
 * and its companion flattens transformed iterables into a collection. The lookup goes from module
 * to provider to snapshot and reads two string arrays from the snapshot. EntityFinder resolves
 * those arrays into the first two values, and the third comes straight from the snapshot.
 */
package app.core

@Keep2
class ResolvedSnapshotProvider(val module: ScreenModule) :
    LambdaBase<ValueTriple<out Revision, out MessageData, out HeaderVersion>>(0),
    Invokable13<ValueTriple<out Revision, out MessageData, out HeaderVersion>> {

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (0x4f9f5f50 xor DispatchSeed.value())
        when (branch) {
            1 -> {
                // A null provider, snapshot or string array stops the lookup with null, while the
                // third value can still be null inside a returned triple.
                val provider = ScreenModule.staticDispatch(211039, module) as Provider3? ?: return null
                val snapshot = provider.dispatch(161593) as Descriptor8? ?: return null

                val leftLines = snapshot.dispatch(337657) as Array<String>?
                val rightLines = snapshot.dispatch(230225) as Array<String>?
                if (leftLines == null || rightLines == null) return null

                val resolved = EntityFinder.resolve(leftLines, rightLines)
                val first = resolved.first as Revision?
                val second = resolved.second as MessageData?

                return ValueTriple(first, second, snapshot.dispatch(65232) as HeaderVersion?)
            }
            948 -> return dispatch(145807) as ValueTriple<*, *, *>?
            else -> return super.dispatch(branch, *args)
        }
    }

    companion object {
        @JvmStatic
        fun addAllMatching(selector: Int, vararg args: Any?): Any? =
            when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val iterable = args[0] as Iterable<*>
                    val collection = args[1] as Collection<*>
                    val transform = args[2] as Dispatchable16<*, *>
                    // Adds the elements of every iterable produced by the transform
                    for (element in iterable) {
                        CollectionAdds.staticDispatch(
                            57559, collection, transform.dispatch(28157, element) as Iterable<*>?
                        ) as Boolean
                    }
                    // The collection passed in is itself returned, after every element's iterable
                    // has been added to it.
                    collection
                }
                else -> null
            }
    }
}
