package app.core

/**
 * Query dispatch node for RecordStore.
 */
class QueryAdapter(@JvmField val store: RecordStore) : LambdaBase<CryptoKeyType>(1),
    Dispatchable16<NamedFlag, CryptoKeyType> {

    /**
     * Case 1298 looks up the entry for the given flag in the store.
     */
    private fun queryStore(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchSalt.current())
        return when (i1) {
            1298 -> {
                val bqi = os[0] as NamedFlag
                RecordStore.decodeEntry(356858, store, bqi) as CryptoKeyType
            }

            else -> super<LambdaBase>.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return queryStore(i, *os)
    }

    companion object {
        /** Returns l + l1. */
        @JvmStatic
        fun sum(l: Long, l1: Long): Long {
            return (l and l1) + (l or l1)
        }
    }
}
