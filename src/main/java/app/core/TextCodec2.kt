/*
 * Joins char sequences through TextOps, reduces long arrays from the right without a seed, and
 * resolves a lookup key into a DefaultResolution. The reduction starts from the last element, so
 * an empty array cannot be reduced and throws.
 */
package app.core

object TextCodec2 {
    fun joinCharSequences(result: String, kind: CharSequence): String {
        return TextOps.call(30698, result, kind, kind) as String
    }

    // Reduces from the last element towards the first.
    fun sumLongsInto(values: LongArray, operation: IndexedOperation): Long {
        val lastIndex = ArrayOps3.call(203393, *arrayOf<Any?>(values)) as Int
        if (lastIndex < 0) {
            // There is no seed to return for an empty array, so failing is the only choice here.
            throw UnsupportedOperationException(TextDecoder2.decode("", IntMix.combine(DispatchKey.value(), 3871).toShort()))
        }
        // The last element is the initial accumulator. For values [1, 2, 3] and an adding
        // operation: accumulator 3, then index 1 gives 2 + 3 = 5, then index 0 gives 1 + 5 = 6.
        var index = lastIndex - 1
        var accumulator = ArrayAccess.call(111275, values, lastIndex) as Long
        while (index >= 0) {
            // Each step passes the index, the element and the accumulator, all boxed, and unwraps
            // the returned WrappedLong.
            accumulator = (operation.dispatch(
                226896,
                index,
                WrappedLong.wrap(ArrayAccess.call(111275, values, index) as Long),
                WrappedLong.wrap(accumulator)
            ) as WrappedLong).value
            index--
        }
        return accumulator
    }

    // The id is reduced to a case number before a branch is chosen.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val key = args[0] as LookupKey
                val defaults = BooleanBoxer.instance.defaults
                // A null record means no match for the key under the BooleanBoxer defaults, and
                // the branch returns null.
                val record = RetryOnError.call(149648, key, defaults) as TargetRecord?
                if (record != null) {
                    val config = ConfigTwo.shared.dispatch(84416) as ConfigTwo
                    val group = record.dispatch(56220) as EntryGroup
                    val entries = group.dispatch(303053) as List<*>
                    val holder = ListUtils.pick(entries) as HolderSource
                    // The resolution gets exactly one holder, the one picked from the record's
                    // entry group, inside a singleton list.
                    DefaultResolution.create(config, record, ListUtils.singleton(BaseHolder6(holder)))
                } else {
                    null
                }
            }
            else -> null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
