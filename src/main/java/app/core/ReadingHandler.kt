/*
 * Resolves a NamedFlag to a descriptor on behalf of a ResolverImpl owner, and defers to the
 * parent's lookup when the owner has a parent. Without a parent it looks the name up in the
 * owner's node. It then builds a Descriptor3 from the found entry's option, name, type and flags,
 * configures it, and may attach an extra source. Finally it records the descriptor in the
 * context's descriptor store and returns it. The companion's sortChars boxes a char array, sorts
 * it with the given comparator and returns it as a list.
 */
package app.core

import java.util.Comparator
import app.core.aHl

class ReadingHandler(val owner: ResolverImpl) : LambdaBase<ReflectiveInvoker3?>(1), Dispatchable16<NamedFlag, ReflectiveInvoker3?> {

    override fun dispatch(fingerprint: Int, vararg helperArgs: Any?): Any? {
        val index = fingerprint % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1 -> {
                val name = helperArgs[0] as NamedFlag
                val parentRes = owner.parent
                // When a parent exists, its lookup result, null included, is returned as is, and
                // the owner's own nodes are not searched.
                if (parentRes != null) {
                    return parentRes.lookup.dispatch(158615, name) as ReflectiveInvoker3?
                }
                val item = owner.nodes.dispatch(100710) as Node3
                val decoded = item.dispatch(345230, name) as DispatchTarget10? ?: return null
                // A missing entry, or one whose flag check returns true, yields null, and nothing
                // is built or stored.
                if (decoded.dispatch(372009) as Boolean) return null
                val resolver = owner
                // The descriptor receives the negation of this entry flag.
                val inverted = !(decoded.dispatch(249886) as Boolean)
                val items = SuspendState9.createFromPair(203369, resolver.context, decoded) as ItemList7
                val dispatcher = resolver.dispatch(306970) as ExtendedDispatcher2
                val bounds = BoundsRef.DEFAULT
                val option = decoded.dispatch(84094) as Option
                val name2 = decoded.dispatch(119860) as NamedFlag
                val pType = resolver.context.state.typeResolver.dispatch(83193, decoded) as Dispatchable111
                val isFixed = ResolverImpl.dispatchStatic(295471, resolver, decoded) as Boolean
                val desc = OccurrenceCreator.buildPayload(7677, dispatcher, items, bounds, option, inverted, name2, pType, isFixed) as Descriptor3
                desc.dispatch(184183, null, null, null, null)
                desc.dispatch(268598, ResolverImpl.dispatchStatic(20, resolver, decoded) as AbstractValue, aHl.k, resolver.dispatch(92097) as TypeReference, null)
                // The extra source is attached only when Category's check on the descriptor's
                // value passes. It is produced from a Resolver3 holding the resolver, the entry
                // and the descriptor.
                if (Category.dispatchStatic(69101, desc, desc.dispatch(311073) as AbstractValue) as Boolean) {
                    desc.dispatch(291615, (resolver.context.dispatch(26864) as Dispatchable98).dispatch(44736, Resolver3(resolver, decoded, desc)) as TypedSource<*>)
                }
                // The store is written only after configuration, so it receives the fully set-up
                // descriptor. This branch never reads the store first, so each lookup of the same
                // name builds and stores a new one.
                resolver.context.state.descriptorStore.dispatch(20024, decoded, desc)
                return desc
            }
            1298 -> {
                return dispatch(376027, helperArgs[0] as NamedFlag) as ReflectiveInvoker3?
            }
        }
        return super.dispatch(index, *helperArgs)
    }

    companion object {
        @JvmStatic
        fun sortChars(fingerprint: Int, vararg helperArgs: Any?): Any? {
            when (fingerprint % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val arr = helperArgs[0] as CharArray
                    val cmp = helperArgs[1] as Comparator<Char>
                    val boxed = ChartIntegers.toCharacterArray(161156, arr) as Array<Char>
                    ToggleDrawable.sortArray(364517, boxed, cmp)
                    return ArrayOps3.asList(boxed)
                }
            }
            return null
        }
    }
}
