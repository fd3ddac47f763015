/*
 * Zero-argument function object that builds MemberSource2 wrappers from a class descriptor's
 * content scope. It merges the scope's member descriptors, drops those FilteredItemList2 marks
 * true, and wraps each member whose class resolves.
 */
package app.core

@KeepMarker4
class ItemListHolder(@JvmField val source: MemberSource2.ClassDescriptor)
    : LambdaBase<List<MemberSource2<out Any>>>(0), Invoker5 {

    override fun dispatch(i: Int, vararg o: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (code) {
            1 -> {
                val categories = CollectionMerger2.merge(111274, source.descriptor.dispatch(290192) as ContentScope, null, null, 3, null) as Collection<MemberDescriptor>
                val removeMatching = categories.filterNot { it ->
                    FilteredItemList2.dispatchStatic(260942, it) as Boolean
                }.toMutableList()

                // Members whose class does not resolve are left out, so the list can be shorter
                // than the filtered descriptors.
                return removeMatching.mapNotNull { item ->
                    ClassNameHelper.resolveClass(item as TypedDescriptor)?.let {
                        MemberSource2<Any>(it as Class<Any>)
                    }
                }
            }
            // Re-dispatches with a fixed code and casts that result to a list.
            948 -> return dispatch(92089) as List<*>
            else -> return super.dispatch(code, *o)
        }
    }
}
