/*
 * Builds AppSet instances from a PurchaseMapper owner and converts long arrays to hash sets, with
 * both paths picked by a selector reduced modulo a key from DispatchKey.current().
 */
package app.core

class AppSetProvider(
    @JvmField val owner: PurchaseMapper<Any?, Any?>)
        : LambdaBase<AppSet>(0), ValueFactory {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> toHashSet(os[0] as LongArray)
                else -> null
            }
        }

        @JvmStatic
        private fun toHashSet(longs: LongArray): HashSet<Long> {
            // The set is presized from the array length and then filled by MemoizingSupplier2.
            // Duplicate longs collapse to a single entry because the result is a HashSet.
            return MemoizingSupplier2.addAllLongs(291614, longs, HashSet<Long>(MapCapacity.initialCapacity(longs.size))) as HashSet<Long>
        }
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (code) {
            // Each call builds a new AppSet from the owner and the AppServices got by dispatching
            // on owner.app. Unmatched selectors fall through to LambdaBase.
            948 -> AppSet(owner, owner.app.dispatch(329988) as AppServices)
            else -> super<LambdaBase>.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
