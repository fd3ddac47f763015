/*
 * Resolves a value through another scope node. Given a lookup, it takes the key of its own node,
 * asks the lookup for the scope node with that key and, when one is found that is not its own
 * node, resolves it with the default resolver against the current value and context. Every other
 * path yields null. A second code forwards its argument back into the dispatcher, and the static
 * helper boxes the lowest set bit of a long.
 */
package app.core

@Preserve
class ParentResolver(
    @JvmField val node: ScopeNode?,
    @JvmField val current: ResolvedValue?,
    @JvmField val context: ResolveContext?
) : LambdaBase<ResolvedValue>(1), Dispatchable16<NodeLookup, ResolvedValue> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        var resolved: ResolvedValue? = null
        when (code) {
            1 -> {
                val lookup = os[0] as NodeLookup
                var scope: ScopeNode? = this.node
                // node is already typed ScopeNode?, so this check fails only when it is null.
                val isScope = scope is ScopeNode
                if (!isScope) {
                    scope = null
                }
                if (scope != null) {
                    val key = NodeKeys.keyOf(scope)
                    if (key != null) {
                        val target = lookup.dispatch(211036, key) as ScopeNode?
                        if (target != null && target != this.node) {
                            resolved = Resolver.resolve(Resolver.DEFAULT, current, target, context).value as ResolvedValue?
                        }
                    }
                }
            }
            1298 -> resolved = dispatch(168829, os[0] as NodeLookup?) as ResolvedValue?
            else -> return super.dispatch(code, *os)
        }
        return resolved
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        /**
         * Boxes the lowest set bit of the given long; all other bits of the value are zero.
         */
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                // For example, 12 (binary 1100) gives 4, and 0 gives 0.
                3 -> return Boxing.boxLong(java.lang.Long.lowestOneBit(os[0] as Long))
                else -> return null
            }
        }
    }
}
