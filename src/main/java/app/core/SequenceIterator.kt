/*
 * Walks a SparseObjectArray with a forward-only cursor that starts at 0. hasNext, next and remove
 * feed fixed codes into iterate, which reduces them by the key-derived modulus and branches. Other
 * branches read or move the cursor directly. The companion's findOrCreate returns an existing
 * Holder3 or, when policy allows, resolves a new one.
 */
package app.core

@KeepMarker4
class SequenceIterator
    @KeepMarker4
    constructor(@JvmField val source: SparseObjectArray<Any?>) :
    MutableIterator<kotlin.Any?>,
    Tag2 {
    // This is the position of the next element to read. It is public and can be overwritten
    // through remainder 2, so a caller can reposition the cursor.
    @JvmField
    var index = 0

    private fun iterate(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                index
            }

            2 -> {
                index = vaVarArgs[0] as Int
                null
            }

            // Iteration continues while the count that source reports for code 15370 is greater
            // than index.
            2168 -> {
                source.dispatch(15370) as Int > index
            }

            2608 -> {
                // This is a post-increment: with index 0 the call reads slot 0 and leaves index at
                // 1.
                val current = index
                index = current + 1
                source.dispatch(
                    195710,
                    current,
                )
            }

            3115 -> {
                // Removal is not supported, so this branch always throws.
                throw UnsupportedOperationException(
                    ShortKeyDecoder.decode(
                        "",
                        (RandomSource3.nextInt() xor 0xffff90ff.toInt()).toShort(),
                    ),
                )
            }

            else -> null
        }

    fun dispatch(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? = iterate(i, *vaVarArgs)

    override fun hasNext() = iterate(190181) as Boolean

    @KeepMarker4
    override fun next(): kotlin.Any? = iterate(21793)

    override fun remove() {
        iterate(241009)
    }

    companion object {
        /**
         * The existing entry from AnalyticsLogger.resolveEligible is preferred. Without one, the
         * holder's NamedFlag must pass PolicyRegistry before ItemLookup.resolve runs, and the
         * result stays null when policy refuses or the lookup finds nothing.
         */
        @JvmStatic
        fun findOrCreate(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val holder = vaVarArgs[0] as Holder3
                    var result = AnalyticsLogger.resolveEligible(
                        241735,
                        holder,
                    )
                        as Holder3?
                    // Only create a new entry when none exists and the policy allows it
                    if (result == null) {
                        val flag = holder.dispatch(327058) as NamedFlag
                        val eligible = PolicyRegistry.dispatch(353005, flag) as Boolean
                        if (eligible) {
                            result = ItemLookup.resolve(
                                95931,
                                holder,
                                false, ValidRequestPredicate,
                                1,
                                null,
                            ) as Holder3?
                        }
                    }

                    return result
                }

                else -> return null
            }
        }
    }
}
