/*
 * Represents a node in a parent-linked chain, each holding a TaskDispatcher type, a child list and
 * an entry map, and built only through its private constructor; dispatch exposes the type and an
 * ancestor test.
 */
package app.core

class ScopeNode private constructor(@JvmField val parent: ScopeNode?, @JvmField val type: TaskDispatcher, @JvmField val children: List<ExtendedArgDispatcher>, @JvmField val entries: Map<IndexedDispatchable, ExtendedArgDispatcher>) {

    fun hasAncestor(target: TaskDispatcher): Boolean {
        // The test counts this node itself, compares with equals, and recurses upward until a node
        // with no parent yields false.
        if (type == target) return true
        return parent?.hasAncestor(target) ?: false
    }

    // Calls the handler that the operation code selects.
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.current())) {
        1 -> type
        2 -> hasAncestor(args[0] as TaskDispatcher)
        else -> null
    }

    companion object FACTORY
}
