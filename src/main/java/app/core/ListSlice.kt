/*
 * Iterates an Aqk source: the base iterator gets the source size and a start position. Id 1 reads
 * source[position]. The companion's dispatchStatic scans a LongArray with a predicate block and
 * returns true only when no element satisfies it.
 */
package app.core

@ys
class ListSlice<E> @ys constructor(@field:ys val source: Aqk<E>, start: Int) : BoundedListIterator<E>(source.size, start) {
    // Resolves an operation id to the matching member.
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor CipherKey.current())
        when (index) {
            1 -> {
                val position = args[0] as Int
                // An out-of-range position is not checked here, so indexing the source decides
                // what happens.
                return source[position]
            }
            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor CipherKey.current())) {
                4 -> {
                    val values = args[0] as LongArray
                    val block = args[1] as DBk
                    val length = values.size
                    var none = false
                    var position = 0
                    // True only when no element matches the block.
                    while (true) {
                        if (position < length) {
                            // The scan stops at the first element the block accepts and returns
                            // false. With [4, 7] and a block accepting 7, position 0 advances to
                            // 1, then 7 matches and false is returned. An empty array returns true
                            // at once.
                            if (!(block.dispatch(70364, values[position]) as Boolean)) {
                                position = (position and 1) + (position or 1)
                                continue
                            }
                        } else {
                            none = true
                        }
                        return none
                    }
                }
                else -> return null
            }
        }
    }
}
