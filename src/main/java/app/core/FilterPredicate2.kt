/*
 * A one-argument Boolean predicate over Holder3 values, bound to a ContextHost1. Remainder 1
 * accepts a holder only when its environment is SELECTED and the host's filter accepts the
 * holder's owner. Remainder 1298 sends its argument back through dispatch under another code and
 * returns that Boolean. The companion maps each char of a CharArray through a transformer into a
 * collection.
 */
package app.core

@Keep2
class FilterPredicate2(
    @JvmField val host: ContextHost1
) : LambdaBase<Boolean>(1), Transformer<Any?> {
    companion object {
        @JvmStatic
        fun mapCharsToCollection(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    // Chars are transformed in index order and each result is appended; an empty
                    // array returns the collection unchanged.
                    val chars = os[0] as CharArray
                    val collection = os[1] as MutableCollection<Any?>
                    val transform = os[2] as Transformer<*>
                    val length = chars.size
                    var index = 0
                    while (index < length) {
                        collection.add(transform.dispatch(373487, chars[index]))
                        index++
                    }
                    collection
                }
                else -> null
            }
        }
    }

    private fun matches(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor DispatchSeed.value())
        val result: Boolean
        when (index) {
            1 -> {
                val holder = os[0] as Holder3
                val matched: Boolean
                // A null environment is unequal to SELECTED, so it yields false without consulting
                // the filter.
                if (holder.dispatch(127153) as Environment3? == Environment3.SELECTED) {
                    val filter = this.host.filter
                    val owner = holder.dispatch(1223) as OwnerEntry
                    // The filter receives the holder's owner, not the holder itself, and its
                    // answer must be a Boolean or the cast throws.
                    matched = filter.dispatch(161156, owner) as Boolean
                } else {
                    matched = false
                }
                result = matched
            }
            // This cast throws if the re-dispatched code produces null or a non-Boolean, and the
            // argument must be a Holder3.
            1298 -> result = dispatch(76741, os[0] as Holder3) as Boolean
            else -> return super.dispatch(index, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return matches(i, *os)
    }
}
