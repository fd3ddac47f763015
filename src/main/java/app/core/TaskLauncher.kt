/*
 * Holds two dispatch entries. The instance one walks a node up through the first entry of each
 * link list to the outermost node, reads that node's kind, and builds a TypeReference from it. The
 * companion one starts a suspendable block with a completion and reports any throwable from the
 * start to that completion instead of throwing.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class TaskLauncher private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    private fun resolveHandle(key: Int, vararg args: Any?): Any? {
        val result: Any?
        result = when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val node = args[0] as AbstractValue
                // The result is null when NodeChecks excludes the node, or when the outer kind is
                // neither DeclaredKind nor FallbackKind.
                val excluded = NodeChecks.call(353007, node) as Boolean
                var reference: TypeReference? = null
                if (!excluded) {
                    var current = node
                    var depth = 0
                    // Walk up to the outermost node, counting the steps taken
                    while (NodeSupport.call(46102, current) as Boolean) {
                        current = (ListHelpers.first(current.dispatch(211036) as List<*>) as NodeLink)
                            .dispatch(288051) as AbstractValue
                        depth++
                    }
                    // depth counts the steps climbed, so two hops up give 2. Only a resolved
                    // DeclaredKind keeps it; the fallback path always uses 0.
                    val kind = (current.dispatch(353006) as NodeDescriptor).dispatch(331435) as NodeKind?
                    if (kind is DeclaredKind) {
                        val resolved = KindResolver.resolve(kind)
                        if (resolved != null) {
                            reference = TypeReference(resolved, depth)
                        } else {
                            // If the kind does not resolve, the original node is wrapped, not the
                            // outermost one.
                            val unresolved = UnresolvedType(node)
                            reference = TypeReference(unresolved)
                        }
                    } else if (kind is FallbackKind) {
                        val resolved = TypeFactory.call(
                            276266,
                            NodeSupport.shared.registry.dispatch(157327) as TypeSource?
                        ) as ResolvedType
                        reference = TypeReference(resolved, 0)
                    }
                }
                reference
            }
            else -> null
        }
        return result
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return resolveHandle(key, *args)
    }

    companion object {
        @JvmStatic
        fun launchGuarded(key: Int, vararg args: Any?): Any? {
            val result: Any?
            result = when (key % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val block = args[0] as Dispatchable16<*, *>
                    val completion = args[1] as Dispatchable124<*>
                    // A throwable raised while creating, intercepting or resuming the block goes
                    // to completion rather than to the caller. The method returns null either way.
                    try {
                        ResumeSupport.resumeCancellable(
                            Closer.intercept(Closer.create(block, completion)),
                            UnitValue.INSTANCE
                        )
                    } catch (e: Throwable) {
                        completion.dispatch(241286, NamedPair4.hasMatch(49886, e))
                    }
                    null
                }
                else -> null
            }
            return result
        }
    }
}
