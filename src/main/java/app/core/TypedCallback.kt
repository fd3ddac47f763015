/*
 * A traversal callback that collects definitions reached through context scopes into a shared set.
 * For each definition other than root whose scope is a ContextRef, it adds what collector returns
 * for that scope to definitions and answers false. Every other definition answers true. The result
 * value is UnitValue, and the companion produces a Placeholder holding null.
 */
package app.core

@Retained
class TypedCallback(
    @JvmField val root: Definition,
    @JvmField val definitions: MutableSet<Any?>,
    @JvmField val collector: ScopeCollector
) : AbstractResult<Definition, UnitValue>() {

    private fun route(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchSalt.get())
        val o: Any?
        when (i1) {
            1 -> {
                val definition = os[0] as Definition
                var result = true
                // The root is compared by identity and always answers true, adding nothing to the
                // set.
                if (definition !== root) {
                    val scope = definition.dispatch(162934) as DeclarationScope
                    if (scope is ContextRef) {
                        // The collector's whole collection is added at once. The set keeps a
                        // single copy of anything already present.
                        definitions.addAll(collector.dispatch(220007, scope) as Collection<Any?>)
                        result = false
                    }
                }
                o = result
            }
            1856 -> o = UnitValue.instance
            2903 -> o = dispatch(188014, os[0] as Definition) as Boolean
            else -> return super.dispatch(i1, *os)
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
                3 -> return Placeholder(null)
                else -> return null
            }
        }
    }
}
