/*
 * Wraps a provider scope as a zero-arity function. When it is invoked under one reduced code, it
 * queries the scope with the default kind, ScopeDefaults.ANY and the default lookup mode, and
 * returns the resulting collection. A companion dispatcher concatenates a boolean array with a
 * boolean collection.
 */
package app.core

@Keep
class CollectionSupplier(
    source: ProviderScope,
) : LambdaBase<Collection<out ConfigOne>>(0), Invoker13<Collection<out ConfigOne>> {
    @JvmField
    val source: ProviderScope = source

    // Operation codes are reduced by the runtime key before they select a branch.
    private fun handle(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor RuntimeKey.get())
        return when (reduced) {
            948 -> {
                val kind = QueryKind.DEFAULT
                val defaults: ScopeDefaults = Scope.defaults
                source.dispatch(257082, kind, ScopeDefaults.ANY, LookupMode.DEFAULT) as Collection<*>?
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor RuntimeKey.get())) {
                @Suppress("UNCHECKED_CAST")
                2 -> concatBooleans(args[0] as BooleanArray, args[1] as Collection<Boolean>)
                else -> null
            }
        }

        /**
         * Copies a first, then b in iteration order into an array sized to both; for example,
         * [true] and [false, true] give [true, false, true].
         */
        private fun concatBooleans(a: BooleanArray, b: Collection<Boolean>): BooleanArray {
            val result = BooleanArray(a.size + b.size)
            var i = 0
            while (i < a.size) {
                result[i] = a[i]
                i++
            }
            for (boolean in b) {
                result[i++] = boolean
            }
            return result
        }
    }
}
